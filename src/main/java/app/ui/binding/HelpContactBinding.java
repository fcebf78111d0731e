/*
 * Holds typed references to the views of the help and contact screen layout, so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and then hands its root
 * to bind. bind finds the four text views and the title subtree by id, and fails with the missing
 * id's resource name if any is absent. The title part gets its own TitleDefaultBinding, built from
 * the subtree found under title_base_activity.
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

public final class HelpContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactService;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final TextView manual;

  @NonNull
  public final TextView onlineBusiness;

  /**
   * Wraps the view found under title_base_activity rather than a single view, so title controls
   * are reached through this nested binding.
   */
  @NonNull
  public final TitleDefaultBinding titleBar;

  private HelpContactBinding(@NonNull LinearLayout rootView, @NonNull TextView contactService,
      @NonNull TextView feedback, @NonNull TextView manual, @NonNull TextView onlineBusiness,
      @NonNull TitleDefaultBinding titleBaseActivity) {
    this.rootView = rootView;
    this.contactService = contactService;
    this.feedback = feedback;
    this.manual = manual;
    this.onlineBusiness = onlineBusiness;
    this.titleBar = titleBaseActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so that the root receives layout params that fit it.
    // Attaching is done by hand below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each lookup sets id before searching. When a search fails, id still names that view, and the
    // code after the block reports the first missing view in lookup order.
    missingId: {
      id = R.id.contact_service;
      TextView contactService = rootView.findViewById(id);
      if (contactService == null) {
        break missingId;
      }

      id = R.id.feedback;
      TextView feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.manual;
      TextView manual = rootView.findViewById(id);
      if (manual == null) {
        break missingId;
      }

      id = R.id.online_business;
      TextView onlineBusiness = rootView.findViewById(id);
      if (onlineBusiness == null) {
        break missingId;
      }

      id = R.id.title_base_activity;
      View titleBaseActivity = rootView.findViewById(id);
      if (titleBaseActivity == null) {
        break missingId;
      }
      TitleDefaultBinding binding_titleBaseActivity = TitleDefaultBinding.bind(titleBaseActivity);

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HelpContactBinding((LinearLayout) rootView, contactService, feedback, manual,
          onlineBusiness, binding_titleBaseActivity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
