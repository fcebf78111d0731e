/*
 * Gives typed fields for the popup_qr_more layout: a LinearLayout root with three LinearLayout
 * rows. inflate builds the tree, and bind resolves ll_add_shortcut, ll_contact_service and
 * ll_riding_record in that order. It returns a binding only when all three exist and otherwise
 * throws with the first missing id's resource name.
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

/** Popup UI bindings. */
public final class PopupQrMoreBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final LinearLayout llAddShortcut;

  @NonNull public final LinearLayout llContactService;

  @NonNull public final LinearLayout llRidingRecord;

  private PopupQrMoreBinding(
      @NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddShortcut,
      @NonNull LinearLayout llContactService,
      @NonNull LinearLayout llRidingRecord) {
    this.rootView = rootView;
    this.llAddShortcut = llAddShortcut;
    this.llContactService = llContactService;
    this.llRidingRecord = llRidingRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupQrMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, so its size is
    // decided by whatever later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupQrMoreBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_qr_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupQrMoreBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its resource id in id.
    int id;
    // A missing ll_contact_service breaks here after ll_add_shortcut has been found, and the
    // message names ll_contact_service; ll_riding_record is then never searched.
    missingId: {
      id = R.id.ll_add_shortcut;
      LinearLayout llAddShortcut = rootView.findViewById(id);
      if (llAddShortcut == null) {
        break missingId;
      }

      id = R.id.ll_contact_service;
      LinearLayout llContactService = rootView.findViewById(id);
      if (llContactService == null) {
        break missingId;
      }

      id = R.id.ll_riding_record;
      LinearLayout llRidingRecord = rootView.findViewById(id);
      if (llRidingRecord == null) {
        break missingId;
      }

      // Cast to LinearLayout: a root of another class throws ClassCastException at this point even
      // when all three children were found.
      return new PopupQrMoreBinding(
          (LinearLayout) rootView, llAddShortcut, llContactService, llRidingRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
