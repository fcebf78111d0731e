/*
 * Binds a notification list row rooted at a RelativeLayout: two dividers, an image, and text views
 * for the title and the transaction type, amount, status, time and info. bind checks all nine
 * children in a fixed order, so a layout that lacks several of them reports only the first one
 * missing. inflate creates the row from the item layout and passes it to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

/**
 * A view binding for {@link RelativeLayout}.
 */
public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView transAmount;

  @NonNull
  public final TextView transInfo;

  @NonNull
  public final TextView transStatus;

  @NonNull
  public final TextView transTime;

  @NonNull
  public final TextView transType;

  private NotificationItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View dividerMiddle, @NonNull View dividerTop, @NonNull ImageView image,
      @NonNull TextView title, @NonNull TextView transAmount, @NonNull TextView transInfo,
      @NonNull TextView transStatus, @NonNull TextView transTime, @NonNull TextView transType) {
    this.rootView = rootView;
    this.dividerMiddle = dividerMiddle;
    this.dividerTop = dividerTop;
    this.image = image;
    this.title = title;
    this.transAmount = transAmount;
    this.transInfo = transInfo;
    this.transStatus = transStatus;
    this.transTime = transTime;
    this.transType = transType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup. When a lookup yields null, the break leaves id
    // set to that view, and the code after the block turns it into a readable resource name.
    int id;
    missingId: {
      id = R.id.divider_middle;
      View dividerMiddle = rootView.findViewById(R.id.divider_middle);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = rootView.findViewById(R.id.divider_top);
      if (dividerTop == null) {
        break missingId;
      }

      // The image and title ids are read from the R classes of other packages. findViewById only
      // compares the integer id, so the lookup succeeds when the layout uses that same id
      // resource.
      id = com.yalantis.ucrop.R.id.image;
      ImageView image = rootView.findViewById(com.yalantis.ucrop.R.id.image);
      if (image == null) {
        break missingId;
      }

      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(butterknife.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.trans_amount;
      TextView transAmount = rootView.findViewById(R.id.trans_amount);
      if (transAmount == null) {
        break missingId;
      }

      id = R.id.trans_info;
      TextView transInfo = rootView.findViewById(R.id.trans_info);
      if (transInfo == null) {
        break missingId;
      }

      id = R.id.trans_status;
      TextView transStatus = rootView.findViewById(R.id.trans_status);
      if (transStatus == null) {
        break missingId;
      }

      id = R.id.trans_time;
      TextView transTime = rootView.findViewById(R.id.trans_time);
      if (transTime == null) {
        break missingId;
      }

      id = R.id.trans_type;
      TextView transType = rootView.findViewById(R.id.trans_type);
      if (transType == null) {
        break missingId;
      }

      // This line is reached only if all nine lookups succeeded, so every field of the new
      // instance is non-null. The root cast fails with ClassCastException if the root is not a
      // RelativeLayout.
      return new NotificationItemBinding((RelativeLayout) rootView, dividerMiddle, dividerTop,
          image, title, transAmount, transInfo, transStatus, transTime, transType);
    }
    // getResourceName throws Resources.NotFoundException if the id cannot be resolved, and that
    // exception would then surface in place of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attaching is requested, the addView below does it.
    View root = inflater.inflate(R.layout.item_msg_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
