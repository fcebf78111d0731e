/*
 * Binds the recharge info screen: a recharge button, a record list with a no-data text beside it,
 * and two included parts, card info and a state image, each wrapped in its own nested binding.
 * inflate builds the layout and passes its root to bind. bind looks up the five ids in order and
 * builds nested bindings as their views are found, or throws naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

public final class RechargeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final RechargeCardInfoBinding includeRechargeCardInfo;

  @NonNull
  public final RechargeStateImageItemBinding includeRechargeStateImage;

  /**
   * Found under lv_record. Only the ListView is bound, so adapters and any switch to noDataText
   * are left to callers.
   */
  @NonNull
  public final ListView recordList;

  /**
   * Held beside recordList; this class does not set it as the list's empty view.
   */
  @NonNull
  public final TextView noDataText;

  private RechargeInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnRecharge,
      @NonNull RechargeCardInfoBinding includeRechargeCardInfo,
      @NonNull RechargeStateImageItemBinding includeRechargeStateImage, @NonNull ListView lvRecord,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.includeRechargeCardInfo = includeRechargeCardInfo;
    this.includeRechargeStateImage = includeRechargeStateImage;
    this.recordList = lvRecord;
    this.noDataText = tvNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; with true and a null parent, addView below
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_recharge_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_recharge;
      Button btnRecharge = rootView.findViewById(id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.include_recharge_card_info;
      View includeRechargeCardInfo = rootView.findViewById(id);
      if (includeRechargeCardInfo == null) {
        break missingId;
      }
      // The found subtree is passed to the nested bind, and the resulting RechargeCardInfoBinding
      // is stored in includeRechargeCardInfo.
      RechargeCardInfoBinding binding_includeRechargeCardInfo = RechargeCardInfoBinding.bind(includeRechargeCardInfo);

      id = R.id.include_recharge_state_image;
      View includeRechargeStateImage = rootView.findViewById(id);
      if (includeRechargeStateImage == null) {
        break missingId;
      }
      RechargeStateImageItemBinding binding_includeRechargeStateImage = RechargeStateImageItemBinding.bind(includeRechargeStateImage);

      id = R.id.lv_record;
      ListView lvRecord = rootView.findViewById(id);
      if (lvRecord == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // The LinearLayout cast is a precondition on the layout's root type.
      return new RechargeInfoBinding((LinearLayout) rootView, btnRecharge,
          binding_includeRechargeCardInfo, binding_includeRechargeStateImage, lvRecord, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
