/*
 * Declares the recharge operations: reading the card balance and terminal id, applying for a
 * recharge, sending card values for writing, reporting the outcome of a write, and listing,
 * querying, refunding and checking recharge records. Every method takes the calling view and a
 * callback typed with the response model it delivers. The other arguments are plain values that an
 * implementation turns into request bodies.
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

import ui.mvp.base.MvpView;
import ui.mvp.base.PresenterModel;

public interface RechargeApi extends PresenterModel {

    void queryCardBalance(MvpView mvpView, ApiCallback<RechargeCardInfoModel> callback);

    /**
     * rechargeType is a string while payType and transAmount are ints.
     */
    void applyRecharge(MvpView mvpView, String rechargeType, int payType, int transAmount, ApiCallback<RechargeWechatInfoModel> callback);

    /**
     * The card values are all strings and are tied to the recharge by rechargeId.
     */
    void writeRechargeCard(MvpView mvpView, int rechargeId, String cardId, String initIssue, String balance,
                           String sequenceNumber, String keyVersion, String algId, String random, String mac1, ApiCallback<RechargeWriteCardModel> callback);

    /**
     * Failure needs only the recharge id, while success also reports the card's new balance and
     * tac.
     */
    void noticeRechargeFailed(MvpView mvpView, int rechargeId, ApiCallback<BaseHttpModel> callback);

    void noticeRechargeSucceeded(MvpView mvpView, int rechargeId, String balance, String tac, ApiCallback<BaseHttpModel> callback);

    void writeBackstage(MvpView mvpView, int rechargeId, ApiCallback<BaseHttpModel> callback);

    void writeRechargeStatus(MvpView mvpView, String cardId, ApiCallback<RechargeDetailModel> callback);

    /**
     * pageNo and pageSize select which page of records is returned.
     */
    void queryRechargeList(MvpView mvpView, int pageNo, int pageSize, ApiCallback<RechargeRecordModel> callback);

    void refundRecharge(MvpView mvpView, int rechargeId, ApiCallback<BaseHttpModel> callback);

    void queryRechargeRecord(MvpView mvpView, int rechargeId, ApiCallback<RechargeDetailModel> callback);

    void queryTermId(MvpView mvpView, ApiCallback<RechargeCardTermIdModel> callback);
}
