/*
 * Lazily builds one OkHttpClient and one Retrofit from an HttpClientConfig and hands them out
 * through a singleton. Construction runs in fixed order: the config first, then the client that
 * reads its cache, interceptors and timeouts, then Retrofit wrapping that client. setBaseUrl
 * rebuilds Retrofit from the kept builder, so getRetrofit returns a new instance afterwards while
 * the OkHttpClient stays shared. The base URL is read from EnvironmentManager only at first
 * construction; a later environment reload reaches Retrofit only through setBaseUrl.
 */
package net.ellazo;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <p/>
 * Retrofit 管理类
 * <p/>
 */
public class RetrofitManager {
    private static volatile RetrofitManager instance;
    private Retrofit retrofit;
    private OkHttpClient okHttpClient;
    /**
     * Kept after building so setBaseUrl can change just the base URL and rebuild with the same
     * converters, call adapter and client.
     */
    private Retrofit.Builder retrofitBuilder;
    private HttpClientConfig config;

    private RetrofitManager() {
        init();
    }

    public static RetrofitManager getInstance() {
        if (null == instance) {
            synchronized (RetrofitManager.class) {
                if (null == instance) {
                    instance = new RetrofitManager();
                }
            }

        }
        return instance;
    }

    private void init() {
        initConfig();
        initClient();
        initRetrofit();
    }

    private void initConfig() {
        config = new HttpClientConfig();
    }

    private void initClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (config.getCache() != null) {
            builder.cache(config.getCache());
        }
        // Config interceptors, such as the auth header, are added before the logging interceptor,
        // so logging would see the headers they add.
        addInterceptors(builder);
        builder.addInterceptor(config.createLoggingInterceptor());
        builder.connectTimeout(config.getConnectTimeout(), TimeUnit.MILLISECONDS);
        builder.readTimeout(config.getReadTimeout(), TimeUnit.MILLISECONDS);
        builder.retryOnConnectionFailure(config.retryOnFailure());
        // SSL is configured only when the config returns a non-null SslConfig.
        if (config.createRequestOptions() != null) builder.sslSocketFactory(
                config.createRequestOptions().sslSocketFactory,
                config.createRequestOptions().trustManager);
        this.okHttpClient = builder.build();
    }

    private void initRetrofit() {
        retrofitBuilder = new Retrofit.Builder();
        // 添加自定义的String Converter。
        retrofitBuilder.addConverterFactory(new StringConverterFactory());
        // Retrofit asks converter factories in the order added, so String bodies use
        // StringConverterFactory and every other type falls through to Gson.
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.baseUrl(config.getBaseUrl());
        retrofitBuilder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        retrofitBuilder.client(okHttpClient);
        retrofit = retrofitBuilder.build();
    }

    private void addInterceptors(OkHttpClient.Builder builder) {
        final List<Interceptor> interceptors = config.getInterceptors();
        if (interceptors == null || interceptors.isEmpty()) return;

        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
    }


    public Retrofit getRetrofit() {
        return retrofit;
    }

    public void setBaseUrl(String baseUrl) {
        // Null or empty URLs are ignored and the current Retrofit stays; Retrofit's builder throws
        // IllegalArgumentException for a URL whose path does not end in '/'.
        if (!TextUtils.isEmpty(baseUrl)) {
            retrofitBuilder = retrofitBuilder.baseUrl(baseUrl);
            retrofit = retrofitBuilder.build();
        }
    }
}
