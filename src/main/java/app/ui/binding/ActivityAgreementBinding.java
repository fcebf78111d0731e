/*
 * Ties the activity_agreement layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up the title container and the WebView by id, wraps the title part in
 * its own TitleDefaultBinding and stores everything in one object whose fields never change. A
 * missing id, or a root that is not a LinearLayout, stops construction with an exception, so a
 * returned binding always holds every view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Wraps the view found under title_base_activity, so the title's own children are reached
   * through this nested binding and not looked up here.
   */
  @NonNull public final TitleDefaultBinding titleBaseActivity;

  @NonNull public final WebView webView;

  private ActivityAgreementBinding(
      @NonNull LinearLayout rootView,
      @NonNull TitleDefaultBinding titleBaseActivity,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.titleBaseActivity = titleBaseActivity;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout parameters; when attaching
    // is requested, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    missingId: {
      id = R.id.title_base_activity;
      View titleBaseActivity = rootView.findViewById(id);
      if (titleBaseActivity == null) {
        break missingId;
      }
      TitleDefaultBinding binding_titleBaseActivity = TitleDefaultBinding.bind(titleBaseActivity);

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityAgreementBinding(
          (LinearLayout) rootView, binding_titleBaseActivity, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
