/*
 * Supplies the settings RetrofitManager uses to build its OkHttpClient and Retrofit: interceptors,
 * a disk cache, timeouts, a retry flag, an SSL config, logging and the base URL from
 * EnvironmentManager. The constructor fills the interceptor list and cache once; the getters
 * return those fields or fixed values.
 */
package net.ellazo;

import app.common.AppContext;
import app.env.EnvironmentManager;
import app.net.ssl.SslConfig;
import app.net.ssl.SslUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cache;
import okhttp3.Headers;
import okhttp3.Interceptor;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpClientConfig {
    private static final String CACHE_DIR = "/cache";
    /**
     * 5 × 1024 × 1024 = 5,242,880 bytes.
     */
    private static final int CACHE_SIZE = 5 * 1024 * 1024;//缓存大小，5M

    private List<Interceptor> interceptors;

    private Cache cache;

    public HttpClientConfig() {
        initInterceptors();
        initCache();
    }

    /**
     * Passes null for all three arguments; RetrofitManager applies the returned socket factory and
     * trust manager only when this result is non-null.
     */
    public SslConfig createRequestOptions() {
        return SslUtils.createSslConfig(null, null, null);
    }

    private HttpLoggingInterceptor.Level logLevel() {
        return HttpLoggingInterceptor.Level.NONE;
    }

    /**
     * The logger discards every message and the level is NONE, so nothing is logged.
     */
    public HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                    }
                });
        logging.setLevel(logLevel());
        return logging;
    }

    /**
     * Read from the active environment on each call, but RetrofitManager reads it only once when
     * it builds Retrofit.
     */
    public String getBaseUrl() {
        return EnvironmentManager.getInstance()
                .getApiBaseUrl();
    }

    public Headers getDns() {
        return null;
    }

    public Cache getCache() {
        return cache;
    }

    private void initCache() {
        // If the directory cannot be created, cache stays null and RetrofitManager builds the
        // client without one.
        String dir = resolveCacheRoot();
        if (dir != null) {
            File file = new File(dir.concat(CACHE_DIR));
            if (!file.exists()) {
                if (!file.mkdirs()) {
                    return;
                }
            }
            Cache cache = new Cache(file, CACHE_SIZE);
            this.cache = cache;
        }
    }

    /**
     * Prefers the app's external files directory and falls back to the internal cache dir when
     * that call throws, returns null or the directory does not exist; initCache then appends
     * "/cache".
     */
    private String resolveCacheRoot() {
        File file;
        try {
            file = AppContext.getAppContext()
                    .getExternalFilesDir(null);
        } catch (Exception e) {
            e.printStackTrace();
            file = null;
        }
        if (file == null || !file.exists()) {
            file = AppContext.getAppContext()
                    .getCacheDir();
        }
        if (file != null) {
            return file.getAbsolutePath();
        }
        return null;
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    private void initInterceptors() {
        interceptors = new ArrayList<>();
        interceptors.add(new AuthInterceptor());
    }

    /**
     * 10 × 1000 = 10,000 ms, or 10 seconds.
     */
    public long getConnectTimeout() {
        return 10 * 1000;
    }

    public long getReadTimeout() {
        // 200 × 10000 = 2,000,000 ms, about 33 minutes.
        return 200 * 10000;
    }

    public boolean retryOnFailure() {
        return true;
    }
}
