/*
 * Holds typed references to the views of the about-screen layout, which is rooted at a
 * LinearLayout. The static bind method looks up each child by id, wraps the nested title bar in
 * its own TitleDefaultBinding, and builds the instance. inflate first inflates the layout and then
 * delegates to bind, so both paths run the same checks. Callers read the public final fields
 * directly.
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

import com.yalantis.ucrop.R;

/**
 * A view binding for {@link LinearLayout}.
 */
public final class AboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TitleDefaultBinding titleBar;

  @NonNull
  public final TextView versionName;

  private AboutBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull ImageView ivIcon, @NonNull TitleDefaultBinding titleBaseActivity,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.content = content;
    this.icon = ivIcon;
    this.titleBar = titleBaseActivity;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break out of the labelled block it names
    // the first view that was not found.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(R.id.content);
      if (content == null) {
        break missingId;
      }

      id = com.braledor.traffic.cytebex.R.id.iv_icon;
      ImageView icon = rootView.findViewById(com.braledor.traffic.cytebex.R.id.iv_icon);
      if (icon == null) {
        break missingId;
      }

      id = com.braledor.traffic.cytebex.R.id.title_base_activity;
      View titleBar = rootView.findViewById(com.braledor.traffic.cytebex.R.id.title_base_activity);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding runs its own lookups inside the title bar view and throws by itself if
      // any of its children is absent.
      TitleDefaultBinding binding_titleBar = TitleDefaultBinding.bind(titleBar);

      id = com.braledor.traffic.cytebex.R.id.version_name;
      TextView versionName = rootView.findViewById(com.braledor.traffic.cytebex.R.id.version_name);
      if (versionName == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new AboutBinding((LinearLayout) rootView, content, icon, binding_titleBar, versionName
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.braledor.traffic.cytebex.R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
