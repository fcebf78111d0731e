/*
 * Supplies default network settings as overridable methods, each returning a fixed value that
 * HttpClientProvider reads when it builds its client.
 */
package app.net;

import okhttp3.Headers;
import okhttp3.Interceptor;

import app.log.Logger;
import app.net.ssl.SslConfig;
import app.net.ssl.SslUtils;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 网络设置，供 {@link HttpClientProvider} 使用
 */
public class NetSetting {

    /** 日志输出回调 */
    public boolean shouldLog(String log) {
        return false;
    }

    /** 连接超时时间（毫秒） */
    public long connectTimeout() {
        return 10 * 1000;
    }

    /** 接收超时时间（毫秒） */
    public long readTimeout() {
        // 2000 * 1000 ms is 2,000,000 ms, about 33 minutes.
        return 2000 * 1000;
    }

    /** 失败重连 */
    public boolean retryOnConnectionFailure() {
        return true;
    }

    /** 日志打印等级 */
    public HttpLoggingInterceptor.Level logLevel() {
        // Body logging follows Logger.enabled at the moment the client is built, not later.
        return Logger.enabled ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
    }

    /** ssl 设置 */
    public SslConfig sslConfig() {
        return SslUtils.createSslConfig(null, null, null);
    }

    /** 拦截器：在这里设置 Token */
    public Interceptor[] interceptors() {
        // Returns a new array on each call; HttpClientProvider skips any null entries in it.
        return new Interceptor[]{
                new AuthInterceptor()
        };
    }

    /** 网络拦截器 */
    public Interceptor[] networkInterceptors() {
        return null;
    }

    /** 手动设置代理 */
    public Headers proxy() {
        return null;
    }
}
