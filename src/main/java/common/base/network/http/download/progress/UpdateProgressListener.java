/*
 * Turns cumulative byte counts into a whole percentage and passes it to UpdateService only when
 * the percentage changes.
 */
package common.base.network.http.download.progress;

import com.braledor.traffic.cytebex.global.update.UpdateService;

/**
 * 把下载进度（百分比变化时）显示到UpdateService的通知上
 */
public class UpdateProgressListener {
    private final UpdateService service;
    private int lastProgress = -1;

    public UpdateProgressListener(UpdateService service) {
        this.service = service;
    }

    public void onProgress(long bytesRead, long contentLength) {
        // A zero length, or the -1 used for an unknown length, gives no percentage, so nothing is
        // reported.
        if (contentLength <= 0) {
            return;
        }
        // Integer division truncates: 512 of 2048 bytes gives 25. lastProgress starts at -1, so
        // the first value is always reported, even 0.
        int progress = (int) (bytesRead * 100 / contentLength);
        if (progress != lastProgress) {
            lastProgress = progress;
            service.updateProgress(progress);
        }
    }
}
