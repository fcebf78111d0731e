/*
 * Binds a screen layout whose root is a LinearLayout, holding a FragmentContainerView and an
 * included title bar. The title bar is exposed as its own TitleDefaultBinding rather than as a
 * plain view. The inflate overloads build the tree from the resource and call bind. bind finds
 * both children, wraps the title view with TitleDefaultBinding.bind, and returns the combined
 * binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

public final class TravelQrCodeUseRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * A nested binding rather than a View, so the title bar's own children are reached through this
   * field.
   */
  @NonNull
  public final TitleDefaultBinding titleBaseActivity;

  private TravelQrCodeUseRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull TitleDefaultBinding titleBaseActivity) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.titleBaseActivity = titleBaseActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelQrCodeUseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelQrCodeUseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below, which needs a non-null parent when
    // it is true.
    View root = inflater.inflate(R.layout.activity_travel_qr_code_use_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelQrCodeUseRecordBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.title_base_activity;
      // Looked up as a plain View, since only the nested binding needs its concrete type.
      View titleBaseActivity = rootView.findViewById(id);
      if (titleBaseActivity == null) {
        break missingId;
      }
      // Runs only after the included view is found. Anything TitleDefaultBinding.bind throws is
      // not caught by this block and propagates to the caller unchanged.
      TitleDefaultBinding binding_titleBaseActivity = TitleDefaultBinding.bind(titleBaseActivity);

      return new TravelQrCodeUseRecordBinding((LinearLayout) rootView, fragmentContainerView,
          binding_titleBaseActivity);
    }
    // Reached only by a break, with id holding the constant of whichever of the two lookups
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
