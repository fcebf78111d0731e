/*
 * Binds RechargeInfoFragment's five views for ButterKnife by copying each one from the inflated
 * layout into the fragment's public fields. unbind() clears those fields. It may be called only
 * once.
 */
package com.braledor.traffic.cytebex.business.pay.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.view.RechargeCardInfoLayout;
import com.braledor.traffic.cytebex.business.pay.view.RechargeStateImageView;

public class RechargeInfoFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); that null is what marks the binding as already released.
     */
    private RechargeInfoFragment target;

    @UiThread
    public RechargeInfoFragment_ViewBinding(RechargeInfoFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is of another type, so a layout
        // change surfaces at bind time.
        target.mStateImageView = Utils.findRequiredViewAsType(source, R.id.include_recharge_state_image, "field 'mStateImageView'", RechargeStateImageView.class);
        target.mRechargeCardInfo = Utils.findRequiredViewAsType(source, R.id.include_recharge_card_info, "field 'mRechargeCardInfo'", RechargeCardInfoLayout.class);
        target.mBtnRecharge = Utils.findRequiredViewAsType(source, R.id.btn_recharge, "field 'mBtnRecharge'", Button.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mNoData'", TextView.class);
        target.mLvRecord = Utils.findRequiredViewAsType(source, R.id.lv_record, "field 'mLvRecord'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeInfoFragment target = this.target;
        // Guards against a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStateImageView = null;
        target.mRechargeCardInfo = null;
        target.mBtnRecharge = null;
        target.mNoData = null;
        target.mLvRecord = null;
    }
}
