/*
 * Binds the item_pay_way row: a LinearLayout root with an arrow image, a CheckBox, an icon and a
 * label. inflate creates the row, and bind looks up the four children in order, with each check
 * guarding the next. Any missing child ends in a NullPointerException that names it, and a
 * returned binding never has a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

/**
 * Pay way item UI bindings.
 */
public final class PayWayItemBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView arrow;

  /**
   * Found under androidx.appcompat.R.id.checkbox, an id declared in the AppCompat library's
   * resources rather than in this app's R.
   */
  @NonNull public final CheckBox checkbox;

  @NonNull public final ImageView payIcon;

  @NonNull public final TextView payText;

  private PayWayItemBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView arrow,
      @NonNull CheckBox checkbox,
      @NonNull ImageView payIcon,
      @NonNull TextView payText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.checkbox = checkbox;
    this.payIcon = payIcon;
    this.payText = payText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWayItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWayItemBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = rootView.findViewById(id);
      if (arrow == null) {
        break missingId;
      }

      // The layout's CheckBox must carry this AppCompat-declared id for the lookup to find it.
      id = androidx.appcompat.R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.pay_icon;
      ImageView payIcon = rootView.findViewById(id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.pay_text;
      TextView payText = rootView.findViewById(id);
      if (payText == null) {
        break missingId;
      }

      return new PayWayItemBinding(
          (LinearLayout) rootView, arrow, checkbox, payIcon, payText);
    }
    // If arrow is missing, the walk stops at once: pay_icon and pay_text are never looked up, and
    // the message names arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
