/*
 * Wraps the city selection dialog layout (dialog_city_list_select) in an object that holds its
 * five child views in final fields. The inflate overloads build the view tree, optionally attach
 * it to a parent, and pass the root to bind. bind finds each child by ID and builds the object
 * only when every lookup succeeds, so callers can read cityLooper, divider, cancel, confirm and
 * title without null checks. bind also works on a tree inflated elsewhere, as long as its root is
 * a LinearLayout that holds all five IDs.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.weigan.loopview.LoopView;

/**
 * 城市选择弹框
 */
public final class DialogCitySelectBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts the view it is given to LinearLayout, so a
   * root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoopView cityLooper;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView title;

  private DialogCitySelectBinding(@NonNull LinearLayout rootView, @NonNull LoopView cityLooper,
      @NonNull View divider, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cityLooper = cityLooper;
    this.divider = divider;
    this.cancel = tvCancel;
    this.confirm = tvConfirm;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params and the
    // addView below does the attaching; this way inflate returns the layout's own root rather than
    // the parent, and bind gets the view it expects.
    View root = inflater.inflate(R.layout.dialog_city_list_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCitySelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.city_looper;
      LoopView cityLooper = rootView.findViewById(id);
      if (cityLooper == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogCitySelectBinding((LinearLayout) rootView, cityLooper, divider, cancel,
          confirm, title);
    }
    // id still holds the ID whose lookup failed, and its full resource name goes into the message
    // so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
