/*
 * Declares Retrofit endpoints for channel-level data: ads, user state, cities, discounts,
 * certification, app version, default city and a recommendation feed. Most calls POST a
 * caller-built request body or no body at all, and each emits its response model as an RxJava
 * Observable. The recommendation call is different: it sends all of its inputs as query
 * parameters.
 */
package app.account.api2;

import com.braledor.traffic.cytebex.business.account.model.AdListModel;
import com.braledor.traffic.cytebex.business.account.model.CertificationModel;
import com.braledor.traffic.cytebex.business.account.model.CityListModel;
import com.braledor.traffic.cytebex.business.account.model.DiscountModel;
import com.braledor.traffic.cytebex.business.account.model.MainNewsModel;
import com.braledor.traffic.cytebex.business.account.model.MeituanAdModel;
import com.braledor.traffic.cytebex.business.account.model.UpdateModel;
import com.braledor.traffic.cytebex.business.account.model.UserStateModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import okhttp3.RequestBody;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ChannelApi {
    @POST("channel/mt/login")
    Observable<MeituanAdModel> meituanLogin(@Body RequestBody requestBody);

    /**
     * Takes no parameters, so the POST goes out without a request body.
     */
    @POST("channel/ad/list")
    Observable<AdListModel> getAdList();

    @POST("channel/cer/apply")
    Observable<CertificationModel> applyCertification(@Body RequestBody requestBody);

    @POST("channel/user/state")
    Observable<UserStateModel> getUserState();

    @POST("channel/city/query")
    Observable<CityListModel> getCityList();

    @POST("channel/merchants/discount/descript")
    Observable<DiscountModel> getDiscountDescript(@Body RequestBody requestBody);

    /**
     * The leading slash makes Retrofit resolve this path against the host of the base URL and drop
     * any path segment the base URL carries, unlike the relative "channel/..." paths. The inputs
     * travel as URL query parameters rather than a body, and Retrofit leaves out any parameter
     * whose value is null.
     */
    @POST("/api/recom/list")
    Observable<MainNewsModel> getRecommendList(@Query("ak") String ak,
                                           @Query("t") String t,
                                           @Query("spot") String spot,
                                           @Query("u") String u,
                                           @Query("op") String op,
                                           @Query("mid") String mid,
                                           @Query("rec_time") String rec_time);

    @POST("channel/app/version")
    Observable<UpdateModel> getAppVersion(@Body RequestBody requestBody);

    @POST("channel/city/def")
    Observable<BaseHttpModel> setDefaultCity(@Body RequestBody requestBody);
}
