/*
 * Binds RidingRecordFragment's refresh list and no-data text from its inflated layout on the UI
 * thread, and clears both on unbind; a missing id or a wrong view type makes the lookup fail.
 */
package com.braledor.traffic.cytebex.business.message.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.view.SwipePullDownRefresh;

public class RidingRecordFragment_ViewBinding implements Unbinder {
    private RidingRecordFragment target;

    @UiThread
    public RidingRecordFragment_ViewBinding(RidingRecordFragment target, View source) {
        this.target = target;

        target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.recharge_record_list, "field 'mRefreshListView'", SwipePullDownRefresh.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RidingRecordFragment target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRefreshListView = null;
        target.mNoData = null;
    }
}
