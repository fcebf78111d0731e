/*
 * Binds the year-check form layout: a frame for hosted content, a step image, and two included
 * sub-layouts. Each sub-layout is wrapped in its own binding, WaitingViewBinding and
 * TitleDefaultBinding. bind finds each child in order. For the included ones, it passes the found
 * view to that binding's bind and stores the result rather than the raw view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

/**
 * View binding wrapper for {@code activity_year_check_form.xml}.
 */
public final class YearCheckFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Named fragmentContainer but filled from the fragment_container_activity id, through the
   * constructor parameter fragmentContainerActivity.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivStep;

  /**
   * Holds the nested binding, so callers reach the included layout's views through its fields and
   * its root through getRoot.
   */
  @NonNull
  public final WaitingViewBinding layoutWaitingView;

  @NonNull
  public final TitleDefaultBinding titleBaseActivity;

  private YearCheckFormBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainerActivity, @NonNull ImageView ivStep,
      @NonNull WaitingViewBinding layoutWaitingView,
      @NonNull TitleDefaultBinding titleBaseActivity) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainerActivity;
    this.ivStep = ivStep;
    this.layoutWaitingView = layoutWaitingView;
    this.titleBaseActivity = titleBaseActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearCheckFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearCheckFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. addView below attaches the root, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_year_check_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearCheckFormBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order written; only a null lookup in this method jumps to the message
    // below, with id naming that view.
    missingId: {
      id = R.id.fragment_container_activity;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_step;
      ImageView ivStep = rootView.findViewById(id);
      if (ivStep == null) {
        break missingId;
      }

      id = R.id.layout_waiting_view;
      View layoutWaitingView = rootView.findViewById(id);
      if (layoutWaitingView == null) {
        break missingId;
      }
      // The waiting view is bound before title_base_activity is looked up, so this nested binding
      // is built even when the later lookup then fails.
      WaitingViewBinding binding_layoutWaitingView = WaitingViewBinding.bind(layoutWaitingView);

      id = R.id.title_base_activity;
      View titleBaseActivity = rootView.findViewById(id);
      if (titleBaseActivity == null) {
        break missingId;
      }
      // The found title view is handed to TitleDefaultBinding.bind, and the returned binding is
      // what the constructor receives.
      TitleDefaultBinding binding_titleBaseActivity = TitleDefaultBinding.bind(titleBaseActivity);

      // Reached only after all four lookups succeeded and both nested bindings were created.
      return new YearCheckFormBinding((LinearLayout) rootView, fragmentContainer, ivStep,
          binding_layoutWaitingView, binding_titleBaseActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
