/*
 * Binds the local HTML screen layout, a LinearLayout root with an included title bar and a
 * WebView, to typed fields. inflate uses local_html_activity and then calls bind. bind finds the
 * title first and builds its nested binding, then finds the web view. It throws with the resource
 * name of the first id that is missing.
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

import butterknife.R;

public final class LocalHtmlActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the included title view, giving access to that view's own children.
   */
  @NonNull
  public final TitleDefaultBinding title;

  @NonNull
  public final WebView webView;

  private LocalHtmlActivityBinding(@NonNull LinearLayout rootView, @NonNull TitleDefaultBinding title,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalHtmlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalHtmlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false, so the addView below is the only step that attaches the root, and only
    // when attachToParent is true.
    View root = inflater.inflate(com.braledor.traffic.cytebex.R.layout.local_html_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalHtmlActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.title;
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleDefaultBinding binding_title = TitleDefaultBinding.bind(title);

      id = com.braledor.traffic.cytebex.R.id.web_view;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, and any other root fails this cast.
      return new LocalHtmlActivityBinding((LinearLayout) rootView, binding_title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
