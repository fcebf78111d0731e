/*
 * Configurable confirm dialog: chained setters store the title, tip text, button labels, colours,
 * visibility and listener, and onCreateView applies them in one pass. A zero resource id or null
 * text keeps the layout's own default. Button taps only call the listener; closing the dialog is
 * left to the caller through dismissDialog.
 */
package com.braledor.traffic.cytebex.common.base.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.ui.binding.DialogCommonViewBinding;

/**
 * 通用提示对话框。设置项多在 showDialog 之后调用，因此先保存，视图创建时再应用
 */
public class CommonDialog extends DialogFragment {

    public static final String TAG = CommonDialog.class.getSimpleName();

    /**
     * Defaults: title and cancel button shown, and a touch outside cancels.
     */
    private boolean titleVisible = true;
    private boolean cancelVisible = true;
    private boolean canceledOnTouchOutside = true;
    /**
     * Colour resource ids; 0 leaves the button's layout colour.
     */
    private int okColor;
    private int cancelColor;
    private String titleTips;
    private int titleTipsRes;
    private int dialogTitleRes;
    private int okTextRes;
    private int cancelTextRes;
    private OnDialogActionListener listener;

    public interface OnDialogActionListener {
        void onConfirm(CommonDialog dialog);

        void onCancel(CommonDialog dialog);
    }

    /**
     * Returns itself so setters can still be chained after showing.
     */
    public CommonDialog showDialog(FragmentManager manager) {
        show(manager, TAG);
        return this;
    }

    public void dismissDialog() {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogCommonViewBinding binding = DialogCommonViewBinding.inflate(inflater, container, false);
        binding.dialogTitle.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        binding.cancel.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        if (dialogTitleRes != 0) {
            binding.dialogTitle.setText(dialogTitleRes);
        }
        // Example: if both a tip resource and a tip string are set, only the resource text is
        // shown.
        if (titleTipsRes != 0) {
            binding.dialogTitleTips.setText(titleTipsRes);
        } else if (titleTips != null) {
            binding.dialogTitleTips.setText(titleTips);
        }
        if (okTextRes != 0) {
            binding.ok.setText(okTextRes);
        }
        if (cancelTextRes != 0) {
            binding.cancel.setText(cancelTextRes);
        }
        if (okColor != 0) {
            binding.ok.setTextColor(ContextCompat.getColor(inflater.getContext(), okColor));
        }
        if (cancelColor != 0) {
            binding.cancel.setTextColor(ContextCompat.getColor(inflater.getContext(), cancelColor));
        }
        // With no listener the buttons do nothing, and neither button dismisses the dialog by
        // itself.
        binding.ok.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(this);
            }
        });
        binding.cancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel(this);
            }
        });
        // getDialog() is non-null only when the fragment is shown as a dialog, as showDialog does.
        getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        return binding.getRoot();
    }

    /**
     * Setters only store values, so one called after onCreateView has run leaves the visible
     * dialog unchanged; setDialogCancelable is the exception.
     */
    public CommonDialog setTitleVisible(boolean visible) {
        titleVisible = visible;
        return this;
    }

    public CommonDialog setCancelVisible(boolean visible) {
        cancelVisible = visible;
        return this;
    }

    public CommonDialog setOkColor(int colorId) {
        okColor = colorId;
        return this;
    }

    public CommonDialog setCancelColor(int colorId) {
        cancelColor = colorId;
        return this;
    }

    public CommonDialog setTitleTips(String tips) {
        titleTips = tips;
        return this;
    }

    public CommonDialog setTitleTipsFromRes(int stringId) {
        titleTipsRes = stringId;
        return this;
    }

    public CommonDialog setDialogTitleFromRes(int stringId) {
        dialogTitleRes = stringId;
        return this;
    }

    public CommonDialog setOkTextFromRes(int stringId) {
        okTextRes = stringId;
        return this;
    }

    public CommonDialog setCancelTextFromRes(int stringId) {
        cancelTextRes = stringId;
        return this;
    }

    public CommonDialog setListener(OnDialogActionListener listener) {
        this.listener = listener;
        return this;
    }

    public CommonDialog setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        return this;
    }

    /**
     * Unlike the other setters, this takes effect at once through DialogFragment.setCancelable.
     */
    public CommonDialog setDialogCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }
}
