/*
 * Holds typed references to the login form views of the fragment_login layout: two buttons, a
 * checkbox, two text inputs and three text views. inflate creates the layout, and bind looks up
 * all eight required children in a fixed order. It stops at the first missing one and throws with
 * its resource name; only when every view is found does it build the instance around the
 * LinearLayout root. The fields are final and set once in the private constructor, so a binding
 * keeps pointing at the view tree it was created from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.view.CountDownTimerButton;

public final class FragmentLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final CountDownTimerButton btnVerifyCode;

    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final EditText etPhoneNumber;

    @NonNull
    public final EditText etVerifyCode;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvTitle;

    private FragmentLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
            @NonNull CountDownTimerButton btnVerifyCode, @NonNull CheckBox cbSelect,
            @NonNull EditText etPhoneNumber, @NonNull EditText etVerifyCode,
            @NonNull TextView tvAgree, @NonNull TextView tvPrivacy, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.btnVerifyCode = btnVerifyCode;
        this.cbSelect = cbSelect;
        this.etPhoneNumber = etPhoneNumber;
        this.etVerifyCode = etVerifyCode;
        this.tvAgree = tvAgree;
        this.tvPrivacy = tvPrivacy;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params to the inflated root. Adding to parent happens below,
        // and only when attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // On a missing view, id names the view that was not found.
        int id;
        // Each lookup sets id before searching, so a break from this block leaves id naming
        // exactly the view that was not found.
        missingId: {
            id = R.id.btn_login;
            Button btnLogin = (Button) rootView.findViewById(id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.btn_verify_code;
            // The cast requires the view with id btn_verify_code to be a CountDownTimerButton; any
            // other class there throws ClassCastException instead of the missing-view message.
            CountDownTimerButton btnVerifyCode = (CountDownTimerButton) rootView.findViewById(id);
            if (btnVerifyCode == null) {
                break missingId;
            }

            id = R.id.cb_select;
            CheckBox cbSelect = (CheckBox) rootView.findViewById(id);
            if (cbSelect == null) {
                break missingId;
            }

            id = R.id.et_phone_number;
            EditText etPhoneNumber = (EditText) rootView.findViewById(id);
            if (etPhoneNumber == null) {
                break missingId;
            }

            id = R.id.et_verify_code;
            EditText etVerifyCode = (EditText) rootView.findViewById(id);
            if (etVerifyCode == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = (TextView) rootView.findViewById(id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_privacy;
            TextView tvPrivacy = (TextView) rootView.findViewById(id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. The two EditText values and
            // the three TextView values share types, so swapping them would still compile but bind
            // the wrong views.
            return new FragmentLoginBinding((LinearLayout) rootView, btnLogin, btnVerifyCode,
                    cbSelect, etPhoneNumber, etVerifyCode, tvAgree, tvPrivacy, tvTitle);
        }
        // For example, if et_verify_code is absent, the four earlier lookups succeeded and id
        // still holds R.id.et_verify_code, so the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
