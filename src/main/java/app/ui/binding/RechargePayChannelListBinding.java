/*
 * Binds the recharge payment-channel layout, whose root is the RechargePayChannelListLayout view
 * and which exposes no child views. inflate creates the recharge_pay_channel_list_layout layout
 * and hands it to bind. bind only checks the root for null and casts it, so no id lookup can fail
 * here.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.view.RechargePayChannelListLayout;

/**
 * RechargePayChannelListBinding
 * 充值支付方式
 */

public final class RechargePayChannelListBinding implements ViewBinding {
    @NonNull
    private final RechargePayChannelListLayout rootView;

    private RechargePayChannelListBinding(@NonNull RechargePayChannelListLayout rootView) {
        // The root is the only state this binding holds.
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RechargePayChannelListLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RechargePayChannelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RechargePayChannelListBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent must be non-null when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.recharge_pay_channel_list_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RechargePayChannelListBinding bind(@NonNull View rootView) {
        // An explicit check so that a null argument fails with a message naming rootView rather
        // than at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the layout's root is not a
        // RechargePayChannelListLayout.
        return new RechargePayChannelListBinding((RechargePayChannelListLayout) rootView);
    }
}
