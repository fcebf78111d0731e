/*
 * Binds the e-citizen card help layout, which exposes no child views, so the binding only keeps
 * its LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

import java.util.Objects;

public final class ECitizenCardHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ECitizenCardHelpBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ECitizenCardHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ECitizenCardHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params at this point; the root is attached below only if
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_e_citizen_card_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ECitizenCardHelpBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, the only checks are this null check, which throws
    // with the message "rootView", and the LinearLayout cast below.
    Objects.requireNonNull(rootView, "rootView");
    return new ECitizenCardHelpBinding((LinearLayout) rootView);
  }
}
