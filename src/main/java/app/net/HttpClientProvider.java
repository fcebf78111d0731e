package app.net;

import j.w;
import j.z;

import java.util.concurrent.TimeUnit;

import xuqk.github.zlibrary.basenet.HttpLoggingInterceptor;

public class HttpClientProvider {

    private static z client;

    /**
     * Builds the shared client on first use; the second null check inside the lock stops two
     * threads from each building one.
     */
    public static z getClient() {
        if (client == null) {
            synchronized (HttpClientProvider.class) {
                if (client == null) {
                    client = buildClient(new NetSetting());
                }
            }
        }

        return client;
    }

    private static z buildClient(final NetSetting setting) {
        if (setting == null) {
            throw new IllegalStateException("NetSetting can not be null");
        }

        // Log output goes through shouldLog, so NetSetting decides what becomes of each line.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(log -> setting.shouldLog(log));

        logging.e(setting.logLevel());

        z.b_2 builder = new z.b_2()
                .i(setting.connectTimeout(), TimeUnit.MILLISECONDS)
                .C(setting.readTimeout(), TimeUnit.MILLISECONDS)
                .E(setting.retryOnConnectionFailure())
                .b(logging);

        // sslConfig() builds a new config on each call, so the check and the two field reads each
        // get a separate instance.
        if (setting.sslConfig() != null) {
            builder.I(setting.sslConfig().sslSocketFactory, setting.sslConfig().trustManager);
        }

        if (setting.interceptors() != null) {
            for (w i : setting.interceptors()) {
                // Null entries in the interceptor arrays are skipped, not passed to the builder.
                if (i != null) {
                    builder.a(i);
                }
            }
        }

        if (setting.networkInterceptors() != null) {
            for (w ni : setting.networkInterceptors()) {
                if (ni != null) {
                    builder.b(ni);
                }
            }
        }

        if (setting.proxy() != null) {
            // A proxy is applied by an interceptor that rebuilds each request with the proxy
            // value.
            builder.a(chain -> chain.a(chain.request().h().i(setting.proxy()).b()));
        }

        return builder.d();
    }
}
