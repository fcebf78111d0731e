/*
 * Binds the web view fragment layout, a FrameLayout whose single required child is a WebView.
 * inflate creates the layout, and bind resolves that child or throws, naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

/**
 * View binding wrapper for {@code webview_fragment.xml}.
 */
public final class WebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found through the webview_fragment id. That is an id resource, separate from the layout
   * resource of the same name.
   */
  @NonNull
  public final WebView webviewFragment;

  private WebviewFragmentBinding(@NonNull FrameLayout rootView, @NonNull WebView webviewFragment) {
    this.rootView = rootView;
    this.webviewFragment = webviewFragment;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewFragmentBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A null result breaks to the exception with id still set to webview_fragment.
    missingId: {
      id = R.id.webview_fragment;
      WebView webviewFragment = rootView.findViewById(id);
      if (webviewFragment == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new WebviewFragmentBinding((FrameLayout) rootView, webviewFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
