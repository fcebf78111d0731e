/*
 * Binds the footer shown while a pull-to-refresh list loads more, exposing its progress bar and
 * tip text. inflate builds the footer layout, and bind resolves both views by id or throws with
 * the missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

public final class PullDownRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This class only holds the view; showing, hiding or updating it is left to callers.
   */
  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final TextView loadTips;

  private PullDownRefreshFooterBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbLoadProgress, @NonNull TextView tvLoadTips) {
    this.rootView = rootView;
    this.loadProgress = pbLoadProgress;
    this.loadTips = tvLoadTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullDownRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullDownRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.swipe_pull_down_refresh_footer_view, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullDownRefreshFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Breaking out leaves id on the failing lookup, and getResourceName then turns it into a
    // readable name for the exception message.
    missingId: {
      id = R.id.pb_load_progress;
      ProgressBar pbLoadProgress = rootView.findViewById(id);
      if (pbLoadProgress == null) {
        break missingId;
      }

      id = R.id.tv_load_tips;
      TextView tvLoadTips = rootView.findViewById(id);
      if (tvLoadTips == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, or it throws ClassCastException.
      return new PullDownRefreshFooterBinding((LinearLayout) rootView, pbLoadProgress, tvLoadTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
