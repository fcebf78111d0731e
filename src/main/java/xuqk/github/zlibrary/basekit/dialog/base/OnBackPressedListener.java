/*
 * Callback for a back key press on a dialog; it receives the dialog, the key code and the event.
 */
package xuqk.github.zlibrary.basekit.dialog.base;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * 对话框返回键监听
 */
public interface OnBackPressedListener {
    void onBackPressed(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent);
}
