/*
 * Binds the riding record detail item layout, whose root is a RidingRecordDetailItemLayout, to its
 * two text views. inflate parses the layout detached, optionally adds it to the parent, then calls
 * bind. bind finds both views by numeric ID in order and returns a binding only when both exist.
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
import com.braledor.traffic.cytebex.business.message.view.RidingRecordDetailItemLayout;

/**
 * A view binding class for the layout {@code riding_record_detail_item_layout.xml}.
 */
public final class RidingRecordDetailItemBinding implements ViewBinding {
  @NonNull
  private final RidingRecordDetailItemLayout rootView;

  /**
   * The view for ID {@code 2131231432} of the layout {@code riding_record_detail_item_layout.xml}.
   */
  @NonNull
  public final TextView describe;

  /**
   * The view for ID {@code 2131231447} of the layout {@code riding_record_detail_item_layout.xml}.
   */
  @NonNull
  public final TextView info;

  private RidingRecordDetailItemBinding(@NonNull RidingRecordDetailItemLayout rootView,
      @NonNull TextView tvDescribe, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.describe = tvDescribe;
    this.info = tvInfo;
  }

  @Override
  @NonNull
  public RidingRecordDetailItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RidingRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RidingRecordDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.riding_record_detail_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RidingRecordDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order. If both views are absent, the error names only the first ID,
      // because the block breaks at the first failure.
      id = 2131231432;
      TextView describe = rootView.findViewById(id);
      if (describe == null) {
        break missingId;
      }

      id = 2131231447;
      TextView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      // The root is cast to the custom layout type, so binding a view whose root is a different
      // class throws ClassCastException rather than the missing-view exception.
      return new RidingRecordDetailItemBinding((RidingRecordDetailItemLayout) rootView, describe,
          info);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the message.
    // It throws Resources.NotFoundException if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
