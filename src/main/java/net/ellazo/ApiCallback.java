/*
 * Base for typed request callbacks: ApiService passes each non-null model to dispatchResult and
 * each stream error to onError, and both end in onSuccess or onFailure.
 */
package net.ellazo;

import android.text.TextUtils;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;
import com.braledor.traffic.cytebex.global.GlobalShowDialogActivity;

import app.common.AppContext;
import app.util2.UserCache;

import retrofit2.adapter.rxjava.HttpException;

/**
 * Retrofit请求结果回调，在ApiService中使用
 */
public abstract class ApiCallback<M extends BaseHttpModel> {

  public abstract void onSuccess(M baseHttpModel);

  public abstract void onFailure(BaseHttpModel baseHttpModel);

  /**
   * Non-HTTP errors keep the "network error" message and a null result; HTTP errors carry their
   * message and status code, so a 401 reaches onFailure first and then opens the global dialog.
   */
  public void onError(Throwable throwable) {//错误信息
    BaseHttpModel errorResponseModel = new BaseHttpModel();
    errorResponseModel.setMsg("network error");
    if (throwable instanceof HttpException) {
      errorResponseModel.setMsg(throwable.getMessage());
      errorResponseModel.setResult(String.valueOf(((HttpException) throwable).code()));
    }
    onFailure(errorResponseModel);
    /*
     * 401这个错误是token失效，需要重新授权
     */
    if (TextUtils.equals(errorResponseModel.getResult(), "401")) {
      GlobalShowDialogActivity.start(AppContext.getAppContext());
    }

  }

  public void dispatchResult(M returnInfo) {
    // A successful response also extends the cached token's expiry before onSuccess runs.
    if (returnInfo.isResponseSuccess()) {
      UserCache.extendTokenExpiry();
      onSuccess(returnInfo);
    } else {
      onFailure(returnInfo);
    }
  }
}
