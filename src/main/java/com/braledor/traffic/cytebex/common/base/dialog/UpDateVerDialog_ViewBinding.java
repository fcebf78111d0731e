package com.braledor.traffic.cytebex.common.base.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.b.i_2;
import b.b.u0;

import butterknife.Unbinder;

import c.c.c_2;
import c.c.f_2;

import com.braledor.traffic.cytebex.R;

/**
 * Binds the dialog's views and click handlers, and hands them back on unbind. Fields are written
 * straight onto the dialog, so names and types must match the dialog's declarations.
 */
public class UpDateVerDialog_ViewBinding implements Unbinder {
    private UpDateVerDialog target;
    private View tvOkView;
    private View flOkView;
    private View tvCancelView;

    @u0
    public UpDateVerDialog_ViewBinding(final UpDateVerDialog upDateVerDialog, View view) {
        this.target = upDateVerDialog;
        upDateVerDialog.rv = f_2.f(view, R.id.rv, "field 'rv'", RecyclerView.class);
        upDateVerDialog.progress = f_2.f(view, R.id.progress, "field 'progress'", ProgressBar.class);
        // This view is kept both as a field and as the click target, so it is held separately here
        // to clear its listener in unbind.
        View e2 = f_2.e(view, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        upDateVerDialog.tvOk = f_2.c(e2, R.id.tv_ok, "field 'tvOk'", TextView.class);
        this.tvOkView = e2;
        // All three clickable views share one handler, so the dialog must tell them apart by view
        // id.
        e2.setOnClickListener(new c_2() {
            @Override
            public void a(View view2) {
                upDateVerDialog.onViewClicked(view2);
            }
        });
        View e3 = f_2.e(view, R.id.fl_ok, "field 'flOk' and method 'onViewClicked'");
        upDateVerDialog.flOk = f_2.c(e3, R.id.fl_ok, "field 'flOk'", FrameLayout.class);
        this.flOkView = e3;
        e3.setOnClickListener(new c_2() {
            @Override
            public void a(View view2) {
                upDateVerDialog.onViewClicked(view2);
            }
        });
        View e4 = f_2.e(view, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        upDateVerDialog.tvCancel = f_2.c(e4, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        this.tvCancelView = e4;
        e4.setOnClickListener(new c_2() {
            @Override
            public void a(View view2) {
                upDateVerDialog.onViewClicked(view2);
            }
        });
        // viewLine is bound as a plain View, so no cast or class check is applied.
        upDateVerDialog.viewLine = f_2.e(view, R.id.view_line, "field 'viewLine'");
        upDateVerDialog.llBtn = f_2.f(view, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        upDateVerDialog.tvLoad = f_2.f(view, R.id.tv_load, "field 'tvLoad'", TextView.class);
        upDateVerDialog.tvCurrentVersion = f_2.f(view, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
        upDateVerDialog.tvApkSize = f_2.f(view, R.id.tv_apk_size, "field 'tvApkSize'", TextView.class);
    }

    /**
     * A second call throws, because target is cleared on the first call and marks the bindings as
     * released.
     */
    @Override
    @i_2
    public void unbind() {
        UpDateVerDialog upDateVerDialog = this.target;
        if (upDateVerDialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        upDateVerDialog.rv = null;
        upDateVerDialog.progress = null;
        upDateVerDialog.tvOk = null;
        upDateVerDialog.flOk = null;
        upDateVerDialog.tvCancel = null;
        upDateVerDialog.viewLine = null;
        upDateVerDialog.llBtn = null;
        upDateVerDialog.tvLoad = null;
        upDateVerDialog.tvCurrentVersion = null;
        upDateVerDialog.tvApkSize = null;
        // Listeners are cleared before the references are dropped so the anonymous listeners no
        // longer keep the dialog reachable from its views.
        this.tvOkView.setOnClickListener(null);
        this.tvOkView = null;
        this.flOkView.setOnClickListener(null);
        this.flOkView = null;
        this.tvCancelView.setOnClickListener(null);
        this.tvCancelView = null;
    }
}
