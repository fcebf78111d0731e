/*
 * Binds the news list item layout, whose root is the custom MainNewsItemLayout, to three image
 * views and two text views. The inflate overloads inflate main_news_item_layout and pass the
 * result to bind. bind looks up each child by id in a fixed order and throws, naming the first
 * that is missing, so every returned instance has all five fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.view.MainNewsItemLayout;

public final class MainNewsItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MainNewsItemLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private MainNewsItemLayoutBinding(@NonNull MainNewsItemLayout rootView,
      @NonNull ImageView ivImage1, @NonNull ImageView ivImage2, @NonNull ImageView ivImage3,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image1 = ivImage1;
    this.image2 = ivImage2;
    this.image3 = ivImage3;
    this.timeText = tvTime;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public MainNewsItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the item root comes back detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNewsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent. The addView
    // below adds it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_news_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNewsItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_image1;
      ImageView ivImage1 = (ImageView) rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = (ImageView) rootView.findViewById(id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image3;
      ImageView ivImage3 = (ImageView) rootView.findViewById(id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting rootView to MainNewsItemLayout fails with ClassCastException if bind is given a
      // view of another type.
      return new MainNewsItemLayoutBinding((MainNewsItemLayout) rootView, ivImage1, ivImage2,
          ivImage3, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
