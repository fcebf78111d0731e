/*
 * Wraps an OkHttp response body so that reading it reports the running byte count to an
 * UpdateProgressListener. Content type and length pass straight through to the wrapped body.
 * source() wraps the body's source once and counts each successful read before handing the bytes
 * on.
 */
package common.base.network.http.download.progress;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * 读取响应体时报告已读字节数
 */
public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody body;
    private final UpdateProgressListener listener;
    private BufferedSource source;

    public ProgressResponseBody(Response response, UpdateProgressListener listener) {
        this.body = response.body();
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() {
        return body.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so every caller reads through the same counting source and the
        // count never restarts.
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(body.source()) {
                private long bytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    // A return of -1 marks the end of the stream and is neither counted nor
                    // reported. contentLength() may itself be -1 when the length is unknown, and
                    // the listener ignores that case.
                    if (read != -1) {
                        bytesRead += read;
                        listener.onProgress(bytesRead, contentLength());
                    }
                    return read;
                }
            });
        }
        return source;
    }
}
