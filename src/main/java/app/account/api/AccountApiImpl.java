/*
 * Wraps the account and city backend calls. The constructor builds one ChannelApi proxy through
 * ApiService.create2. Most methods put their fields into a JsonRequestBuilder, turn it into a
 * request body, and pass the call, the caller's view or tag object and the callback to ApiService.
 * Every method is void, so results arrive only through ApiCallback or, for the device time check,
 * through TimeCheckCallback. getMainNews alone uses a separate service from
 * ApiService.createForNews. checkTimeValidity alone works on a background AsyncTask instead of
 * making a request.
 */
package app.account.api;

import android.os.AsyncTask;

import com.braledor.traffic.cytebex.business.account.model.AdListModel;
import com.braledor.traffic.cytebex.business.account.model.CertificationModel;
import com.braledor.traffic.cytebex.business.account.model.CityListModel;
import com.braledor.traffic.cytebex.business.account.model.DiscountModel;
import com.braledor.traffic.cytebex.business.account.model.MainNewsModel;
import com.braledor.traffic.cytebex.business.account.model.MeituanAdModel;
import com.braledor.traffic.cytebex.business.account.model.UpdateModel;
import com.braledor.traffic.cytebex.business.account.model.UserStateModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import app.account.api2.ChannelApi;
import app.time.TimeUtils;
import app.util.JsonRequestBuilder;
import net.ellazo.ApiCallback;
import net.ellazo.ApiService;
import ui.mvp.base.MvpView;

import java.util.UUID;

/**
 * 用户服务
 * <p>
 * api层一般主要负责数据的获取，上传等操作
 */

public class AccountApiImpl implements MainService {
    /**
     * Created once in the constructor and shared by every request except getMainNews.
     */
    private ChannelApi accountService;

    public AccountApiImpl() {
        accountService = ApiService.create2(ChannelApi.class);
    }

    @Override
    public void  getCityDetail(String cityCode,Object object,ApiCallback<BaseHttpModel> dataCallback){
        JsonRequestBuilder json=new JsonRequestBuilder();
        json.putString("cityCode",cityCode);
        // The call made is setDefaultCity, with a JSON body holding the single key cityCode.
        ApiService.requestModelNoEvent(object,accountService.setDefaultCity(json.toRequestBody()),dataCallback);
    }

    //申请公钥
    @Override
    public void getCertification(String publicKey, MvpView view, ApiCallback<CertificationModel> dataCallback) {
        JsonRequestBuilder json = new JsonRequestBuilder();
        json.putString("publicKey",publicKey);
        ApiService.requestModelNoEvent(view, accountService.applyCertification(json.toRequestBody()), dataCallback);
    }

    /**
     * 检查设备时间是否有效
     * @param callback 回调
     */
    @Override
    public void checkTimeValidity(final TimeCheckCallback callback) {

        // The reference time is read on AsyncTask's background thread, and onPostExecute then
        // reports on the main thread, so callbacks may touch views.
        new AsyncTask<String, String, Boolean>() {
            @Override
            public Boolean doInBackground(String... strings) {

                try {
                    /*参考时间与设备时间相差不足25小时即视为有效*/
                    if (Math.abs(TimeUtils.getReferenceTime() - System.currentTimeMillis()) < 90000000L) {
                        return true;
                    }else{
                        return false;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached only when reading the reference time throws; onPostExecute turns this
                // null into onError, which is distinct from a false result.
                return null;
            }
            @Override
            public void onPostExecute(Boolean isTimeZoneNormal) {
                super.onPostExecute(isTimeZoneNormal);
                // With a null callback the check still runs but reports nothing.
                if (callback != null) {
                    if (isTimeZoneNormal != null) {
                        callback.onResult(isTimeZoneNormal);
                    } else {
                        callback.onError();
                    }
                }
            }
        }.execute();
    }

    /**
     * 获取广告列表
     *
     * @param dataCallback 接口返回数据回调函数，返回数据时候进入
     */
    public void getAdList(Object object,ApiCallback<AdListModel> dataCallback) {
        ApiService.requestModelNoEvent(object,accountService.getAdList(), dataCallback);
    }

    public void getMeituanAd(Object view,ApiCallback<MeituanAdModel> dataCallback) {
        JsonRequestBuilder json = new JsonRequestBuilder();
        json.putString("productType", "mt_waimai");
        // A fresh random UUID is made on every call, so deviceHash differs between requests and
        // does not identify the device across calls.
        String deviceID = UUID.randomUUID().toString();
        json.putString("deviceHash", deviceID);
        // Unlike most methods here, this goes through requestModel with a null second argument
        // instead of requestModelNoEvent.
        ApiService.requestModel(view,null, accountService.meituanLogin(json.toRequestBody()), dataCallback);
    }

    public void getDiscount(Object view, ApiCallback<DiscountModel> dataCallback) {
        JsonRequestBuilder json = new JsonRequestBuilder();
        // The yktId value is fixed in code, so every call sends the same body.
        json.putString("yktId", "20005");
        ApiService.requestModel(view,null, accountService.getDiscountDescript(json.toRequestBody()), dataCallback);
    }

    @Override
    public void getMainNews(MvpView view, String appKey, String appSecret, String spot, String imei, String op,
                            String mid, String recTime,
                            ApiCallback<MainNewsModel> dataCallback) {
        // A new proxy is created by createForNews on each call, and the parameters go directly to
        // getRecommendList rather than into a JSON body.
        ApiService.requestModelNoEvent(view,
                ApiService.createForNews(ChannelApi.class).getRecommendList(appKey, appSecret, spot, imei, op, mid, recTime), dataCallback);
    }
    /**
     * 获取更新
     * @param dataCallback 接口返回数据回调函数，返回数据时候进入
     */
    @Override
    public void getUpdate(MvpView view, String versionMajor, String versionMinor,ApiCallback<UpdateModel> dataCallback) {
        JsonRequestBuilder json=new JsonRequestBuilder();
        json.putString("versionMajor",versionMajor);
        json.putString("versionMinor",versionMinor);
        // Both version parts travel as strings; no parsing or checking happens here.
        ApiService.requestModelNoEvent(view,accountService.getAppVersion(json.toRequestBody()), dataCallback);

    }

    /**
     * 获取用户状态
     */
    @Override
    public void getUserState(Object view,ApiCallback<UserStateModel> dataCallback) {
        ApiService.requestModelNoEvent(view,accountService.getUserState(), dataCallback);
    }

    /**
     * 获取城市列表
     */
    @Override
    public void getCityList(Object view,ApiCallback<CityListModel> dataCallback) {
        ApiService.requestModelNoEvent(view,accountService.getCityList(), dataCallback);
    }
    /**
     * 检查设备时间有效性的回调
     */
    public interface TimeCheckCallback {
        void onResult(boolean result);

        void onError();
    }
}
