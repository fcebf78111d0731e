/*
 * Static helpers that build Retrofit services from the shared RetrofitManager and run RxJava
 * requests tied to a screen's lifecycle. requestString and requestModel subscribe on the IO
 * scheduler, deliver results on the Android main thread, and end the subscription when the bound
 * Activity or Fragment reaches the chosen lifecycle event. Results flow into StringCallback or
 * ApiCallback, whose dispatch methods pick the success or failure path. createForNews changes
 * RetrofitManager's base URL and then restores it, so it shares that mutable state with every
 * other caller.
 */
package net.ellazo;

import app.env.EnvironmentManager;
import app.util.LogUtils;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.FragmentEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import com.trello.rxlifecycle.components.support.RxDialogFragment;
import com.trello.rxlifecycle.components.support.RxFragment;

import rx.schedulers.Schedulers;

import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 获取服务
 */
public class ApiService {

  private ApiService() {

  }

  /**
   * 生成接口服务---Retrofit
   */
  public static <T> T create2(Class<T> serviceContract) {
    if (serviceContract == null) {
      return null;
    }
    // The service is bound to the Retrofit instance current at this call, so later base URL
    // changes do not affect it.
    Retrofit retrofit =
        RetrofitManager.getInstance().getRetrofit();

    return retrofit.create(serviceContract);
  }

  /*
   * 专门为获取新闻API的方法
   * 新闻访问的域名取自当前环境
   */
  public static <T> T createForNews(Class<T> serviceContract) {
    if (serviceContract == null) {
      return null;
    }
    // Rebuilds Retrofit with the news URL, creates the service from that instance, then rebuilds
    // with the API URL; the returned service keeps the news URL because it holds the intermediate
    // Retrofit. An empty news URL is ignored by setBaseUrl, leaving the API URL in use.
    RetrofitManager.getInstance().setBaseUrl(EnvironmentManager.getInstance().getNewsBaseUrl());
    Retrofit retrofit =
        RetrofitManager.getInstance().getRetrofit();
    T t = retrofit.create(serviceContract);
    //为了不影响其它API的请求，所以再换回来
    RetrofitManager.getInstance().setBaseUrl(EnvironmentManager.getInstance().getApiBaseUrl());
    return t;
  }

  /**
   * Activity Fragment DialogFragment生命周期控制，其他类型返回null
   */
  @SuppressWarnings(value = {"rawtypes", "unchecked"})
  private static <T> Observable.Transformer<T, T> resolveLifecycle(Object o, Object lifecycle) {
    // Chooses the event that ends the subscription: DESTROY for an RxAppCompatActivity and
    // DESTROY_VIEW for an RxFragment or RxDialogFragment, unless lifecycle is an event of the
    // matching type. For example ActivityEvent.PAUSE with an activity ends it on pause, but the
    // same value with a fragment is ignored and DESTROY_VIEW applies.
    if (o == null) {
      return null;
    }

    if (o instanceof RxAppCompatActivity) {
      ActivityEvent value = ActivityEvent.DESTROY;
      if (lifecycle != null && lifecycle instanceof ActivityEvent) {
        value = (ActivityEvent) lifecycle;
      }
      return ((RxAppCompatActivity) o).bindUntilEvent(value);
    } else if (o instanceof RxFragment) {
      FragmentEvent value = FragmentEvent.DESTROY_VIEW;
      if (lifecycle != null && lifecycle instanceof FragmentEvent) {
        value = (FragmentEvent) lifecycle;
      }
      return ((RxFragment) o).bindUntilEvent(value);
    } else if (o instanceof RxDialogFragment) {
      FragmentEvent value = FragmentEvent.DESTROY_VIEW;
      if (lifecycle != null && lifecycle instanceof FragmentEvent) {
        value = (FragmentEvent) lifecycle;
      }
      return ((RxDialogFragment) o).bindUntilEvent(value);
    }
    return null;
  }

  /**
   * 请求String
   */
  @SuppressWarnings("unused")
  public static void requestString(Object o, Object lifecycle, Observable<String> observable, final StringCallback dataCallback) {
    // With no callback the observable is never subscribed, so the request is not sent.
    if (dataCallback == null) {
      LogUtils.logDebug("ApiService", "ApiService dataCallback is null");
      return;
    }
    //开始订阅
    Observable.Transformer<String, String> dd = resolveLifecycle(o, lifecycle);
    // A null host or one that is not a supported Rx component throws here, before anything is
    // subscribed.
    if (dd == null) {
      throw new IllegalArgumentException(
          "Activity Fragment or DialogFragment is not RxAppCompatActivity RxFragment or RxDialogFragment instance!");
    }
    // observeOn precedes the callbacks, so they run on the main thread; when the lifecycle event
    // fires the stream completes and no later onNext or onError reaches the callback.
    observable
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(resolveLifecycle(o, lifecycle))
        .subscribe(new Subscriber<String>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {


            // Only the cause is logged; the throwable itself goes to the callback, whose default
            // reports a fixed server-error message.
            if (e.getCause() != null) {
              LogUtils.logDebug("ApiService", "error " + e.getCause()
                  .toString());
            }
            dataCallback.onError(e);
          }

          @Override
          public void onNext(String html) {
            LogUtils.logDebug("ApiService", "time:" + System.currentTimeMillis());
            // A null body is dropped without calling either callback method.
            if (html == null) return;

            dataCallback.dispatchHtml(html);
          }
        });

  }

  /**
   * 请求M
   */
  @SuppressWarnings("unused")
  public static <M extends BaseHttpModel> void requestModel(Object o, Object lifecycle, Observable<M> observable, final ApiCallback<M> dataCallback) {
    if (dataCallback == null) {
      LogUtils.logDebug("ApiService", "ApiService dataCallback is null");
      return;
    }
    //开始订阅
    Observable.Transformer<M, M> dd = resolveLifecycle(o, lifecycle);
    if (dd == null) {
      throw new IllegalArgumentException(
          "Activity Fragment or DialogFragment is not RxAppCompatActivity RxFragment or RxDialogFragment instance!");
    }
    observable
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(resolveLifecycle(o, lifecycle))
        .subscribe(new Subscriber<M>() {
          @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {


            if (e.getCause() != null) {
              LogUtils.logDebug("ApiService", "error " + e.getCause()
                  .toString());
            }
            // HttpException errors reach ApiCallback.onError, which turns their status code,
            // including 401, into the failure model.
            dataCallback.onError(e);
          }

          @Override
          public void onNext(M baseHttpModel) {
            LogUtils.logDebug("ApiService", "time:" + System.currentTimeMillis());
            // Null models are dropped silently; others go to dispatchResult, which chooses success
            // or failure by isResponseSuccess.
            if (baseHttpModel == null) return;

            dataCallback.dispatchResult(baseHttpModel);
          }
        });

  }

  /**
   * 请求M---使用默认的生命周期事件
   */
  @SuppressWarnings("unused")
  public static <M extends BaseHttpModel> void requestModelNoEvent(Object o, Observable<M> observable, final ApiCallback<M> dataCallback) {
    // A null lifecycle selects the default event for the host type: DESTROY for activities,
    // DESTROY_VIEW for fragments.
    requestModel(o, null, observable, dataCallback);
  }
}
