/*
 * Requests Android runtime permissions through RxPermissions for a BaseActivity. checkPermissions
 * sorts every permission that is not granted into two groups: those to request now and those for
 * which the system suggests a rationale. It returns a request Observable for the first group if
 * that group is non-empty. Otherwise it shows a dialog sending the user to the app's settings
 * screen for the second group. requestPermissions subscribes to that Observable so the prompt
 * actually runs.
 */
package app.util3;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.base.activity.BaseActivity;
import com.braledor.traffic.cytebex.common.base.dialog.CommonDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.util.DialogFactory;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PermissionRequester {

    /**
     * Maps a permission name to the short label listed in the denied dialog; several permissions
     * share one label.
     */
    private static Map<String, String> permissionDescriptions = new HashMap();

    static {
        permissionDescriptions.put("android.permission.READ_EXTERNAL_STORAGE", "文件");
        permissionDescriptions.put("android.permission.WRITE_EXTERNAL_STORAGE", "文件");
        permissionDescriptions.put("android.permission.READ_PHONE_STATE", "电话");
        permissionDescriptions.put("android.permission.ACCESS_COARSE_LOCATION", "位置");
        permissionDescriptions.put("android.permission.ACCESS_FINE_LOCATION", "位置");
        permissionDescriptions.put("com.android.launcher.permission.INSTALL_SHORTCUT", "桌面快捷方式");
    }

    public static void requestPermissions(BaseActivity baseActivity, String... requiredPermissions) {
        Observable<Boolean> checkPermissions = checkPermissions(baseActivity, requiredPermissions);
        if (checkPermissions != null) {
            checkPermissions.subscribe();
        }
    }

    public static Observable<Boolean> checkPermissions(BaseActivity baseActivity, String... requiredPermissions) {
        RxPermissions requester = new RxPermissions(baseActivity);
        List<String> toRequest = new ArrayList();
        List<String> denied = new ArrayList();
        for (String permission : requiredPermissions) {
            // -1 is PackageManager.PERMISSION_DENIED. Below API 23, or when no rationale is
            // suggested (never asked, or denied with do-not-ask-again), the permission is
            // requested; otherwise it goes to the denied list.
            if (ContextCompat.checkSelfPermission(baseActivity, permission) == -1) {
                if (Build.VERSION.SDK_INT < 23 || !ActivityCompat.shouldShowRequestPermissionRationale(baseActivity, permission)) {
                    toRequest.add(permission);
                } else {
                    denied.add(permission);
                }
            } else if (ContextCompat.checkSelfPermission(baseActivity, permission) != 0) {
                toRequest.add(permission);
            }
        }
        String[] permissionArray = new String[toRequest.size()];
        for (int i = 0; i < toRequest.size(); i++) {
            permissionArray[i] = (String) toRequest.get(i);
        }
        // When anything must be requested, the denied list is ignored. For example, one ungranted
        // permission with a rationale plus one never asked returns a request for the second only,
        // and no dialog is shown.
        if (!toRequest.isEmpty()) {
            return requester.request(permissionArray);
        }
        if (!denied.isEmpty()) {
            showDeniedDialog(baseActivity, denied);
        }
        // Null means there was nothing to request, so callers must null-check the result, as
        // requestPermissions does.
        return null;
    }

    private static void showDeniedDialog(final BaseActivity baseActivity, List<String> deniedPermissions) {
        List descriptions = new ArrayList();
        for (String permission : deniedPermissions) {
            String description = permissionDescriptions.get(permission);
            // Permissions without a label are left out, and a shared label such as the one for the
            // two storage permissions is listed once.
            if (!(description == null || descriptions.contains(description))) {
                descriptions.add(description);
            }
        }
        DialogFactory.newConfirmDialog(baseActivity, "请先前往应用设置界面授予【" + String.join("、", descriptions) + "】权限后，继续使用本程序", R.string.forward, R.string.cancel, new CommonDialog.OnDialogActionListener() {

            @Override
            public void onCancel(CommonDialog commonDialog) {
                commonDialog.dismiss();
            }

            @Override
            public void onConfirm(CommonDialog commonDialog) {
                commonDialog.dismiss();
                //根据包名打开对应的设置界面
                Intent intent = new Intent();
                // Opens the system app-details screen for this package, where the user can grant
                // the permissions by hand.
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                Uri fromParts = Uri.fromParts("package", baseActivity.getPackageName(), null);
                intent.setData(fromParts);
                baseActivity.startActivity(intent);
            }
        });
    }
}
