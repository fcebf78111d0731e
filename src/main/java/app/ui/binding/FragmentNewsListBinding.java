/*
 * Connects the fragment_news_list layout to code: a FrameLayout root holding a
 * SwipePullDownRefresh list and a no-data text. inflate builds the tree and passes it to bind,
 * which finds news_list first and tv_no_data second, and throws with the missing id's resource
 * name if either is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.view.SwipePullDownRefresh;

public final class FragmentNewsListBinding implements ViewBinding {
  @NonNull private final FrameLayout rootView;

  /**
   * Typed as SwipePullDownRefresh; the generic result of findViewById is cast on assignment, so a
   * view of another class under news_list throws ClassCastException rather than the missing-view
   * message.
   */
  @NonNull public final SwipePullDownRefresh newsList;

  @NonNull public final TextView tvNoData;

  private FragmentNewsListBinding(
      @NonNull FrameLayout rootView,
      @NonNull SwipePullDownRefresh newsList,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.newsList = newsList;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: parent only supplies layout parameters, and addView
    // attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    missingId: {
      id = R.id.news_list;
      SwipePullDownRefresh newsList = rootView.findViewById(id);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Casting the root to FrameLayout requires the layout's top element to be one.
      return new FragmentNewsListBinding((FrameLayout) rootView, newsList, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
