package app.net;

import g.a.c1.b_2;
import g.a.e0;
import g.a.f0;
import g.a.p;
import g.a.q0.d.a_2;
import g.a.z;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    private static RetrofitManager instance;

    private RetrofitManager() {
    }

    /**
     * Subscribes on the b_2.c() scheduler and delivers on the a_2.b() scheduler.
     */
    public static <T> p<T, T> ioTransformer() {
        return upstream -> upstream
                .g6(b_2.c())
                .g4(a_2.b());
    }

    public static RetrofitManager getInstance() {
        // The lock is taken only after the null check and has no second check inside, so two
        // threads can each create an instance.
        if (null == instance) {
            synchronized (RetrofitManager.class) {
                instance = new RetrofitManager();
            }
        }

        return instance;
    }

    public static <T> f0<T, T> ioToMainTransformer() {
        return new f0<T, T>() {
            @Override
            public e0<T> a(z<T> upstream) {
                return upstream.subscribeOn(b_2.c()).observeOn(a_2.b());
            }
        };
    }

    private Retrofit buildRetrofit(String baseUrl, j.z okHttpClient) {
        // A null, empty, or whitespace-only base URL is rejected before Retrofit is built.
        if (null == baseUrl || baseUrl.trim().isEmpty()) {
            throw new IllegalStateException("baseUrl can not be null");
        }

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
    }

    /**
     * Each call builds a new Retrofit that shares the one HTTP client.
     */
    public Retrofit getRetrofit(String baseUrl) {
        return buildRetrofit(baseUrl, HttpClientProvider.getClient());
    }
}
