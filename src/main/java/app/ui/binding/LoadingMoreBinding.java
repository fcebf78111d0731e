/*
 * Binds the layout_loading_more layout, a LinearLayout with one tv_more text view. The root
 * doubles as moreLayout, so the binding needs just one ID lookup. inflate and bind behave as in
 * the other bindings: the object exists only once tv_more is found.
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

public final class LoadingMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the root, not a separate child, so changes through moreLayout act
   * on the whole inflated tree.
   */
  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView moreText;

  private LoadingMoreBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutMore,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.moreLayout = layoutMore;
    this.moreText = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_loading_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingMoreBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even before tv_more is searched.
    LinearLayout layoutMore = (LinearLayout) rootView;

    int id;
    missingId: {
      // tv_more is the only required child, so the missing-ID message can only ever name this ID.
      id = R.id.tv_more;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      return new LoadingMoreBinding((LinearLayout) rootView, layoutMore, moreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
