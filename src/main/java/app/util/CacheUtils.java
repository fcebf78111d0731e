/*
 * Clears and measures the app's internal and external cache directories. Clearing walks each
 * directory with deleteRecursively, and sizing sums file lengths with getFolderSize.
 * formatFileSize then renders the byte total in the first unit whose value is below 1024. External
 * storage is touched only while its state is mounted.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {

    public static void clearAllCache(Context context) {
        clearInternalCache(context);
        clearExternalCache(context);
    }

    public static void clearExternalCache(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteRecursively(context.getExternalCacheDir());
        }
    }

    public static void clearInternalCache(Context context) {
        deleteRecursively(context.getCacheDir());
    }

    // 只删除文件，目录本身保留
    private static void deleteRecursively(File location) {
        // A null or missing location ends the walk quietly. Delete results are ignored, so a file
        // that cannot be removed stays in place without notice.
        if (location == null || !location.exists()) {
            return;
        }
        if (location.isFile()) {
            location.delete();
            return;
        }
        // Subdirectories are recursed into but never deleted, so an emptied tree of folders
        // remains after clearing.
        if (location.isDirectory()) {
            File[] paths = location.listFiles();
            if (paths != null && paths.length != 0) {
                for (File path : paths) {
                    deleteRecursively(path);
                }
            }
        }
    }

    public static String getCacheSize(Context context) {
        // Any exception during sizing, such as a null external cache directory reaching listFiles,
        // yields the fixed text 0.00KB.
        try {
            long size = 0;
            size += getFolderSize(context.getCacheDir());
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                size += getFolderSize(context.getExternalCacheDir());
            }
            return formatFileSize(size);
        } catch (Exception e) {
            return "0.00KB";
        }
    }

    private static long getFolderSize(File folder) {
        // listFiles returns null for a non-directory or on an I/O error, and that case counts as
        // zero bytes.
        File[] files = folder.listFiles();
        if (files == null) {
            return 0;
        }
        long size = 0;
        for (File file : files) {
            size += file.isDirectory() ? getFolderSize(file) : file.length();
        }
        return size;
    }

    /**
     * Divides by 1024 at each step and returns at the first unit below 1, rounding half up to two
     * places. For example, 1536 bytes gives kiloByte 1.5 and megaByte about 0.0015, so the result
     * is 1.50KB. Below 1024 bytes the raw double is printed, so 512 bytes becomes 512.0B.
     */
    private static String formatFileSize(double fileSize) {
        double kiloByte = fileSize / 1024;
        new BigDecimal(Double.toString(kiloByte));
        if (kiloByte < 1) {
            return fileSize + "B";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraByte = gigaByte / 1024;
        if (teraByte < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

}
