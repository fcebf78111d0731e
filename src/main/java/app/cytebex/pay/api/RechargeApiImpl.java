/*
 * Implements the recharge operations on top of a service interface created through ApiService.
 * Each method packs its plain arguments into a request body with JsonRequestBuilder, or sends no
 * body. It then asks the service for the matching call and hands that call, the view and the
 * callback to ApiService.requestModelNoEvent, so results reach the caller only through the
 * callback. The service instance is the only state the class holds.
 */
package app.cytebex.pay.api;

import com.braledor.traffic.cytebex.business.pay.model.RechargeCardInfoModel;
import com.braledor.traffic.cytebex.business.pay.model.RechargeCardTermIdModel;
import com.braledor.traffic.cytebex.business.pay.model.RechargeDetailModel;
import com.braledor.traffic.cytebex.business.pay.model.RechargeRecordModel;
import com.braledor.traffic.cytebex.business.pay.model.RechargeWechatInfoModel;
import com.braledor.traffic.cytebex.business.pay.model.RechargeWriteCardModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import net.ellazo.ApiCallback;
import net.ellazo.ApiService;

import app.util.JsonRequestBuilder;

import ui.mvp.base.MvpView;

public class RechargeApiImpl implements RechargeApi {

    /**
     * Named in full because the service interface has the same simple name as the RechargeApi this
     * class implements.
     */
    private business.pay.channel.api.RechargeApi rechargeService = ApiService.create2(business.pay.channel.api.RechargeApi.class);

    @Override
    public void queryCardBalance(MvpView mvpView, ApiCallback<RechargeCardInfoModel> callback) {
        // The balance query sends no body.
        ApiService.requestModelNoEvent(mvpView, rechargeService.queryCardBalance(), callback);
    }

    @Override
    public void applyRecharge(MvpView mvpView, String rechargeType, int payType, int transAmount, ApiCallback<RechargeWechatInfoModel> callback) {

        // Example: rechargeType "1", payType 1 and transAmount 500 give a body with only those
        // three keys, with transAmount sent as an int exactly as passed.
        JsonRequestBuilder builder = new JsonRequestBuilder()
        .putString("rechargeType", rechargeType)
        .putInt("payType", payType)
        .putInt("transAmount", transAmount);

        // pay type 2 also sends the card company id
        if (payType == 2) {
            // For any other payType the key is left out entirely rather than sent empty.
            builder.putString("yktId", "20005");
        }

        ApiService.requestModelNoEvent(mvpView, rechargeService.applyRecharge(builder.toRequestBody()), callback);
    }

    @Override
    public void writeRechargeCard(MvpView mvpView, int rechargeId, String cardId, String initIssue, String balance,
                                  String sequenceNumber, String keyVersion, String algId, String random, String mac1, ApiCallback<RechargeWriteCardModel> callback) {
        // Each card value is put under its own key as given, with no checks here, so the builder
        // receives whatever the caller passed.
        ApiService.requestModelNoEvent(mvpView, rechargeService.writeRechargeCard(
                new JsonRequestBuilder()
                .putInt("rechargeId", rechargeId)
                .putString("cardId", cardId)
                .putString("initIssue", initIssue)
                .putString("balance", balance)
                .putString("sequenceNumber", sequenceNumber)
                .putString("keyVersion", keyVersion)
                .putString("algId", algId)
                .putString("random", random)
                .putString("mac1", mac1)
                .toRequestBody()),
                callback);
    }

    @Override
    public void noticeRechargeFailed(MvpView mvpView, int rechargeId, ApiCallback<BaseHttpModel> callback) {
        // Failure and success share the noticeRecharge endpoint, and the result value (0 here, 1
        // in noticeRechargeSucceeded) is the only field that tells them apart, so both must keep
        // those values.
        ApiService.requestModelNoEvent(mvpView, rechargeService.noticeRecharge(
                new JsonRequestBuilder()
                .putInt("rechargeId", rechargeId)
                .putInt("result", 0).toRequestBody()),
                callback);
    }

    @Override
    public void writeBackstage(MvpView mvpView, int rechargeId, ApiCallback<BaseHttpModel> callback) {
        // Like refundRecharge and queryRechargeRecord, this sends a body holding only rechargeId,
        // and the three differ only in the service call.
        ApiService.requestModelNoEvent(mvpView, rechargeService.writeBackstage(
                new JsonRequestBuilder().putInt("rechargeId", rechargeId).toRequestBody()),
                callback);
    }

    @Override
    public void writeRechargeStatus(MvpView mvpView, String cardId, ApiCallback<RechargeDetailModel> callback) {
        // The status lookup is keyed by cardId alone, not by a recharge id.
        ApiService.requestModelNoEvent(mvpView, rechargeService.writeRechargeStatus(
                new JsonRequestBuilder().putString("cardId", cardId).toRequestBody()),
                callback);
    }

    @Override
    public void queryRechargeList(MvpView mvpView, int pageNo, int pageSize, ApiCallback<RechargeRecordModel> callback) {
        // pageNo is sent under the key "page"; for example, pageNo 2 and pageSize 20 send page 2
        // and pageSize 20.
        ApiService.requestModelNoEvent(mvpView, rechargeService.queryRechargeList(
                new JsonRequestBuilder().putInt("page", pageNo).putInt("pageSize", pageSize).toRequestBody()),
                callback);
    }

    @Override
    public void refundRecharge(MvpView mvpView, int rechargeId, ApiCallback<BaseHttpModel> callback) {
        ApiService.requestModelNoEvent(mvpView, rechargeService.refundRecharge(
                new JsonRequestBuilder().putInt("rechargeId", rechargeId).toRequestBody()),
                callback);
    }

    @Override
    public void queryRechargeRecord(MvpView mvpView, int rechargeId, ApiCallback<RechargeDetailModel> callback) {
        ApiService.requestModelNoEvent(mvpView, rechargeService.queryRechargeRecord(
                new JsonRequestBuilder().putInt("rechargeId", rechargeId).toRequestBody()),
                callback);
    }

    @Override
    public void noticeRechargeSucceeded(MvpView mvpView, int rechargeId, String balance, String tac, ApiCallback<BaseHttpModel> callback) {
        // Success adds the card's new balance and tac beside rechargeId and sends result 1.
        ApiService.requestModelNoEvent(mvpView, rechargeService.noticeRecharge(new JsonRequestBuilder()
                .putInt("rechargeId", rechargeId)
                .putString("balance", balance)
                .putString("tac", tac)
                .putInt("result", 1).toRequestBody()), callback);
    }

    @Override
    public void queryTermId(MvpView mvpView, ApiCallback<RechargeCardTermIdModel> callback) {
        // Like queryCardBalance, this sends no body.
        ApiService.requestModelNoEvent(mvpView, rechargeService.queryTermId(), callback);
    }
}
