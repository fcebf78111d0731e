/*
 * Declares one Retrofit POST endpoint that sends a caller-built request body and emits the
 * announcement list as an RxJava Observable.
 */
package app.account.api2;

import com.braledor.traffic.cytebex.business.account.model.MainNoticesModel;

import okhttp3.RequestBody;

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AnnouncementApi {
    @POST("channel/announcement/list")
    Observable<MainNoticesModel> getAnnouncementList(@Body RequestBody requestBody);
}
