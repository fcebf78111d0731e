/*
 * Binds the inflated use-record list layout to typed fields. inflate parses the layout without
 * attaching it, adds it to the parent only on request, then hands the root to bind. bind looks up
 * the fragment container and the included title bar by ID, and wraps the title bar in its own
 * TitleDefaultBinding. If any lookup returns null, bind throws a NullPointerException naming the
 * missing resource, so a returned binding always holds non-null views.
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

/**
 * A view binding class for the layout {@code activity_e_citizen_card_use_record_list.xml}.
 */
public final class CitizenCardUseRecordListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view for ID {@code R.id.fragmentContainerView} of the layout {@code activity_e_citizen_card_use_record_list.xml}.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * The included title bar with ID {@code R.id.title_base_activity} of the layout {@code activity_e_citizen_card_use_record_list.xml}.
   */
  @NonNull
  public final TitleDefaultBinding titleBase;

  private CitizenCardUseRecordListBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull TitleDefaultBinding titleBaseActivity) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainerView;
    this.titleBase = titleBaseActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitizenCardUseRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitizenCardUseRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent supply layout params while the add
    // happens explicitly below, so bind always receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_e_citizen_card_use_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitizenCardUseRecordListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any break in this labeled block skips the constructor and falls through to the error path,
    // with id still holding the ID whose lookup failed.
    missingId: {
      id = R.id.fragmentContainerView;
      FragmentContainerView fragmentContainerView = rootView.findViewById(id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.title_base_activity;
      View titleBaseActivity = rootView.findViewById(id);
      if (titleBaseActivity == null) {
        break missingId;
      }
      TitleDefaultBinding binding_titleBaseActivity = TitleDefaultBinding.bind(titleBaseActivity);

      // The cast assumes the layout root is a LinearLayout; any other root type makes this throw
      // ClassCastException.
      return new CitizenCardUseRecordListBinding((LinearLayout) rootView, fragmentContainerView,
          binding_titleBaseActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
