/*
 * Binds one row of the recharge transaction record list (recharge_transaction_record_list_item).
 * The root is a RechargeTransactionRecordItemLayout holding four text views: title, amounts, data
 * and image. inflate with a parent and attachToParent false suits adapters that build rows and let
 * the container attach them. bind resolves the four IDs in order and builds the object only when
 * all are found. A missing ID raises a NullPointerException that names it.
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
import com.braledor.traffic.cytebex.business.pay.view.RechargeTransactionRecordItemLayout;

public final class RechargeTransactionRecordListItemBinding implements ViewBinding {
  /**
   * getRoot returns the custom item layout type, so callers get it without a cast.
   */
  @NonNull
  private final RechargeTransactionRecordItemLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transactionAmounts;

  @NonNull
  public final TextView transactionData;

  @NonNull
  public final TextView transactionImage;

  private RechargeTransactionRecordListItemBinding(
      @NonNull RechargeTransactionRecordItemLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvTransactionAmounts, @NonNull TextView tvTransactionData,
      @NonNull TextView tvTransactionImage) {
    this.rootView = rootView;
    this.title = tvTitle;
    this.transactionAmounts = tvTransactionAmounts;
    this.transactionData = tvTransactionData;
    this.transactionImage = tvTransactionImage;
  }

  @Override
  @NonNull
  public RechargeTransactionRecordItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeTransactionRecordListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeTransactionRecordListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the row even when it is not attached.
    View root = inflater.inflate(R.layout.recharge_transaction_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeTransactionRecordListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups search only this row's tree, so IDs such as tv_title that also appear in other
      // layouts never pick up views from outside the row.
      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_transaction_amounts;
      TextView transactionAmounts = rootView.findViewById(id);
      if (transactionAmounts == null) {
        break missingId;
      }

      id = R.id.tv_transaction_data;
      TextView transactionData = rootView.findViewById(id);
      if (transactionData == null) {
        break missingId;
      }

      id = R.id.tv_transaction_image;
      TextView transactionImage = rootView.findViewById(id);
      if (transactionImage == null) {
        break missingId;
      }

      // The root is cast only after all four lookups have passed. A root of another type that
      // still contains the IDs fails here.
      return new RechargeTransactionRecordListItemBinding(
          (RechargeTransactionRecordItemLayout) rootView, title, transactionAmounts,
          transactionData, transactionImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
