/*
 * Wraps the item_tool_card layout, keeping only its FrameLayout root; there are no child fields,
 * so bind does no id lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

import java.util.Objects;

/** Item layout view bindings. */
public final class ItemToolCardBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  private ItemToolCardBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToolCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; attaching happens through addView below.
    View root = inflater.inflate(R.layout.item_tool_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToolCardBinding bind(@NonNull View rootView) {
    // This is the only check: a null root throws NullPointerException with the message rootView
    // before the cast, and a root that is not a FrameLayout throws ClassCastException in the cast
    // below.
    Objects.requireNonNull(rootView, "rootView");
    return new ItemToolCardBinding((FrameLayout) rootView);
  }
}
