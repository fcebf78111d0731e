/*
 * Binds the citizen-card form layout to typed fields: a ScrollView root holding a bind button, a
 * code-sending countdown button and four text inputs. An instance comes from inflate, which defers
 * to bind, or from bind on an existing view. bind resolves all six children in a fixed order and
 * throws on the first one that is absent, so no field is ever null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.view.CountDownTimerButton;

public final class FragmentBindCitizenCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button bindButton;

  @NonNull
  public final CountDownTimerButton sendCodeButton;

  @NonNull
  public final EditText citizenCardIdEdit;

  @NonNull
  public final EditText phoneNumberEdit;

  @NonNull
  public final EditText verifyCodeEdit;

  /**
   * Filled from the view with id tv_id_number and cast to EditText, so the layout must declare
   * that id on an EditText or a subclass.
   */
  @NonNull
  public final EditText idNumberEdit;

  private FragmentBindCitizenCardBinding(@NonNull ScrollView rootView, @NonNull Button bindButton,
      @NonNull CountDownTimerButton sendCodeButton, @NonNull EditText citizenCardIdEdit,
      @NonNull EditText phoneNumberEdit, @NonNull EditText verifyCodeEdit,
      @NonNull EditText idNumberEdit) {
    this.rootView = rootView;
    this.bindButton = bindButton;
    this.sendCodeButton = sendCodeButton;
    this.citizenCardIdEdit = citizenCardIdEdit;
    this.phoneNumberEdit = phoneNumberEdit;
    this.verifyCodeEdit = verifyCodeEdit;
    this.idNumberEdit = idNumberEdit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBindCitizenCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBindCitizenCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true the addView below does it,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_bind_citizen_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBindCitizenCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Each step sets id before its lookup, so after a break id names the missing view. For
    // example, with btn_bind and btn_send_code present but et_citizen_card_id_text absent, the
    // error names et_citizen_card_id_text.
    missingId: {
      id = R.id.btn_bind;
      Button bindButton = (Button) rootView.findViewById(id);
      if (bindButton == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      CountDownTimerButton sendCodeButton = (CountDownTimerButton) rootView.findViewById(id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.et_citizen_card_id_text;
      EditText citizenCardIdEdit = (EditText) rootView.findViewById(id);
      if (citizenCardIdEdit == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText phoneNumberEdit = (EditText) rootView.findViewById(id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText verifyCodeEdit = (EditText) rootView.findViewById(id);
      if (verifyCodeEdit == null) {
        break missingId;
      }

      id = R.id.tv_id_number;
      EditText idNumberEdit = (EditText) rootView.findViewById(id);
      if (idNumberEdit == null) {
        break missingId;
      }

      // Because of the cast to ScrollView, the layout's root must be a ScrollView.
      return new FragmentBindCitizenCardBinding((ScrollView) rootView, bindButton, sendCodeButton,
          citizenCardIdEdit, phoneNumberEdit, verifyCodeEdit, idNumberEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
