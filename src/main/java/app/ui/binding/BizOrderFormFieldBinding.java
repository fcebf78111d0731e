/*
 * Binds the biz-order form field layout, which is inflated straight into a parent supplied by the
 * caller rather than into a root of its own. inflate adds the layout's views to the parent and
 * then calls bind on the parent itself. The parent therefore becomes the binding's root, and every
 * child lookup searches the whole parent subtree. The container ID is resolved from the zlibrary R
 * class and the remaining IDs from the app's R class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import xuqk.github.zlibrary.R;

public final class BizOrderFormFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutBizOrderFormField;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  private BizOrderFormFieldBinding(@NonNull View rootView, @NonNull LinearLayout container,
      @NonNull View divider, @NonNull LinearLayout layoutBizOrderFormField,
      @NonNull TextView tvLabel, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
    this.layoutBizOrderFormField = layoutBizOrderFormField;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BizOrderFormFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here, with the message "parent", before anything is inflated, because
    // there is no standalone root to fall back to.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so the result is parent
    // rather than a new root; that is why bind is given parent.
    inflater.inflate(com.braledor.traffic.cytebex.R.layout.layout_biz_order_form_field, parent);
    return bind(parent);
  }

  @NonNull
  public static BizOrderFormFieldBinding bind(@NonNull View rootView) {
    // Track the ID being looked up so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out with id still holding that view's ID, so the
    // exception names only the first missing view.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = com.braledor.traffic.cytebex.R.id.divider;
      View divider = rootView.findViewById(com.braledor.traffic.cytebex.R.id.divider);
      if (divider == null) {
        break missingId;
      }

      id = com.braledor.traffic.cytebex.R.id.layout_biz_order_form_field;
      LinearLayout layoutBizOrderFormField = rootView.findViewById(com.braledor.traffic.cytebex.R.id.layout_biz_order_form_field);
      if (layoutBizOrderFormField == null) {
        break missingId;
      }

      id = com.braledor.traffic.cytebex.R.id.tv_label;
      TextView tvLabel = rootView.findViewById(com.braledor.traffic.cytebex.R.id.tv_label);
      if (tvLabel == null) {
        break missingId;
      }

      id = com.braledor.traffic.cytebex.R.id.tv_value;
      TextView tvValue = rootView.findViewById(com.braledor.traffic.cytebex.R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      // rootView is not cast here, so any View type can serve as the root, including the parent
      // passed to inflate.
      return new BizOrderFormFieldBinding(rootView, container, divider, layoutBizOrderFormField,
          tvLabel, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
