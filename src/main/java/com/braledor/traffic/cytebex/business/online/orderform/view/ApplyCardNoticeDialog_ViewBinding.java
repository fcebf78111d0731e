/*
 * Connects the dialog's two text fields to views in its inflated layout and clears them again on
 * unbind. The constructor looks up each view by id and fails if one is missing or has the wrong
 * type, and unbind may run only once.
 */
package com.braledor.traffic.cytebex.business.online.orderform.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.braledor.traffic.cytebex.R;

public class ApplyCardNoticeDialog_ViewBinding implements Unbinder {
    private ApplyCardNoticeDialog target;

    @UiThread
    public ApplyCardNoticeDialog_ViewBinding(ApplyCardNoticeDialog target, View source) {
        this.target = target;

        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        target.mTvNoticeList = Utils.findRequiredViewAsType(source, R.id.tv_notice_list, "field 'mTvNoticeList'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyCardNoticeDialog target = this.target;
        // A second unbind throws instead of doing nothing, because the first call set target to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvConfirm = null;
        target.mTvNoticeList = null;
    }
}
