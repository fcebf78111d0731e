/*
 * Fetches a reference time from the API server's Date response header, in milliseconds since the
 * epoch, or 0 when the header is absent.
 */
package app.time;

import app.env.EnvironmentManager;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * 参考时间：服务器应答头 Date 的时间（毫秒），没有该头时为 0
 */
public class TimeUtils {

    public static long getReferenceTime() throws IOException {
        URLConnection connection = new URL(EnvironmentManager.getInstance().getApiBaseUrl()).openConnection();
        // getDate connects and waits for the response, so this blocks and must not run on the main
        // thread.
        return connection.getDate();
    }
}
