/*
 * Binds a list-item layout whose root is a custom MainNewsOneImageItemLayout, exposing its image
 * and its time and title texts. inflate creates the item from the layout resource, then bind finds
 * the three children and returns a binding. A missing child raises a NullPointerException that
 * names its resource ID. Adapters can keep one instance per item and read the fields instead of
 * searching the tree again.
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
import com.braledor.traffic.cytebex.business.account.view.MainNewsOneImageItemLayout;

public final class MainNewsOneImageItemBinding implements ViewBinding {
  /**
   * Typed as the custom root class, so getRoot hands callers that class directly, with no cast of
   * their own.
   */
  @NonNull
  private final MainNewsOneImageItemLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private MainNewsOneImageItemBinding(@NonNull MainNewsOneImageItemLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MainNewsOneImageItemLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainNewsOneImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainNewsOneImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the explicit addView so the flag
    // is checked in one place. A null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.main_news_one_image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainNewsOneImageItemBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the inflated root is not a MainNewsOneImageItemLayout, this cast throws
      // ClassCastException, and only after all three children were found.
      return new MainNewsOneImageItemBinding((MainNewsOneImageItemLayout) rootView, ivImage, tvTime,
          tvTitle);
    }
    // id is the constant whose lookup returned null, which lets the message say which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
