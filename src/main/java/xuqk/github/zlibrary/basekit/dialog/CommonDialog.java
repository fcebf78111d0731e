/*
 * Static helpers for screens. Two build dialogs from the common dialog layout through
 * ConvertDialog. The other two start another activity: one finishes the current screen, and the
 * other clears the whole task.
 */
package xuqk.github.zlibrary.basekit.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.braledor.traffic.cytebex.R;

import app.dialog.CommonDialog2;
import app.dialog.ConvertDialog;
import app.dialog.ViewHolder;
import xuqk.github.zlibrary.basekit.dialog.base.ViewConvertListener;

/**
 * 页面使用的对话框与页面跳转
 */
public class CommonDialog {

    public static void showCustomDialog(FragmentActivity activity, ViewConvertListener listener) {
        // The listener fills in the layout's views, and the dialog is shown at once through the
        // activity's support fragment manager.
        ConvertDialog.newInstance()
                .setLayoutId(R.layout.dialog_common_view)
                .setConvertListener(listener)
                .show(activity.getSupportFragmentManager());
    }

    /**
     * 只有提示语和确定按钮的对话框
     */
    public static CommonDialog2 newMessageDialog(final String msg) {
        // Nothing shows the dialog here; the caller shows the returned one. The title and cancel
        // button are hidden, leaving the message and an OK button that dismisses the dialog.
        return ConvertDialog.newInstance()
                .setLayoutId(R.layout.dialog_common_view)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, CommonDialog2 dialog) {
                        holder.getView(R.id.tv_dialog_title).setVisibility(View.GONE);
                        holder.getView(R.id.tv_cancel).setVisibility(View.GONE);
                        holder.setText2(R.id.tv_dialog_title_tips, msg);
                        holder.setOnClickListener2(R.id.tv_ok, v -> dialog.dismissDialog());
                    }
                });
    }

    public static void openPageAndFinish(Activity activity, Class target) {
        // The current screen is finished after the target starts, so pressing back skips it.
        activity.startActivity(new Intent(activity, target));
        activity.finish();
    }

    /**
     * 打开页面并清空原有任务栈
     */
    public static void replacePage(Activity activity, Class target) {
        Intent intent = new Intent(activity, target);
        // CLEAR_TASK together with NEW_TASK removes every activity already in the task, so no
        // finish() call is needed and back from the target has no earlier screen to return to.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
