/*
 * Binds the pay_manage_mode_item_view layout, whose root is the custom PayManageModeItemLayout, to
 * one CheckBox and four TextViews. getRoot returns that custom type rather than a plain View, so
 * callers reach its own methods without a cast. The inflate overloads and bind follow the same
 * sequence as the other bindings. They inflate without attaching, add the root to the parent if
 * asked, then look up each ID in order and throw on the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.view.PayManageModeItemLayout;

public final class PayManageModeItemBinding implements ViewBinding {
    @NonNull
    private final PayManageModeItemLayout rootView;

    /**
     * The CheckBox with ID cb_select; its checked state is neither read nor changed here.
     */
    @NonNull
    public final CheckBox select;
    @NonNull
    public final TextView addition;
    @NonNull
    public final TextView additionInfo;
    @NonNull
    public final TextView payMode;
    @NonNull
    public final TextView payStatus;

    /**
     * Argument order matches the lookup order in bind: cb_select, tv_addition, tv_addition_info,
     * tv_pay_mode, tv_pay_status.
     */
    private PayManageModeItemBinding(@NonNull PayManageModeItemLayout rootView, @NonNull CheckBox cbSelect,
                                     @NonNull TextView tvAddition, @NonNull TextView tvAdditionInfo,
                                     @NonNull TextView tvPayMode, @NonNull TextView tvPayStatus) {
        this.rootView = rootView;
        this.select = cbSelect;
        this.addition = tvAddition;
        this.additionInfo = tvAdditionInfo;
        this.payMode = tvPayMode;
        this.payStatus = tvPayStatus;
    }

    @Override
    @NonNull
    public PayManageModeItemLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayManageModeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayManageModeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent only supplies layout parameters. attachToParent true requires a non-null
        // parent, else addView throws.
        View root = inflater.inflate(R.layout.pay_manage_mode_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayManageModeItemBinding bind(@NonNull View rootView) {
        // Tracks the ID of the first missing view for the exception message.
        int id;
        // id tracks the view being looked up, so leaving this block names the first absent one in
        // the exception.
        missingId:
        {
            id = R.id.cb_select;
            CheckBox cbSelect = rootView.findViewById(R.id.cb_select);
            if (cbSelect != null) {
                id = R.id.tv_addition;
                TextView tvAddition = rootView.findViewById(R.id.tv_addition);
                if (tvAddition != null) {
                    id = R.id.tv_addition_info;
                    TextView tvAdditionInfo = rootView.findViewById(R.id.tv_addition_info);
                    if (tvAdditionInfo != null) {
                        id = R.id.tv_pay_mode;
                        TextView tvPayMode = rootView.findViewById(R.id.tv_pay_mode);
                        if (tvPayMode != null) {
                            id = R.id.tv_pay_status;
                            TextView tvPayStatus = rootView.findViewById(R.id.tv_pay_status);
                            if (tvPayStatus != null) {
                                // The cast requires the root passed to bind to be a
                                // PayManageModeItemLayout. A tree whose root is another view type
                                // throws ClassCastException even when all five children exist.
                                return new PayManageModeItemBinding((PayManageModeItemLayout) rootView, cbSelect,
                                        tvAddition, tvAdditionInfo, tvPayMode, tvPayStatus);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is a NullPointerException carrying the resource name of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
