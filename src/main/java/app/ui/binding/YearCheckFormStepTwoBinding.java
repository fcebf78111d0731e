/*
 * Binds the fragment_year_check_form_step_two layout to seventeen typed child views under a
 * LinearLayout root: nine TextViews, two LinearLayout containers, three BizOrderFormFieldLayout
 * and three BizOrderFormUploaderLayout instances. Either inflate overload builds the tree and
 * hands its root to bind, which looks up each child in a fixed order. Only when all seventeen are
 * found does bind call the private constructor; the first missing id ends the lookup and is
 * reported in a NullPointerException.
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
import com.braledor.traffic.cytebex.business.online.common.view.BizOrderFormFieldLayout;
import com.braledor.traffic.cytebex.business.online.common.view.BizOrderFormUploaderLayout;

public final class YearCheckFormStepTwoBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * btnCancel and btnConfirm are declared as TextView, so only TextView methods are reachable
     * through them without a further cast.
     */
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    /**
     * The three BizOrderFormFieldLayout fields are custom views; findViewById's generic result is
     * cast on assignment in bind, so a view of another type under one of these ids throws
     * ClassCastException there instead of the missing-view error.
     */
    @NonNull
    public final BizOrderFormFieldLayout layoutAllowYearCheck;

    @NonNull
    public final BizOrderFormFieldLayout layoutAllowYearCheckReason;

    @NonNull
    public final BizOrderFormFieldLayout layoutCert;

    @NonNull
    public final LinearLayout layoutYearCheckActions;

    @NonNull
    public final LinearLayout layoutYearCheckForm;

    @NonNull
    public final TextView tvAllowYearCheck;

    @NonNull
    public final TextView tvAllowYearCheckReason;

    @NonNull
    public final TextView tvCardNumber;

    @NonNull
    public final TextView tvCardType;

    @NonNull
    public final TextView tvIdNumber;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvValidTime;

    /**
     * uploaderIdCardBack is looked up before uploaderIdCardFront in bind, so if both are absent
     * the error names the back uploader.
     */
    @NonNull
    public final BizOrderFormUploaderLayout uploaderIdCardBack;

    @NonNull
    public final BizOrderFormUploaderLayout uploaderIdCardFront;

    @NonNull
    public final BizOrderFormUploaderLayout uploaderSpecialCert;

    /**
     * Private, so every instance passes through bind's checks; the parameter list must stay in the
     * same order as the call in bind, because many parameters share a type and swapping two would
     * compile and bind the wrong views.
     */
    private YearCheckFormStepTwoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
                                        @NonNull TextView btnConfirm,
                                        @NonNull BizOrderFormFieldLayout layoutAllowYearCheck,
                                        @NonNull BizOrderFormFieldLayout layoutAllowYearCheckReason,
                                        @NonNull BizOrderFormFieldLayout layoutCert,
                                        @NonNull LinearLayout layoutYearCheckActions,
                                        @NonNull LinearLayout layoutYearCheckForm,
                                        @NonNull TextView tvAllowYearCheck,
                                        @NonNull TextView tvAllowYearCheckReason,
                                        @NonNull TextView tvCardNumber, @NonNull TextView tvCardType,
                                        @NonNull TextView tvIdNumber, @NonNull TextView tvName,
                                        @NonNull TextView tvValidTime,
                                        @NonNull BizOrderFormUploaderLayout uploaderIdCardBack,
                                        @NonNull BizOrderFormUploaderLayout uploaderIdCardFront,
                                        @NonNull BizOrderFormUploaderLayout uploaderSpecialCert) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.layoutAllowYearCheck = layoutAllowYearCheck;
        this.layoutAllowYearCheckReason = layoutAllowYearCheckReason;
        this.layoutCert = layoutCert;
        this.layoutYearCheckActions = layoutYearCheckActions;
        this.layoutYearCheckForm = layoutYearCheckForm;
        this.tvAllowYearCheck = tvAllowYearCheck;
        this.tvAllowYearCheckReason = tvAllowYearCheckReason;
        this.tvCardNumber = tvCardNumber;
        this.tvCardType = tvCardType;
        this.tvIdNumber = tvIdNumber;
        this.tvName = tvName;
        this.tvValidTime = tvValidTime;
        this.uploaderIdCardBack = uploaderIdCardBack;
        this.uploaderIdCardFront = uploaderIdCardFront;
        this.uploaderSpecialCert = uploaderSpecialCert;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YearCheckFormStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YearCheckFormStepTwoBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so parent only supplies layout params; the view is attached by hand
        // next, and parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_year_check_form_step_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after addView means that when bind throws, the root is already inside parent.
        return bind(root);
    }

    @NonNull
    public static YearCheckFormStepTwoBinding bind(@NonNull View rootView) {
        // id is set before each lookup and read only after a break, so it always names the lookup
        // that returned null.
        int id;
        missingId:
        {
            // The order of lookups decides which id is reported when several are missing; with
            // btn_confirm and tv_name both absent, btn_confirm is found missing first and named.
            id = R.id.btn_cancel;
            TextView btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.layout_allow_year_check;
            BizOrderFormFieldLayout layoutAllowYearCheck = rootView.findViewById(id);
            if (layoutAllowYearCheck == null) {
                break missingId;
            }

            id = R.id.layout_allow_year_check_reason;
            BizOrderFormFieldLayout layoutAllowYearCheckReason = rootView.findViewById(id);
            if (layoutAllowYearCheckReason == null) {
                break missingId;
            }

            id = R.id.layout_cert;
            BizOrderFormFieldLayout layoutCert = rootView.findViewById(id);
            if (layoutCert == null) {
                break missingId;
            }

            id = R.id.layout_year_check_actions;
            LinearLayout layoutYearCheckActions = rootView.findViewById(id);
            if (layoutYearCheckActions == null) {
                break missingId;
            }

            id = R.id.layout_year_check_form;
            LinearLayout layoutYearCheckForm = rootView.findViewById(id);
            if (layoutYearCheckForm == null) {
                break missingId;
            }

            id = R.id.tv_allow_year_check;
            TextView tvAllowYearCheck = rootView.findViewById(id);
            if (tvAllowYearCheck == null) {
                break missingId;
            }

            id = R.id.tv_allow_year_check_reason;
            TextView tvAllowYearCheckReason = rootView.findViewById(id);
            if (tvAllowYearCheckReason == null) {
                break missingId;
            }

            id = R.id.tv_card_number;
            TextView tvCardNumber = rootView.findViewById(id);
            if (tvCardNumber == null) {
                break missingId;
            }

            id = R.id.tv_card_type;
            TextView tvCardType = rootView.findViewById(id);
            if (tvCardType == null) {
                break missingId;
            }

            id = R.id.tv_id_number;
            TextView tvIdNumber = rootView.findViewById(id);
            if (tvIdNumber == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_valid_time;
            TextView tvValidTime = rootView.findViewById(id);
            if (tvValidTime == null) {
                break missingId;
            }

            id = R.id.uploader_id_card_back;
            BizOrderFormUploaderLayout uploaderIdCardBack = rootView.findViewById(id);
            if (uploaderIdCardBack == null) {
                break missingId;
            }

            id = R.id.uploader_id_card_front;
            BizOrderFormUploaderLayout uploaderIdCardFront = rootView.findViewById(id);
            if (uploaderIdCardFront == null) {
                break missingId;
            }

            id = R.id.uploader_special_cert;
            BizOrderFormUploaderLayout uploaderSpecialCert = rootView.findViewById(id);
            if (uploaderSpecialCert == null) {
                break missingId;
            }

            // Reached only when all seventeen children exist; the root is cast to LinearLayout
            // here, after the children, so a root of another type fails only once every lookup has
            // passed.
            return new YearCheckFormStepTwoBinding((LinearLayout) rootView, btnCancel, btnConfirm,
                    layoutAllowYearCheck, layoutAllowYearCheckReason, layoutCert,
                    layoutYearCheckActions, layoutYearCheckForm, tvAllowYearCheck,
                    tvAllowYearCheckReason, tvCardNumber, tvCardType, tvIdNumber, tvName,
                    tvValidTime, uploaderIdCardBack, uploaderIdCardFront, uploaderSpecialCert);
        }
        // getResourceName turns the int id into its package:type/entry name, so a missing
        // card-type view gives text ending in id/tv_card_type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
