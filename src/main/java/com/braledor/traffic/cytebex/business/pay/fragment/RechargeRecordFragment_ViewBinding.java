/*
 * Binds RechargeRecordFragment's refresh list and no-data label for ButterKnife. unbind() nulls
 * both fields and may run only once.
 */
package com.braledor.traffic.cytebex.business.pay.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.view.SwipePullDownRefresh;

public class RechargeRecordFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(); that null marks the binding as released.
     */
    private RechargeRecordFragment target;

    @UiThread
    public RechargeRecordFragment_ViewBinding(RechargeRecordFragment target, View source) {
        this.target = target;

        // Throws at bind time if the id is missing or is not a SwipePullDownRefresh.
        target.mRefreshListView = Utils.findRequiredViewAsType(source, R.id.recharge_record_list, "field 'mRefreshListView'", SwipePullDownRefresh.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'mNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RechargeRecordFragment target = this.target;
        // A second unbind() throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshListView = null;
        target.mNoData = null;
    }
}
