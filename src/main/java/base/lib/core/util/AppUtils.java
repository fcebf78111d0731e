/*
 * Hands an APK file on disk to the system installer through a content URI.
 */
package base.lib.core.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 应用相关工具
 */
public class AppUtils {

    /**
     * 安装apk：通过FileProvider把文件交给系统安装界面
     */
    public static class ApkInstaller {

        public static void install(Context context, String apkPath) {
            // The authority is the package name plus ".fileprovider"; it must match a provider in
            // the manifest whose paths cover apkPath, or getUriForFile throws
            // IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(apkPath));
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // NEW_TASK lets a non-activity context start the installer, and the read grant lets
            // the installer open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        }
    }
}
