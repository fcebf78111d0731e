/*
 * Connects the update-version dialog's views and click handling with the ButterKnife library. The
 * constructor finds each required view in the given root by id and stores it in the dialog's
 * fields. Clicks on the ok text, the ok frame and the cancel text all go through debouncing
 * listeners to the dialog's one onViewClicked handler. The three clickable views are also kept in
 * this binding, so unbind can detach their listeners after it has cleared the dialog's fields.
 * unbind may run only once.
 */
package com.braledor.traffic.cytebex.common.base.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braledor.traffic.cytebex.R;

public class UpDateVerDialog_ViewBinding implements Unbinder {
    /**
     * The bound dialog. unbind sets it to null, and that null is what marks the bindings as
     * already cleared.
     */
    private UpDateVerDialog target;
    /**
     * The clickable views are held here as well as on the dialog, so unbind can still reach them
     * to remove listeners after it has nulled the dialog's fields.
     */
    private View tvOkView;
    private View flOkView;
    private View tvCancelView;

    @UiThread
    public UpDateVerDialog_ViewBinding(final UpDateVerDialog upDateVerDialog, View view) {
        this.target = upDateVerDialog;
        // findRequiredViewAsType throws if the layout has no view with this id or the view has
        // another type. The quoted text names the field in that error.
        upDateVerDialog.rv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'rv'", RecyclerView.class);
        upDateVerDialog.progress = Utils.findRequiredViewAsType(view, R.id.progress, "field 'progress'", ProgressBar.class);
        // The view is found once as a plain View and then cast, so the field and the click
        // listener use the same instance.
        View e2 = Utils.findRequiredView(view, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
        upDateVerDialog.tvOk = Utils.castView(e2, R.id.tv_ok, "field 'tvOk'", TextView.class);
        this.tvOkView = e2;
        // DebouncingOnClickListener ignores further clicks on any debounced view until the main
        // thread runs the task it posts. A fast double tap therefore reaches onViewClicked only
        // once.
        e2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                // All three clickable views share this handler, which must tell them apart by the
                // view it receives.
                upDateVerDialog.onViewClicked(view2);
            }
        });
        View e3 = Utils.findRequiredView(view, R.id.fl_ok, "field 'flOk' and method 'onViewClicked'");
        upDateVerDialog.flOk = Utils.castView(e3, R.id.fl_ok, "field 'flOk'", FrameLayout.class);
        this.flOkView = e3;
        e3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                upDateVerDialog.onViewClicked(view2);
            }
        });
        View e4 = Utils.findRequiredView(view, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        upDateVerDialog.tvCancel = Utils.castView(e4, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        this.tvCancelView = e4;
        e4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                upDateVerDialog.onViewClicked(view2);
            }
        });
        // viewLine is stored as a plain View, so only its presence is checked, not its type.
        upDateVerDialog.viewLine = Utils.findRequiredView(view, R.id.view_line, "field 'viewLine'");
        upDateVerDialog.llBtn = Utils.findRequiredViewAsType(view, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        upDateVerDialog.tvLoad = Utils.findRequiredViewAsType(view, R.id.tv_load, "field 'tvLoad'", TextView.class);
        upDateVerDialog.tvCurrentVersion = Utils.findRequiredViewAsType(view, R.id.tv_current_version, "field 'tvCurrentVersion'", TextView.class);
        upDateVerDialog.tvApkSize = Utils.findRequiredViewAsType(view, R.id.tv_apk_size, "field 'tvApkSize'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpDateVerDialog upDateVerDialog = this.target;
        // A second call throws instead of quietly doing nothing.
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
        // The listeners are removed so these views no longer hold the dialog through the anonymous
        // listener classes.
        this.tvOkView.setOnClickListener(null);
        this.tvOkView = null;
        this.flOkView.setOnClickListener(null);
        this.flOkView = null;
        this.tvCancelView.setOnClickListener(null);
        this.tvCancelView = null;
    }
}
