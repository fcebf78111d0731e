/*
 * Holds one lazily built OkHttpClient for the process, configured from a default NetSetting with
 * its timeouts, logging, SSL and interceptors. getClient builds it on the first call and returns
 * that same instance afterwards, so the settings are read only once.
 */
package app.net;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpClientProvider {

    private static OkHttpClient client;

    public static OkHttpClient getClient() {
        // The outer test skips locking once the client exists; the inner test stops a thread that
        // waited on the lock from building a second client.
        if (client == null) {
            synchronized (HttpClientProvider.class) {
                if (client == null) {
                    client = buildClient(new NetSetting());
                }
            }
        }

        return client;
    }

    private static OkHttpClient buildClient(final NetSetting setting) {
        if (setting == null) {
            throw new IllegalStateException("NetSetting can not be null");
        }

        // Each log line is handed to the setting's shouldLog callback, and its boolean result is
        // not used; the level set next decides how much gets logged.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(log -> setting.shouldLog(log));

        logging.setLevel(setting.logLevel());

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(setting.connectTimeout(), TimeUnit.MILLISECONDS)
                .readTimeout(setting.readTimeout(), TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(setting.retryOnConnectionFailure())
                .addNetworkInterceptor(logging);

        if (setting.sslConfig() != null) {
            builder.sslSocketFactory(setting.sslConfig().sslSocketFactory, setting.sslConfig().trustManager);
        }

        if (setting.interceptors() != null) {
            for (Interceptor i : setting.interceptors()) {
                if (i != null) {
                    builder.addInterceptor(i);
                }
            }
        }

        if (setting.networkInterceptors() != null) {
            for (Interceptor ni : setting.networkInterceptors()) {
                if (ni != null) {
                    builder.addNetworkInterceptor(ni);
                }
            }
        }

        if (setting.proxy() != null) {
            // headers() replaces the whole header set instead of merging it, and this interceptor
            // is added after the setting's own ones, so it runs after them.
            builder.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().headers(setting.proxy()).build()));
        }

        return builder.build();
    }
}
