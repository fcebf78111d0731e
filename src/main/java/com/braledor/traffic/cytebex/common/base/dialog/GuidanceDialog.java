/*
 * Two-button dialog whose buttons pass straight to a listener.
 */
package com.braledor.traffic.cytebex.common.base.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.DialogGuidanceViewBinding;

/**
 * 首次启动的隐私引导对话框，只能通过同意或取消关闭
 */
public class GuidanceDialog extends DialogFragment {

    private OnGuidanceActionListener listener;

    public interface OnGuidanceActionListener {
        void onConfirm();

        void cancel();
    }

    public GuidanceDialog showDialog(FragmentManager manager) {
        show(manager, GuidanceDialog.class.getSimpleName());
        return this;
    }

    public void setListener(OnGuidanceActionListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Turning cancel off here stops back press and outside touch from closing the dialog.
        setCancelable(false);
        DialogGuidanceViewBinding binding = DialogGuidanceViewBinding.inflate(inflater, container, false);
        // The listener is called without a null check, so setListener must run before the user can
        // tap. Neither button dismisses the dialog itself.
        binding.ok.setOnClickListener(v -> listener.onConfirm());
        binding.cancel.setOnClickListener(v -> listener.cancel());
        return binding.getRoot();
    }
}
