/*
 * Binds UnbindCardFragment's card id text field and unbind button, sends button clicks through a
 * debouncing listener to target.onViewClicked, and reverses both on unbind.
 */
package com.braledor.traffic.cytebex.business.account.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.braledor.traffic.cytebex.R;

public final class UnbindCardFragment_ViewBinding implements Unbinder {
    private UnbindCardFragment target;
    private View unbindView;

    @UiThread
    public UnbindCardFragment_ViewBinding(final UnbindCardFragment target, View source) {
        this.target = target;

        target.mCardIdText = Utils.findRequiredViewAsType(source, R.id.et_citizen_card_id_text, "field 'mCardIdText'", EditText.class);
        // The button is also stored in unbindView so that unbind can clear its listener after the
        // target's field has been nulled.
        View view = Utils.findRequiredView(source, R.id.btn_unbind, "field 'mUnbind' and method 'onViewClicked'");
        target.mUnbind = Utils.castView(view, R.id.btn_unbind, "field 'mUnbind'", Button.class);
        this.unbindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target already null and throws IllegalStateException.
        UnbindCardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardIdText = null;
        target.mUnbind = null;

        // Clearing the listener releases the anonymous class's hold on the fragment.
        unbindView.setOnClickListener(null);
        unbindView = null;
    }
}
