/*
 * Declares one bodiless Retrofit POST that emits the splash data.
 */
package app.account.api2;

import com.braledor.traffic.cytebex.business.account.model.SplashModel;

import rx.Observable;

import retrofit2.http.POST;

public interface SplashApi {
    @POST("splash/get")
    Observable<SplashModel> getSplash();
}
