/*
 * Binds one recharge record info row, rooted at a RechargeRecordInfoItemLayout, exposing a
 * describe text view and an info text view. It is used on its own through inflate. It is also the
 * nested binding for each included row in RechargeRecordItemBinding, whose bind calls this bind on
 * the include's root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.view.RechargeRecordInfoItemLayout;

public final class RechargeRecordInfoItemBinding implements ViewBinding {
  @NonNull
  private final RechargeRecordInfoItemLayout rootView;

  @NonNull
  public final TextView describe;

  @NonNull
  public final TextView info;

  private RechargeRecordInfoItemBinding(@NonNull RechargeRecordInfoItemLayout rootView,
      @NonNull TextView tvDescribe, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.describe = tvDescribe;
    this.info = tvInfo;
  }

  @Override
  @NonNull
  public RechargeRecordInfoItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeRecordInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeRecordInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the row is attached below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recharge_record_info_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeRecordInfoItemBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Both child IDs are numeric. A missing one leaves that number in id, and getResourceName
      // gives its name for the exception.
      id = 2131231432;
      TextView describe = rootView.findViewById(2131231432);
      if (describe == null) {
        break missingId;
      }

      id = 2131231447;
      TextView info = rootView.findViewById(2131231447);
      if (info == null) {
        break missingId;
      }

      // Any root passed here, including an included row inside a larger layout, must be a
      // RechargeRecordInfoItemLayout or the cast throws ClassCastException.
      return new RechargeRecordInfoItemBinding((RechargeRecordInfoItemLayout) rootView, describe,
          info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
