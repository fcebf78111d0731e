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

import j.c0;

import m.e_2;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints under the channel path, answered with the model type named in each
 * declaration.
 */
public interface ChannelApi {
    @POST("channel/mt/login")
    e_2<MeituanAdModel> meituanLogin(@Body c0 requestBody);

    /**
     * Takes no body, so nothing is posted beyond the path itself.
     */
    @POST("channel/ad/list")
    e_2<AdListModel> getAdList();

    @POST("channel/cer/apply")
    e_2<CertificationModel> applyCertification(@Body c0 requestBody);

    @POST("channel/user/state")
    e_2<UserStateModel> getUserState();

    @POST("channel/city/query")
    e_2<CityListModel> getCityList();

    @POST("channel/merchants/discount/descript")
    e_2<DiscountModel> getDiscountDescript(@Body c0 requestBody);

    /**
     * The leading slash makes this path absolute, so it drops any path segment of the base URL;
     * its parameters go in the query string, not a body.
     */
    @POST("/api/recom/list")
    e_2<MainNewsModel> getRecommendList(@Query("ak") String ak,
                                           @Query("t") String t,
                                           @Query("spot") String spot,
                                           @Query("u") String u,
                                           @Query("op") String op,
                                           @Query("mid") String mid,
                                           @Query("rec_time") String rec_time);

    @POST("channel/app/version")
    e_2<UpdateModel> getAppVersion(@Body c0 requestBody);

    @POST("channel/city/def")
    e_2<BaseHttpModel> setDefaultCity(@Body c0 requestBody);
}
