/*
 * Binds the campus text and the usage help text of a LinearLayout-rooted fragment layout into
 * final fields. Lookups run in order and stop at the first missing id, which becomes its resource
 * name in the NullPointerException message; inflate reuses bind after inflating.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

/**
 * A view binding for {@link LinearLayout}.
 */
public final class MainFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView campusText;

  @NonNull
  public final TextView usageHelpText;

  private MainFunctionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCampus,
      @NonNull TextView tvUsageHelp) {
    this.rootView = rootView;
    this.campusText = tvCampus;
    this.usageHelpText = tvUsageHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFunctionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_campus;
      TextView campusText = rootView.findViewById(R.id.tv_campus);
      if (campusText == null) {
        break missingId;
      }

      id = R.id.tv_usage_help;
      TextView usageHelpText = rootView.findViewById(R.id.tv_usage_help);
      if (usageHelpText == null) {
        break missingId;
      }

      return new MainFunctionBinding((LinearLayout) rootView, campusText, usageHelpText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MainFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have no container to apply to and are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false uses the parent only for layout params, and the view is
    // added by hand afterwards. Because of this, parent must be non-null whenever attachToParent
    // is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_main_function_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
