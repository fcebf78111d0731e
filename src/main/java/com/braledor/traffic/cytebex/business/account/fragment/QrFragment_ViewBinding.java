/*
 * Binds the QrFragment's views to its fields and sends clicks from four of them to one handler,
 * then undoes both on unbind. The constructor looks up each view by id in the source view, casts
 * it to the field's type and stores it on the target. The phone, QR code, refresh and menu views
 * also get a debouncing listener that calls target.onViewClicked with the clicked view. Those four
 * views are also kept in this object's own fields so that unbind can detach their listeners.
 * unbind must run at most once, and only after the constructor.
 */
package com.braledor.traffic.cytebex.business.account.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braledor.traffic.cytebex.R;

public class QrFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private QrFragment target;

    /**
     * The clickable views are kept here as well as on the target, so unbind can still reach them
     * after it has nulled the target's references.
     */
    private View menuView;
    private View phoneView;
    private View qrCodeView;
    private View refreshView;

    @UiThread
    public QrFragment_ViewBinding(final QrFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'mPhone' and method 'onViewClicked'");
        target.mPhone = Utils.castView(view, R.id.tv_phone, "field 'mPhone'", TextView.class);
        phoneView = view;
        // All four clickable views share target.onViewClicked, which receives the clicked view and
        // so can tell them apart by that argument, for example by its id. The debouncing base
        // class drops repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);

            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qr_code, "field 'mQrCode' and method 'onViewClicked'");
        target.mQrCode = Utils.castView(view, R.id.iv_qr_code, "field 'mQrCode'", ImageView.class);
        qrCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);

            }
        });
        // Views without a click handler are found and cast in one step and are not kept in this
        // object, since unbind only needs to null the target's field.
        target.mHintText = Utils.findRequiredViewAsType(source, R.id.tv_hint_text, "field 'mHintText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_refresh, "field 'mRefresh' and method 'onViewClicked'");
        target.mRefresh = Utils.castView(view, R.id.ll_refresh, "field 'mRefresh'", LinearLayout.class);
        refreshView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);

            }
        });
        target.mRefreshText = Utils.findRequiredViewAsType(source, R.id.tv_refresh_text, "field 'mRefreshText'", TextView.class);
        target.mRefreshIcon = Utils.findRequiredViewAsType(source, R.id.iv_refresh_icon, "field 'mRefreshIcon'", ImageView.class);
        target.mQrLayout = Utils.findRequiredViewAsType(source, R.id.ll_qr_layout, "field 'mQrLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'mMenu' and method 'onViewClicked'");
        target.mMenu = Utils.castView(view, R.id.iv_menu, "field 'mMenu'", ImageView.class);
        menuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);

            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local and nulling the field first means a repeated call throws
        // IllegalStateException instead of touching views that were already released.
        QrFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhone = null;
        target.mQrCode = null;
        target.mHintText = null;
        target.mRefresh = null;
        target.mRefreshText = null;
        target.mRefreshIcon = null;
        target.mQrLayout = null;
        target.mMenu = null;

        // Removing each listener drops the anonymous class's captured reference to the fragment.
        phoneView.setOnClickListener(null);
        phoneView = null;
        qrCodeView.setOnClickListener(null);
        qrCodeView = null;
        refreshView.setOnClickListener(null);
        refreshView = null;
        menuView.setOnClickListener(null);
        menuView = null;
    }
}
