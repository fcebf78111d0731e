/*
 * Shows a dialog with the other_login message that the user can leave only by confirming.
 * Confirming clears the stored config, closes this screen and opens login; cancel does nothing.
 * Touch outside, dialog cancel and the back key are all blocked, so the screen stays until
 * confirm. start adds NEW_TASK for callers that are not an Activity.
 */
package com.braledor.traffic.cytebex.global;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.activity.LoginActivity;
import com.braledor.traffic.cytebex.common.base.activity.BaseActivity;
import com.braledor.traffic.cytebex.common.base.dialog.CommonDialog;

import app.common.ConfigStore;
import app.util.DialogFactory;
import app.util.FormatUtils;

public class GlobalShowDialogActivity extends BaseActivity {

    public static void start(Context context) {
        Intent starter = new Intent(context, GlobalShowDialogActivity.class);
        if (!(context instanceof Activity)) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonDialog dialog = DialogFactory.newCancelableDialog(this,false
                , FormatUtils.getString2(R.string.other_login)
                , new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onConfirm(CommonDialog dialog) {
                        // The stored config is cleared before LoginActivity.launch, so login opens
                        // after the old values are gone.
                        ConfigStore.getInstance().clear();
                        GlobalShowDialogActivity.this.finish();
                        LoginActivity.launch();
                    }

                    @Override
                    public void onCancel(CommonDialog dialog) {
                    }
                });
        // Together with onKeyDown, this leaves confirm as the only way to leave the screen.
        dialog.setCanceledOnTouchOutside(false)
                .setDialogCancelable(false);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the activity never reaches the default back
            // handling and stays open.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
