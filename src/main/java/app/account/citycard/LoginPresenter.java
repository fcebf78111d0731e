/*
 * Drives the SMS login screen. sendVerifyCode checks the number and asks the AccountServiceImpl
 * model to send a code. login checks the number and code, reads the push registration id, and
 * calls the model's login. Both requests hand the attached LoginFragment to the model and reply
 * through ApiCallbacks that first check isAttached, so a detached view is not touched. A
 * successful login writes phone, card id, token with its expiry, user state and default city into
 * UserCache before opening MainActivity.
 */
package app.account.citycard;

import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import cn.jpush.android.api.JPushInterface;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.activity.MainActivity;
import com.braledor.traffic.cytebex.business.account.fragment.LoginFragment;
import com.braledor.traffic.cytebex.business.account.model.LoginModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import app.account.api.AccountServiceImpl;
import app.common2.util.PhoneUtils;
import app.util.LogUtils;
import app.util.ToastHelper;
import app.util2.UserCache;
import net.ellazo.ApiCallback;
import ui.mvp.base.BasePresenter;

/**
 * 登录界面逻辑层
 */
public class LoginPresenter extends BasePresenter<LoginFragment,AccountServiceImpl> {

    public LoginPresenter() {
        // One model instance serves every login and SMS request of this presenter.
        model=new AccountServiceImpl();
    }

    /**
     * 登录
     *
     * @param phone       手机号码
     * @param verifyCode 短信验证码
     */
    public void login(final String phone, String verifyCode) {
        if (!app.common2.util.PhoneUtils.isPhoneNumber(phone)) {
            attachedView.showToast("请输入有效的是手机号");
            return;
        }
        // Rejects null, empty, or fewer than six characters; any longer input is passed on to the
        // model.
        if (TextUtils.isEmpty(verifyCode) || verifyCode.length()<6) {
            attachedView.showToast("请输入六位验证码");
            return;
        }

        FragmentActivity activity=attachedView.getActivity();
        // Without an activity the registration id cannot be read, so login stops with no message.
        if(activity==null){
            return;
        }
        //极光id
        String registrationId = JPushInterface.getRegistrationID(activity);
        String sourceType = "1";
        LogUtils.logDebug("TAG","极光id："+registrationId);
        // An empty id stops login with a message, so the request is never sent without one.
        if (TextUtils.isEmpty(registrationId)) {
            attachedView.showToast("网络连接异常，请重新启动");
            return;
        }
        getView().showMessage("");
        model.login(phone, verifyCode, registrationId, sourceType,attachedView,
                new ApiCallback<LoginModel>() {
                    @Override
                    public void onFailure(BaseHttpModel model) {
                        if(!isAttached()){
                            return;
                        }
                        // Ends the waiting state begun by the showMessage call made before the
                        // request.
                        getView().hideLoading();
                        ToastHelper.showShortToast(model.getMsg());

                    }

                    @Override
                    public void onSuccess(LoginModel model) {
                        if(!isAttached()){
                            return;
                        }
                        // A success reply without data stops here, saving nothing and staying on
                        // this screen.
                        LoginModel.Data loginData=model.getData();
                        if(loginData==null){
                            return;
                        }
                        //保存本地相关变量
                        UserCache.savePhone(phone);
                        UserCache.saveCardId(loginData.getCardId());
                        long time = System.currentTimeMillis();
                        // Expiry is kept in seconds: milliseconds divided by 1000, plus 2,592,000
                        // seconds (30 days). For 1,700,000,000,000 ms this gives 1,700,000,000 +
                        // 2,592,000 = 1,702,592,000.
                        long tokenTime = (time/1000)+(60*60*24*30);
                        UserCache.saveToken(loginData.getToken(), tokenTime);
                        UserCache.saveUserState(""+loginData.getState());
                        // City fields are written only when the reply has a default city;
                        // otherwise any cached city stays.
                        if(loginData.getDefCity()!=null){
                            UserCache.saveCityCode(loginData.getDefCity().getCityCode());
                            UserCache.saveCityName(loginData.getDefCity().getCityName());
                        }
                        getView().startActivity(new Intent(getView().getContext(), MainActivity.class));
                        attachedView.showLoading();
                        attachedView.hideLoading();
                    }
                });

    }

    /**
     * 发送验证码
     *
     * @param phoneNumber 手机号码
     */
    public void sendVerifyCode(String phoneNumber) {
        if (!PhoneUtils.isPhoneNumber(phoneNumber)) {
            attachedView.showState(R.string.wrong_phone_number);
            return;
        }
        getView().showMessage("");
        model.sendSmsCode(phoneNumber, attachedView, new ApiCallback<BaseHttpModel>() {
            @Override
            public void onFailure(BaseHttpModel model) {
                if(!isAttached()){
                    return;
                }
                attachedView.showToast("验证码发送失败");
                attachedView.hideLoading();
            }

            @Override
            public void onSuccess(BaseHttpModel baseHttpModel) {
                if(!isAttached()){
                    return;
                }
                // A reply can reach onSuccess with a failed response flag; then no countdown
                // starts and only the loading state ends.
                if(baseHttpModel.isResponseSuccess()){
                    attachedView.showState(R.string.verify_code_send_success);
                    attachedView.startCountdown();
                }
                attachedView.hideLoading();
            }
        });
    }
}
