/*
 * Helpers for calling the order endpoints: orderApi builds the Retrofit service, cardImages reads
 * picked photos into Base64 upload items keyed by the image type's name, and request runs an
 * Observable off the main thread and routes its result through ApiCallback to two plain lambdas.
 */
package app.order.api

import android.content.ContentResolver
import android.net.Uri
import android.util.Base64
import app.card.model2.CardImage
import com.braledor.traffic.cytebex.business.online.model.ImageType
import com.braledor.traffic.cytebex.common.http.BaseHttpModel
import net.ellazo.ApiCallback
import net.ellazo.ApiService
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

fun orderApi(): OrderApi = ApiService.create2(OrderApi::class.java)

/** 选好的照片读出后以 Base64 放入 imageList */
fun ContentResolver.cardImages(images: Map<ImageType, Uri>) = images.map { (type, uri) ->
    CardImage(type.name, Base64.encodeToString(openInputStream(uri)!!.use { it.readBytes() }, Base64.NO_WRAP))
}

/**
 * 在IO线程请求、主线程回调；结果经 ApiCallback 分发（成功码、401 重新登录、网络错误都按应用的统一方式处理）
 */
fun <T> CompositeSubscription.request(
    observable: Observable<BaseHttpModel<T>>,
    onFailure: (String?) -> Unit,
    onSuccess: (T) -> Unit
) {
    val callback = object : ApiCallback<BaseHttpModel<T>>() {
        // Only model.data reaches the caller; the wrapper's message and code are dropped on
        // success.
        override fun onSuccess(model: BaseHttpModel<T>) = onSuccess(model.data)

        override fun onFailure(model: BaseHttpModel<*>) = onFailure(model.msg)
    }
    // Subscribing on io and observing on the main thread makes both lambdas run on the UI thread;
    // adding the Subscription to the composite means clearing it cancels a request still in
    // flight.
    add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe({ callback.dispatchResult(it) }, { callback.onError(it) }))
}
