package app.account.api2;

import com.braledor.traffic.cytebex.business.account.model.MainNoticesModel;

import j.c0;

import m.e_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoint for the announcement list; the caller supplies the body.
 */
public interface AnnouncementApi {
    @POST("channel/announcement/list")
    e_2<MainNoticesModel> getAnnouncementList(@Body c0 requestBody);
}
