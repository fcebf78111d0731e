/*
 * Base dialog whose subclasses supply a layout id and fill the inflated view in convert. An
 * optional back-press listener replaces the default back handling.
 */
package app.dialog;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import xuqk.github.zlibrary.basekit.dialog.base.OnBackPressedListener;

/**
 * 以布局id和 convert 回调构建内容的对话框
 */
public abstract class CommonDialog2 extends DialogFragment {

    protected int layoutId;

    private OnBackPressedListener onBackPressedListener;

    public abstract int getLayoutId();

    public abstract void convert(ViewHolder holder, CommonDialog2 dialog);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        convert(ViewHolder.create(view), this);
        // The listener is read only here, so it must be set before the view is created to take
        // effect.
        if (onBackPressedListener != null) {
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    onBackPressedListener.onBackPressed(dialog, keyCode, event);
                }
                // Every back key event is consumed, so back never dismisses the dialog by itself.
                // The callback runs only on key up, once per press.
                return true;
            });
        }
        return view;
    }

    public CommonDialog2 setOnBackPressedListener(OnBackPressedListener listener) {
        onBackPressedListener = listener;
        return this;
    }

    public CommonDialog2 show(FragmentManager manager) {
        // The tag is the runtime subclass name, not CommonDialog2.
        show(manager, getClass().getSimpleName());
        return this;
    }

    public void dismissDialog() {
        dismiss();
    }
}
