/*
 * Downloads an update APK in a started service, shows the download progress in an ongoing
 * notification, checks that the file is a package of this same app, then hands it to the
 * installer. onStartCommand reads the URL and version name from the intent, builds the target
 * path, posts the notification and queues an OkHttp call whose callback either saves the body to
 * disk or shows an error notification. That error notification carries a retry intent that
 * restarts this service with the same extras. The fields set in onStartCommand are shared by every
 * later step, so initNotification must run before updateProgress, showErrorNotification or
 * cancelNotification. A client bound through LocalBinder can register an OnDownloadListener to
 * hear about progress, completion and failure.
 */
package com.braledor.traffic.cytebex.global.update;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.braledor.traffic.cytebex.R;

import base.lib.core.util.AppUtils;
import app.log.Logger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class UpdateService extends Service {

    /**
     * Extra keys read in onStartCommand and written again into the retry intent, so a retry
     * repeats the same download.
     */
    public static final String KEY_DOWNLOAD_URL = "downloadUrl";
    public static final String KEY_UPDATE_VERSION_NAME = "updateVersionName";

    private OkHttpClient httpClient;

    private NotificationManager notificationManager;
    private NotificationCompat.Builder notificationBuilder;
    // 通知的 id 值
    private int notificationId = 1001;

    private String versionName;
    private String downloadUrl;
    private String downloadDir;
    private String fileName;

    // 回调接口
    public interface OnDownloadListener {
        void onDownloadFailed();
        void onDownloadComplete();
        void onProgress(int progress);
    }

    /**
     * Returns the running instance to a client in the same process, which can then call
     * setOnDownloadListener.
     */
    public class LocalBinder extends Binder {
        public UpdateService getService() {
            return UpdateService.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        if (intent != null) {
            versionName = intent.getStringExtra(KEY_UPDATE_VERSION_NAME);
            // For example, version "2.1" gives the name "Cytebex2.1.apk".
            fileName = "Cytebex" + versionName + ".apk";
            // 获取参数
            downloadUrl = intent.getStringExtra(KEY_DOWNLOAD_URL);
            // 保存地址
            downloadDir = getApplicationContext().getExternalCacheDir().getAbsolutePath() + File.separator + "update";

            initNotification();

            // 此处 downloadUrl 是资源下载的地址
            Request request = new Request.Builder().url(downloadUrl).build();
            // enqueue runs the request asynchronously, so both callbacks run on an OkHttp thread,
            // not the main thread.
            getHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    onDownloadError(UpdateService.this, e);
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                    try {
                        // The catch sends any exception from saving, including a failed package
                        // check, to the error notification.
                        handleResponse(UpdateService.this, response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        onDownloadError(UpdateService.this, e);
                    }
                }
            });
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 获取okhttp客户端
     */
    private OkHttpClient getHttpClient() {
        // Built lazily once and then reused by later starts of this service.
        if (httpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // As a network interceptor, it replaces each response body with a ProgressResponseBody
            // tied to a listener that is given this service.
            builder.addNetworkInterceptor( (Interceptor.Chain chain) -> {
                Response originalResponse = chain.proceed(chain.request());
                return originalResponse.newBuilder().body(new common.base.network.http.download.progress.ProgressResponseBody(originalResponse, new common.base.network.http.download.progress.UpdateProgressListener(UpdateService.this))).build();
            });
            httpClient = builder.build();
        }

        return httpClient;
    }

    private void initNotification() {
        notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "default")
                .setTicker(getString(R.string.ticker))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                .setContentTitle("正在下载更新")
                .setContentText("0%")
                .setOngoing(true)
                .setAutoCancel(false)
                .setOnlyAlertOnce(true)
                .setPriority(2)
                .setProgress(100, 0, false);
        // Kept in a field so later progress, error and cancel calls can update the same
        // notification.
        notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Static wrapper that lets the callback show the error notification through the service
     * instance.
     */
    public static void onDownloadError(UpdateService service, Exception e) {
        service.showErrorNotification(e);
    }

    public static void handleResponse(UpdateService service, Response response) throws Exception {
        service.saveResponseToFile(response);
    }

    /**
     * 取消通知
     */
    private void cancelNotification() {
        notificationManager.cancel(notificationId);
    }

    /**
     * 下载apk过程中出错的通知
     */
    private void showErrorNotification(Exception e) {
        // The retry intent reuses the current URL and version, so tapping the notification runs
        // onStartCommand again with the same download.
        Intent tryAgainIntent = new Intent(UpdateService.this, UpdateService.class);
        tryAgainIntent.putExtra(KEY_DOWNLOAD_URL, downloadUrl);
        tryAgainIntent.putExtra(KEY_UPDATE_VERSION_NAME, versionName);
        PendingIntent retryPendingIntent = PendingIntent.getService(UpdateService.this, 0, tryAgainIntent, PendingIntent.FLAG_IMMUTABLE);
        // Clears the percent text and makes the notification dismissible, with a tap starting the
        // retry.
        notificationBuilder
                .setContentText("")
                .setOngoing(false)
                .setContentIntent(retryPendingIntent);
        notificationManager.notify(notificationId, notificationBuilder.build());

        if (downloadListener != null) {
            downloadListener.onDownloadFailed();
        }

        Logger.logDebug(e.getMessage());
    }

    private void saveResponseToFile(Response response) throws Exception {
        InputStream is = null;
        // The body is copied in 2048-byte chunks, and progress is reported after each chunk.
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;

        try {
            File fileDir = new File(downloadDir);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            File file = new File(fileDir, fileName);
            String dirPath = fileDir.getCanonicalPath() + File.separator;
            // Comparing canonical paths rejects a file name that resolves outside the update
            // folder, for example a version name containing "../".
            if (!file.getCanonicalPath().startsWith(dirPath)) {
                throw new IOException("Invalid update file name: " + fileName);
            }

            is = response.body().byteStream();
            long total = response.body().contentLength();
            Logger.logError(total + "");
            fos = new FileOutputStream(file);
            long sum = 0;
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                // For example, 512 bytes out of a 2048-byte total gives 0.25 × 100 = 25.
                int progress = (int) (sum * 1.0f / total * 100);
                // 下载中
                if (downloadListener != null) {
                    downloadListener.onProgress(progress);
                }
            }
            fos.flush();

            // If the archive's package name differs from this app's, the file is deleted and the
            // exception reaches onResponse's catch.
            if (!isOwnPackageArchive(file)) {
                file.delete();
                throw new IOException("Downloaded file is not an update of this application");
            }

            if (downloadListener != null) {
                // 下载完成
                downloadListener.onDownloadComplete();
            }
            // Installing happens only after the package check has passed.
            installApk();

        } finally {
            // The finally block closes both streams whether the copy succeeds or throws.
            if (fos != null) {
                fos.close();
            }
            if (is != null) {
                is.close();
            }
        }

    }

    private boolean isOwnPackageArchive(File file) {
        PackageInfo info = getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0);
        // getPackageArchiveInfo returns null when the file cannot be parsed as an APK, and that
        // counts as a failed check.
        return info != null && getPackageName().equals(info.packageName);
    }

    public void installApk() {
        cancelNotification();
        // This path matches the file written in saveResponseToFile; the notification is cleared
        // first and the service stops afterwards.
        AppUtils.ApkInstaller.install(UpdateService.this.getApplicationContext(), downloadDir + File.separator + fileName);
        // 停止掉Service
        stopSelf();
    }


    private OnDownloadListener downloadListener;

    public void setOnDownloadListener(OnDownloadListener downloadListener){
        this.downloadListener = downloadListener;
    }

    public void updateProgress(Integer progress) {
        // Progress is on a 0–100 scale against a maximum of 100, the same scale initNotification
        // starts at 0.
        notificationBuilder.setContentText(progress + "%");
        notificationBuilder.setProgress(100, progress, false);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
