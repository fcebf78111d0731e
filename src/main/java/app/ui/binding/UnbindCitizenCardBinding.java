/*
 * Binds fragment_unbind_citizen_card, a LinearLayout root holding a Button (btn_unbind) and an
 * EditText (et_citizen_card_id_text). inflate creates the tree, adds it to the parent only when
 * asked, and passes it to bind. bind requires both children, checking the button first, and
 * returns a holder exposing them or throws a NullPointerException naming the missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;

/**
 * 解绑市民卡页面的视图绑定
 */
public final class UnbindCitizenCardBinding implements ViewBinding {

    /**
     * Declared before unbindButton, but the constructor takes the button first and the edit text
     * second, so argument order must follow the constructor, not the fields.
     */
    @NonNull
    public final EditText citizenCardIdEditText;
    @NonNull
    public final Button unbindButton;
    @NonNull
    private final LinearLayout rootView;

    private UnbindCitizenCardBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnUnbind,
            @NonNull EditText etCitizenCardIdText) {
        this.rootView = rootView;
        this.unbindButton = btnUnbind;
        this.citizenCardIdEditText = etCitizenCardIdText;
    }

    @NonNull
    public static UnbindCitizenCardBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Checked first, so when both views are absent the message names btn_unbind.
            Button btnUnbind = rootView.findViewById(R.id.btn_unbind);
            if (btnUnbind != null) {
                EditText etCitizenCardIdText = rootView.findViewById(R.id.et_citizen_card_id_text);
                if (etCitizenCardIdText != null) {
                    return new UnbindCitizenCardBinding((LinearLayout) rootView,
                            btnUnbind, etCitizenCardIdText);
                }
                id = R.id.et_citizen_card_id_text;
                // Leaves the block with et_citizen_card_id_text still in id; without the break the
                // next assignment would replace it with btn_unbind.
                break missingId;
            }
            id = R.id.btn_unbind;
        }
        String missingId =
                rootView.getResources().getResourceName(id);
        // The thrown message ends with the resource name returned for the recorded id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UnbindCitizenCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnbindCitizenCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached and added to parent below only if attachToParent is true,
        // in which case parent must not be null.
        View root = inflater.inflate(R.layout.fragment_unbind_citizen_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
