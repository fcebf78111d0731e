/*
 * Binds the citizen-card recharge fragment's views and recharge-button click for ButterKnife. The
 * constructor looks up each required view in the inflated layout and stores it in the fragment's
 * fields. It also attaches a listener that forwards button taps to onViewClicked. unbind()
 * reverses both steps and can run only once per binding.
 */
package com.braledor.traffic.cytebex.business.pay.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.view.PayManageChannelItemLayout;
import com.braledor.traffic.cytebex.business.pay.view.RechargeAmountsLayout;
import com.braledor.traffic.cytebex.business.pay.view.RechargePayChannelListLayout;

public class RechargeElectronicsCitizenCardFragment_ViewBinding implements Unbinder {
    private RechargeElectronicsCitizenCardFragment target;

    /**
     * Kept only so unbind() can detach the click listener; the button itself is not exposed as a
     * fragment field.
     */
    private View rechargeButtonView;

    @UiThread
    public RechargeElectronicsCitizenCardFragment_ViewBinding(final RechargeElectronicsCitizenCardFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type; the quoted text names the field in that error message.
        target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_card_number, "field 'mCardNumber'", TextView.class);
        target.mCardBalance = Utils.findRequiredViewAsType(source, R.id.tv_card_balance, "field 'mCardBalance'", TextView.class);
        target.mAmounts = Utils.findRequiredViewAsType(source, R.id.tv_amounts, "field 'mAmounts'", TextView.class);
        target.mItemLayout = Utils.findRequiredViewAsType(source, R.id.recharge_card_number, "field 'mItemLayout'", PayManageChannelItemLayout.class);
        target.mListLayout = Utils.findRequiredViewAsType(source, R.id.ll_pay_model, "field 'mListLayout'", RechargePayChannelListLayout.class);
        target.mAmountsLayout = Utils.findRequiredViewAsType(source, R.id.include_electronics_amounts_layout, "field 'mAmountsLayout'", RechargeAmountsLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onViewClicked'");
        rechargeButtonView = view;
        // ButterKnife's debouncing listener drops further taps until the current one has been
        // dispatched, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeElectronicsCitizenCardFragment target = this.target;
        // A second unbind() fails loudly instead of silently nulling fields of an already released
        // fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardNumber = null;
        target.mCardBalance = null;
        target.mAmounts = null;
        target.mItemLayout = null;
        target.mListLayout = null;
        target.mAmountsLayout = null;

        // Removing the listener drops the anonymous class's reference to the fragment, so the
        // button no longer keeps the fragment alive.
        rechargeButtonView.setOnClickListener(null);
        rechargeButtonView = null;
    }
}
