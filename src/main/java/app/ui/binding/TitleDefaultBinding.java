/*
 * Binds the default title bar, whose root is the custom DefaultTitleLayout, to its left arrow,
 * left container, right text, right container and title text. It can be used on its own through
 * inflate or bind. Other bindings also nest it by calling bind on an included title view, as
 * AboutBinding does. Each required child is checked in turn, and the first missing id is reported
 * in the exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.base.view.DefaultTitleLayout;

/**
 * A view binding for {@link DefaultTitleLayout}.
 */
public final class TitleDefaultBinding implements ViewBinding {
  @NonNull
  private final DefaultTitleLayout rootView;

  @NonNull
  public final ImageView titleLeftArrow;

  @NonNull
  public final LinearLayout titleLeftContainer;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final LinearLayout titleRightContainer;

  /**
   * Filled from the fifth lookup in bind, the only one that uses a numeric id literal.
   */
  @NonNull
  public final TextView titleDefaultTitle;

  private TitleDefaultBinding(@NonNull DefaultTitleLayout rootView,
      @NonNull ImageView titleDefaultLeftArrow, @NonNull LinearLayout titleDefaultLeftContainer,
      @NonNull TextView titleDefaultRight, @NonNull LinearLayout titleDefaultRightContainer,
      @NonNull TextView titleDefaultTitle) {
    this.rootView = rootView;
    this.titleLeftArrow = titleDefaultLeftArrow;
    this.titleLeftContainer = titleDefaultLeftContainer;
    this.titleRight = titleDefaultRight;
    this.titleRightContainer = titleDefaultRightContainer;
    this.titleDefaultTitle = titleDefaultTitle;
  }

  @Override
  @NonNull
  public DefaultTitleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleDefaultBinding bind(@NonNull View rootView) {
    // The five lookups run in the same order as the constructor parameters. A failure at any of
    // them skips the constructor entirely, so a partially bound instance never exists.
    int id;
    missingId: {
      id = R.id.title_default_left_arrow;
      ImageView titleLeftArrow = rootView.findViewById(R.id.title_default_left_arrow);
      if (titleLeftArrow == null) {
        break missingId;
      }

      id = R.id.title_default_left_container;
      LinearLayout titleLeftContainer = rootView.findViewById(R.id.title_default_left_container);
      if (titleLeftContainer == null) {
        break missingId;
      }

      id = R.id.title_default_right;
      TextView titleRight = rootView.findViewById(R.id.title_default_right);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.title_default_right_container;
      LinearLayout titleRightContainer = rootView.findViewById(R.id.title_default_right_container);
      if (titleRightContainer == null) {
        break missingId;
      }

      id = 2131231373;
      TextView titleText = rootView.findViewById(2131231373);
      if (titleText == null) {
        break missingId;
      }

      // The title text lookup fills the titleDefaultTitle slot, and the cast requires the bound
      // root to be a DefaultTitleLayout.
      return new TitleDefaultBinding((DefaultTitleLayout) rootView, titleLeftArrow,
          titleLeftContainer, titleRight, titleRightContainer, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TitleDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, inflation uses it to resolve the root's layout params; the view is not
    // attached until the addView below.
    View root = inflater.inflate(R.layout.card_title_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
