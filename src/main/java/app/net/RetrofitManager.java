/*
 * Builds Retrofit instances over the shared OkHttpClient with RxJava2 call adapters and Gson
 * converters, and offers transformers that subscribe upstream on the IO scheduler and deliver
 * results on the Android main thread. Retrofit objects are not cached, while the client beneath
 * them is shared across all of them.
 */
package app.net;

import io.reactivex.FlowableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitManager {
    private static RetrofitManager instance;

    private RetrofitManager() {
    }

    /**
     * Subscribes on the Schedulers.io() scheduler and delivers on the AndroidSchedulers.mainThread() scheduler.
     */
    public static <T> FlowableTransformer<T, T> ioTransformer() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static RetrofitManager getInstance() {
        if (null == instance) {
            synchronized (RetrofitManager.class) {
                instance = new RetrofitManager();
            }
        }

        return instance;
    }

    /**
     * Observable counterpart of ioTransformer, meant for use with compose.
     */
    public static <T> ObservableTransformer<T, T> ioToMainTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    private Retrofit buildRetrofit(String baseUrl, okhttp3.OkHttpClient okHttpClient) {
        // A null, empty or whitespace-only base URL fails here with IllegalStateException before
        // Retrofit is built.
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
     * Each call builds a new Retrofit, so two calls with the same base URL give two distinct
     * instances over one client.
     */
    public Retrofit getRetrofit(String baseUrl) {
        return buildRetrofit(baseUrl, HttpClientProvider.getClient());
    }
}
