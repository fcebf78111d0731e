/*
 * Binds RechargeReadCardFragment's four views and the failure-tip click for ButterKnife. The
 * failure tip is both a field and a click target, so one lookup serves both. unbind() clears the
 * fields, removes the listener and may run only once.
 */
package com.braledor.traffic.cytebex.business.pay.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.view.RechargeStateImageView;

public class RechargeReadCardFragment_ViewBinding implements Unbinder {
    private RechargeReadCardFragment target;

    /**
     * Kept so unbind() can remove the click listener.
     */
    private View writeFailedTipsView;

    @UiThread
    public RechargeReadCardFragment_ViewBinding(final RechargeReadCardFragment target, View source) {
        this.target = target;

        target.mRechargeStateImageView = Utils.findRequiredViewAsType(source, R.id.include_recharge_state_image, "field 'mRechargeStateImageView'", RechargeStateImageView.class);
        View view;
        // A single required lookup serves both the field and the click binding; castView then
        // checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_write_failed_tips, "field 'mWriteFailedTips' and method 'onViewClicked'");
        target.mWriteFailedTips = Utils.castView(view, R.id.tv_write_failed_tips, "field 'mWriteFailedTips'", TextView.class);
        writeFailedTipsView = view;
        // The clicked view is passed on because onViewClicked switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mWriteCardTips = Utils.findRequiredViewAsType(source, R.id.tv_write_card_tips, "field 'mWriteCardTips'", TextView.class);
        // Fields bound after the click listener are still set before the constructor returns, so
        // no click can see them unset.
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.iv_stick_card, "field 'mImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeReadCardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRechargeStateImageView = null;
        target.mWriteFailedTips = null;
        target.mWriteCardTips = null;
        target.mImageView = null;

        // Removing the listener releases the anonymous class's reference to the fragment.
        writeFailedTipsView.setOnClickListener(null);
        writeFailedTipsView = null;
    }
}
