/*
 * Binds the refresh fragment layout, a FrameLayout root with one pull-down refresh view, to a
 * typed field. inflate defers to bind, which finds that view by id and throws if it is absent.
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
import com.braledor.traffic.cytebex.common.view.SwipePullDownRefresh;

public final class FragmentRefreshBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the view with id list, not an id named after the field.
   */
  @NonNull
  public final SwipePullDownRefresh pullDownRefresh;

  private FragmentRefreshBinding(@NonNull FrameLayout rootView,
      @NonNull SwipePullDownRefresh pullDownRefresh) {
    this.rootView = rootView;
    this.pullDownRefresh = pullDownRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here. The addView below attaches the root only on request, and a null
    // parent then throws.
    View root = inflater.inflate(R.layout.fragment_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefreshBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list;
      SwipePullDownRefresh pullDownRefresh = (SwipePullDownRefresh) rootView.findViewById(id);
      if (pullDownRefresh == null) {
        break missingId;
      }

      return new FragmentRefreshBinding((FrameLayout) rootView, pullDownRefresh);
    }
    // Reachable only when the list view was not found, so id here is always R.id.list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
