/*
 * Binds the waiting overlay, whose whole layout is one RelativeLayout exposed both as the root and
 * as layoutProgressBar.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

public final class WaitingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root; bind stores the one view in both fields.
   */
  @NonNull
  public final RelativeLayout layoutProgressBar;

  private WaitingViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutProgressBar) {
    this.rootView = rootView;
    this.layoutProgressBar = layoutProgressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_waiting_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingViewBinding bind(@NonNull View rootView) {
    // With no id lookup, a null root is the only failure caught here, raised as a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is made: the root itself is cast, so a non-RelativeLayout root throws
    // ClassCastException here.
    RelativeLayout layoutProgressBar = (RelativeLayout) rootView;

    return new WaitingViewBinding((RelativeLayout) rootView, layoutProgressBar);
  }
}
