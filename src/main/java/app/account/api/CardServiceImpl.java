/*
 * Wraps the card-binding endpoints of CardApi. Each method puts its arguments into a JSON body and
 * calls one CardApi method. It hands that call, the view and the callback to
 * ApiService.requestModelNoEvent. All three methods share the CardApi proxy created once in the
 * constructor.
 */
package app.account.api;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import app.account.api2.CardApi;
import app.util.JsonRequestBuilder;
import net.ellazo.ApiCallback;
import net.ellazo.ApiService;
import ui.mvp.base.MvpView;
import ui.mvp.base.PresenterModel;

/**
 * 市民卡绑定、解绑与验证码
 */
public class CardServiceImpl implements PresenterModel {
    private CardApi cardApi;

    public CardServiceImpl() {
        cardApi = ApiService.create2(CardApi.class);
    }

    public void sendCode(MvpView view, String phone, ApiCallback<BaseHttpModel> dataCallback) {
        JsonRequestBuilder json = new JsonRequestBuilder().putString("phone", phone);
        ApiService.requestModelNoEvent(view, cardApi.sendCode(json.toRequestBody()), dataCallback);
    }

    public void bindCard(MvpView view, String cardId, String verifyCode, String idNumber,
                         ApiCallback<BaseHttpModel> dataCallback) {
        JsonRequestBuilder json = new JsonRequestBuilder()
                .putString("cardId", cardId)
                .putString("verifyCode", verifyCode)
                .putString("idNumber", idNumber);
        // The card id, verification code and ID number travel together in a single body.
        ApiService.requestModelNoEvent(view, cardApi.bindCard(json.toRequestBody()), dataCallback);
    }

    // 解绑
    public void checkCard(MvpView view, String cardId, ApiCallback<BaseHttpModel> dataCallback) {
        JsonRequestBuilder json = new JsonRequestBuilder().putString("cardId", cardId);
        // Posts only the card id, and it goes to cardApi.unbindCard.
        ApiService.requestModelNoEvent(view, cardApi.unbindCard(json.toRequestBody()), dataCallback);
    }
}
