/*
 * Declares the card-order endpoints as relative POST paths, each returning an Rx Observable of the
 * app's BaseHttpModel wrapper around the typed result. Only apply sends a model object, which the
 * Retrofit converter serializes; every other call takes a ready-made RequestBody, so callers build
 * those bodies themselves. Instances come from orderApi() in OrderRequest.kt, and results are
 * usually consumed through CompositeSubscription.request there.
 */
package app.order.api;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.util.List;

import app.card.model2.CardApplyRequest;
import app.card.model2.CertInfo;
import app.card.model2.PaymentParams;
import app.order.model.OrderFormInfo;
import app.order.model.OrderRecord;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Retrofit endpoints for card orders: apply, replace and year check, their payment and query.
 */
public interface OrderApi {
    @POST("channel/order/form")
    Observable<BaseHttpModel<OrderFormInfo>> loadForm(@Body RequestBody body);

    @POST("channel/order/apply")
    Observable<BaseHttpModel<Integer>> apply(@Body CardApplyRequest request);

    @POST("channel/order/pay")
    Observable<BaseHttpModel<PaymentParams>> pay(@Body RequestBody body);

    @POST("channel/order/detail")
    Observable<BaseHttpModel<OrderRecord>> detail(@Body RequestBody body);

    @POST("channel/order/list")
    Observable<BaseHttpModel<List<OrderRecord>>> list(@Body RequestBody body);

    @POST("channel/order/cert")
    Observable<BaseHttpModel<CertInfo>> cert(@Body RequestBody body);

    @POST("channel/order/yearCheck")
    Observable<BaseHttpModel<CertInfo>> yearCheck(@Body RequestBody body);
}
