/*
 * Runs a card top-up from order to card write. applyRecharge creates an order, stores its id, and
 * hands payment to the channel chosen by payType. When a card is tapped, onCardRead parses it and
 * gets the terminal id through fetchTermId if none is held yet, then replays itself. Next it
 * either looks for an unfinished order or loads the recharge record in queryRechargeDetail. That
 * step decides between writeCard, then notifyWriteSuccess, or checkOrder. These steps share
 * rechargeId, termId, cardSequence and the busy flag, which stops a second write-card request from
 * starting while one is in flight.
 */
package app.pay.manage;

import android.os.Parcelable;
import android.text.TextUtils;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.nfc.CardInfoModel;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeCardActivity;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeDetailActivity;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeSelectActivity;
import com.braledor.traffic.cytebex.business.pay.fragment.RechargeCardFragment;
import com.braledor.traffic.cytebex.business.pay.fragment.RechargeElectronicsCitizenCardFragment;
import com.braledor.traffic.cytebex.business.pay.fragment.RechargeInfoFragment;
import com.braledor.traffic.cytebex.business.pay.fragment.RechargeReadCardFragment;
import com.braledor.traffic.cytebex.business.pay.model.RechargeCardInfoModel;
import com.braledor.traffic.cytebex.business.pay.model.RechargeCardRecordModel;
import com.braledor.traffic.cytebex.business.pay.model.RechargeCardTermIdModel;
import com.braledor.traffic.cytebex.business.pay.model.RechargeDetailModel;
import com.braledor.traffic.cytebex.business.pay.model.RechargeWechatInfoModel;
import com.braledor.traffic.cytebex.business.pay.model.RechargeWriteCardModel;
import com.braledor.traffic.cytebex.common.http.BaseHttpModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import app.nfc.apdu.CardUtils;
import app.cytebex.pay.api.RechargeApiImpl;
import app.util2.UserCache;
import ui.mvp.base.BasePresenter;
import ui.mvp.base.MvpView;
import net.ellazo.ApiCallback;
import app.util.FormatUtils;
import app.util.LogUtils;
import app.util.ToastHelper;
import app.common2.RxBusProvider;

/**
 * The view type is the generic MvpView, so fragment-specific calls such as setButtonEnabled are
 * made only after an instanceof check on attachedView.
 */
public class RechargeCardPresenter extends BasePresenter<MvpView, RechargeApiImpl> {

    /**
     * Chosen channel, set by startCardRecharge or startRecharge before applyRecharge; the success
     * callback reads it to choose how payment starts.
     */
    private int payType = 0;
    /**
     * Current order id. applyRecharge success, onCardRead and queryRechargeDetail set it;
     * writeCard, notifyWriteSuccess, openRechargeDetail and the error redirects read it.
     */
    private int rechargeId;
    /**
     * onCardRead keeps the tag, state and card id so that fetchTermId can replay the same read
     * once the terminal id arrives.
     */
    private Parcelable nfcTag;
    private int cardState;
    private String cardId;
    /**
     * Terminal id from queryTermId; it stays null until fetchTermId succeeds. readCardInfo
     * receives it, and it is matched against the terminal number in the card's last record.
     */
    private String termId;
    /**
     * Guard for the write-card chain: queryRechargeDetail, writeCard, checkOrder and
     * notifyWriteSuccess return at once while it is true. Each sets it before its request and
     * clears it in its callbacks.
     */
    private boolean busy = false;

    /**
     * Card data parsed from the last tag. checkUnfinishedOrder passes it to RechargeCardActivity
     * when no pending order exists.
     */
    private CardInfoModel cardInfo;

    /**
     * Transaction amount from the recharge record (details.getTransAmount()). writeCard adds it to
     * the purse balance to get the new balance it reports.
     */
    private int cardSequence;

    /**
     * Creates the RechargeApiImpl that serves the presenter's server requests.
     */
    public RechargeCardPresenter() {
        model = new RechargeApiImpl();
    }

    /**
     * Sends the card's current purse state, random number and mac1 to the server. The reply's host
     * date, host time and mac2 go to CardUtils.buildWriteData, which writes to the tag. A
     * non-empty result is reported through notifyWriteSuccess. Both parameters shadow the fields;
     * callers pass the model that readCardInfo returned.
     */
    private void writeCard(Parcelable nfcTag, final CardInfoModel cardInfo) {
        // A second tap during a pending write request is ignored here rather than starting a
        // parallel write.
        if (busy) {
            return;
        }
        busy = true;
        model.writeRechargeCard(attachedView, rechargeId, cardInfo.getCardNumber(), cardInfo.getInitIssue(), cardInfo.getPurseBalance(), cardInfo.getTransactionNumber(), cardInfo.getSecretVersionNumber(), cardInfo.getAlgorithmTag(), cardInfo.getCardRandomNumber(), cardInfo.getMac1(), new ApiCallback<RechargeWriteCardModel>() {
            @Override
            public void onSuccess(final RechargeWriteCardModel data) {
                RechargeWriteCardModel.Data datas = data.getData();
                // With no data from the server nothing can be written to the card, so the user
                // goes back to the select screen in state 2 for this order.
                if (datas == null) {
                    busy = false;
                    ToastHelper.showShortToast("写卡失败通讯异常");
                    RechargeSelectActivity.startWithState(attachedView.getContext(), 2, rechargeId, true, null);
                    return;
                }
                // The return value is sent to the server as the tac argument of
                // notifyWriteSuccess. A null or empty value is treated as a failed write.
                String sendData = CardUtils.buildWriteData(nfcTag, datas.getHostDate(), datas.getHostTime(), datas.getMac2());
                // busy must be false before notifyWriteSuccess is called, or that method's own
                // busy check would return and the success would never be reported.
                busy = false;
                if (sendData != null && !TextUtils.isEmpty(sendData)) {
                    // The purse balance is hex and cardSequence is a plain int, so the sum is
                    // turned back into lowercase hex. For example, "3E8" (1000) plus 500 gives
                    // 1500, which becomes "5dc".
                    String dataTrans = Integer.toHexString(Integer.parseInt(cardInfo.getPurseBalance(), 16) + cardSequence);
                    String notifyData = sendData;
                    notifyWriteSuccess(notifyData, dataTrans);
                } else {
                    RechargeSelectActivity.startWithState(attachedView.getContext(), 2, rechargeId, true, null);
                }
            }

            @Override
            public void onFailure(BaseHttpModel error) {
                busy = false;
                LogUtils.logDebug("TAG", "requestWriteCardData()" + error.getMsg());
                RechargeSelectActivity.startWithState(attachedView.getContext(), 2, rechargeId, true, null);
                LogUtils.logDebug("TAG", error.toString());
                ToastHelper.showShortToast("写卡失败通讯异常");
            }
        });
    }

    /**
     * Reports the order as failed through noticeRechargeFailed. Only after the server accepts does
     * it open the detail screen; on failure it just clears busy and shows nothing.
     */
    private void checkOrder(final int rechargeId) {
        if (busy) {
            return;
        }
        busy = true;
        model.noticeRechargeFailed(attachedView, rechargeId, new ApiCallback<BaseHttpModel>() {
            @Override
            public void onFailure(BaseHttpModel error) {
                busy = false;
            }

            @Override
            public void onSuccess(final BaseHttpModel data) {
                busy = false;
                RechargeDetailActivity.start(attachedView.getContext(), rechargeId);
            }
        });
    }

    /**
     * Reports a finished write with the new balance (hex dataTrans) and tac. On success it opens
     * the detail screen, broadcasts the balance and closes the read-card screen. On failure the
     * user goes back to the select screen.
     */
    private void notifyWriteSuccess(final String tac, final String dataTrans) {
        if (busy) {
            return;
        }
        busy = true;
        model.noticeRechargeSucceeded(attachedView, rechargeId, dataTrans, tac, new ApiCallback<BaseHttpModel>() {
            @Override
            public void onFailure(BaseHttpModel error) {
                busy = false;
                ToastHelper.showShortToast("写卡失败通讯异常,请关闭当前页面，重新进入");
                RechargeSelectActivity.startWithState(attachedView.getContext(), 2, rechargeId, true, null);
            }

            @Override
            public void onSuccess(final BaseHttpModel data) {
                busy = false;
                LogUtils.logDebug("TAG", "requestWriteSuccessNotify");
                openRechargeDetail();
                ToastHelper.showShortToastRes(R.string.recharge_write_card_success);

                // Listeners on "write_card_success_notify" get the balance in decimal. For
                // example, "5dc" is parsed to 1500 and posted as "1500".
                int temp = Integer.parseInt(dataTrans, 16);
                RxBusProvider.getBus().post("write_card_success_notify", String.valueOf(temp));

                // The screen is closed only when the read-card fragment started the write; other
                // views stay open.
                if (attachedView instanceof RechargeReadCardFragment) {
                    ((RechargeReadCardFragment) attachedView).requireActivity().finish();
                }
            }
        });
    }

    /**
     * Always orders with rechargeType "0" and payType 2. On success, payment therefore goes to
     * UPPayAssistEx.startPay with the returned tn.
     */
    public void startCardRecharge(int amounts) {
        payType = 2;//支付方式
        // 支付方式：0：电子市民卡；1：微信支付；2：银联支付
        if (attachedView instanceof RechargeCardFragment) {
            ((RechargeCardFragment) attachedView).setButtonEnabled(false);
        } else if (attachedView instanceof RechargeInfoFragment) {
            ((RechargeInfoFragment) attachedView).setButtonEnabled(false);
        }
        // The pay buttons stay disabled until a callback runs, so more taps cannot submit extra
        // orders meanwhile.
        model.applyRecharge(attachedView, "0", payType, amounts, new ApiCallback<RechargeWechatInfoModel>() {
            @Override
            public void onFailure(BaseHttpModel error) {
                if (!isAttached()) {
                    return;
                }
                if (attachedView instanceof RechargeCardFragment) {
                    ((RechargeCardFragment) attachedView).setButtonEnabled(true);
                } else if (attachedView instanceof RechargeInfoFragment) {
                    ((RechargeInfoFragment) attachedView).setButtonEnabled(true);
                }
                ToastHelper.showShortToast(error.getMsg());
            }

            @Override
            public void onSuccess(final RechargeWechatInfoModel data) {
                if (attachedView instanceof RechargeCardFragment) {
                    ((RechargeCardFragment) attachedView).setButtonEnabled(true);
                } else if (attachedView instanceof RechargeInfoFragment) {
                    ((RechargeInfoFragment) attachedView).setButtonEnabled(true);
                }
                RechargeWechatInfoModel.Data datas = data.getData();
                if (datas == null || !isAttached()) {
                    return;
                }
                // The saved id lets later card reads and detail screens pick up this order through
                // UserCache.
                rechargeId = datas.getRechargeId();
                UserCache.saveRechargeId(rechargeId);
                if (payType == 0) {//电子市民卡
                    if ((attachedView instanceof RechargeCardFragment)) {
                        ((RechargeCardFragment) attachedView).startRecharge();
                    }
                } else {
                    UPPayAssistEx.startPay(attachedView.getContext(), null, null, data.getData().getTn(), "00");
                }//银联支付
            }
        });
    }

    /**
     * Creates an order for amounts in cents over the given channel. Payment then starts as the
     * returned data requires: the fragment's startRecharge for 0, UPPayAssistEx for 2, and the
     * PayReq SDK for any other value. For payType 0 the cached card balance is checked first and
     * no request is sent if it falls short.
     */
    public void startRecharge(int amounts, String rechargeType, final int payType) {
        this.payType = payType;
        if (payType == 0) {
            // UserCache keeps the balance in cents as text. For example, "2500" becomes 25.0, and
            // an amount of 3000 becomes 30, which fails the check below with a shortage toast.
            float lastBalance = Integer.valueOf(UserCache.getBalance()).intValue() / 100f;
            int newBalance = amounts / 100;
            if (lastBalance <= 0) {
                ToastHelper.showShortToast("电子市民卡没有钱啦,请切换支付渠道。");
                return;
            }
            if (lastBalance < newBalance) {
                ToastHelper.showShortToast("电子市民卡当前余额为" + lastBalance + "元,余额不足");
                return;
            }
        }

        if (attachedView instanceof RechargeCardFragment) {
            ((RechargeCardFragment) attachedView).setButtonEnabled(false);
        } else if (attachedView instanceof RechargeInfoFragment) {
            ((RechargeInfoFragment) attachedView).setButtonEnabled(false);
        }
        model.applyRecharge(attachedView, rechargeType, payType, amounts, new ApiCallback<RechargeWechatInfoModel>() {
            @Override
            public void onFailure(BaseHttpModel error) {
                if (!isAttached()) {
                    return;
                }
                if (attachedView instanceof RechargeCardFragment) {

                    ((RechargeCardFragment) attachedView).setButtonEnabled(true);
                } else if (attachedView instanceof RechargeInfoFragment) {
                    ((RechargeInfoFragment) attachedView).setButtonEnabled(true);
                }
                ToastHelper.showShortToast(error.getMsg());
            }

            @Override
            public void onSuccess(final RechargeWechatInfoModel data) {
                if (attachedView instanceof RechargeCardFragment) {

                    ((RechargeCardFragment) attachedView).setButtonEnabled(true);
                } else if (attachedView instanceof RechargeInfoFragment) {
                    ((RechargeInfoFragment) attachedView).setButtonEnabled(true);
                }
                RechargeWechatInfoModel.Data datas = data.getData();
                if (datas == null || !isAttached()) {
                    return;
                }
                rechargeId = datas.getRechargeId();
                UserCache.saveRechargeId(rechargeId);
                // The order is already created at this point; only the way payment starts depends
                // on payType.
                if (payType == 0) {//电子市民卡
                    if ((attachedView instanceof RechargeCardFragment)) {

                        ((RechargeCardFragment) attachedView).startRecharge();
                    }
                } else if (payType == 2) {
                    UPPayAssistEx.startPay(attachedView.getContext(), null, null, data.getData().getTn(), "00");
                } else {
                    // All PayReq fields come straight from the server reply, including the sign.
                    // The presenter builds no signature itself.
                    IWXAPI api = WXAPIFactory.createWXAPI(attachedView.getContext(), datas.getAppid());
                    PayReq request = new PayReq();
                    request.appId = datas.getAppid();
                    request.partnerId = datas.getPartnerid();
                    request.prepayId = datas.getPrepayid();
                    request.nonceStr = datas.getNoncestr();
                    request.timeStamp = datas.getTimestamp();
                    request.packageValue = datas.getPackageX();
                    request.sign = datas.getSign();
                    api.sendReq(request);
                }
            }
        });
    }

    /**
     * Opens the detail screen for the stored rechargeId. It is used after a successful write.
     */
    public void openRechargeDetail() {
        RechargeDetailActivity.start(attachedView.getContext(), rechargeId, false);

    }

    /**
     * Entry point for a tapped card. It records the tag and parses it. If no terminal id is held
     * yet, it only starts fetchTermId, which calls this method again. Otherwise state 0 checks for
     * an unfinished order, and any other state continues the order given in rechargeId.
     */
    public void onCardRead(Parcelable nfcTag, int state, String cardId, int rechargeId) {
        this.nfcTag = nfcTag;
        this.cardState = state;
        this.cardId = cardId;
        this.rechargeId = rechargeId;
        // The parse happens before the terminal-id check, so cardInfo is up to date even when
        // processing is put off until fetchTermId finishes.
        cardInfo = CardUtils.parseCardInfo(nfcTag);
        if (termId == null || termId.isEmpty()) {
            // fetch term id first
            fetchTermId();
        } else {
            // begin process
            if (state == 0) {

                // With state 0 a parse failure only shows a tip; the unfinished-order check runs
                // only when the card was readable.
                if (cardInfo == null) {
                    attachedView.showState(R.string.read_nfc_card_failed_tips);
                } else {
                    checkUnfinishedOrder();
                }
            } else {
                // With any other state the tapped card must match cardId. A null cardId skips that
                // match and goes straight to queryRechargeDetail.
                if (cardInfo != null) {
                    String cardNumber = cardInfo.getCardNumber();
                    if (cardId != null && !TextUtils.equals(cardNumber, cardId)) {
                        attachedView.showState(R.string.read_nfc_card_difference);
                    } else {
                        queryRechargeDetail(nfcTag, rechargeId, cardInfo.getInitIssue(), cardNumber);
                    }
                } else {
                    attachedView.showState(R.string.read_nfc_card_failed_tips);
                }
            }
        }
    }

    /**
     * Fetches the account balance and caches it in UserCache; startRecharge later checks it for
     * payType 0. A failure leaves the cache as it was and shows nothing.
     */
    public void loadCardInfo() {
        model.queryCardBalance(attachedView, new ApiCallback<RechargeCardInfoModel>() {
            @Override
            public void onSuccess(RechargeCardInfoModel data) {
                RechargeCardInfoModel.Data datas = data.getData();
                if (datas == null || !isAttached()) {
                    return;
                }
                String cardBalance = datas.getCardBalance();

                UserCache.saveBalance(cardBalance);
                if (attachedView instanceof RechargeElectronicsCitizenCardFragment) {
                    ((RechargeElectronicsCitizenCardFragment) attachedView).showCardBalance(FormatUtils.formatCentsText(cardBalance));//余额查询
                }
            }

            @Override
            public void onFailure(BaseHttpModel error) {

            }
        });
    }

    /**
     * Asks writeRechargeStatus for any pending order without giving a card number. No data means
     * nothing is pending, and the stored cardInfo and tag open RechargeCardActivity. Otherwise the
     * pending order's detail screen opens with a toast. Failures are silent.
     */
    public void checkUnfinishedOrder() {
        model.writeRechargeStatus(attachedView, null, new ApiCallback<RechargeDetailModel>() {
            @Override
            public void onSuccess(final RechargeDetailModel data) {
                if (!isAttached()) {
                    return;
                }
                final RechargeDetailModel.Data datas = data.getData();
                if (attachedView instanceof RechargeInfoFragment) {
                    ((RechargeInfoFragment) attachedView).setButtonEnabled(true);
                }
                // RechargeCardActivity opens only if a card was parsed and a tag is held;
                // otherwise nothing happens.
                if (datas == null) {
                    if (cardInfo != null && nfcTag != null) {
                        RechargeCardActivity.start(attachedView.getContext(), cardInfo, nfcTag);
                    }
                } else {
                    int rechargeId = datas.getRechargeId();
                    ToastHelper.showShortToastRes(R.string.recharge_have_unfinished_order);
                    RechargeDetailActivity.start(attachedView.getContext(), rechargeId);
                }
            }

            @Override
            public void onFailure(BaseHttpModel error) {

            }
        });
    }

    /**
     * Same check as checkUnfinishedOrder, but limited to the given card's number and run on the
     * passed tag and card data. The info fragment's button is disabled until a reply arrives, and
     * failures show the server message.
     */
    public void handleUnfinishedOrder(final Parcelable nfcTag, final CardInfoModel cardInfo) {
        if (attachedView instanceof RechargeInfoFragment) {
            ((RechargeInfoFragment) attachedView).setButtonEnabled(false);
        }
        model.writeRechargeStatus(attachedView, cardInfo.getCardNumber(), new ApiCallback<RechargeDetailModel>() {
            @Override
            public void onFailure(BaseHttpModel error) {
                if (!isAttached()) {
                    return;
                }
                if (attachedView instanceof RechargeInfoFragment) {
                    ((RechargeInfoFragment) attachedView).setButtonEnabled(true);
                }
                ToastHelper.showShortToast(error.getMsg());
            }

            @Override
            public void onSuccess(final RechargeDetailModel data) {
                if (!isAttached()) {
                    return;
                }
                if (attachedView instanceof RechargeInfoFragment) {
                    ((RechargeInfoFragment) attachedView).setButtonEnabled(true);
                }
                RechargeDetailModel.Data details = data.getData();
                if (details == null) {
                    RechargeCardActivity.start(attachedView.getContext(), cardInfo, nfcTag);
                } else {
                    int rechargeId = details.getRechargeId();
                    ToastHelper.showShortToastRes(R.string.recharge_have_unfinished_order);
                    RechargeDetailActivity.start(attachedView.getContext(), rechargeId);
                }
            }
        });
    }

    /**
     * Loads the server record for the order, reads the card with the terminal id, and compares the
     * card's transaction counter with the record. The result is a first write, a check of whether
     * an earlier write already landed, or an error state.
     */
    public void queryRechargeDetail(final Parcelable nfcTag, int rechargeId, final String initIssue, final String cardNumber) {

        if (busy) {
            return;
        }


        busy = true;
        // Shows the loading state; both callbacks call hideLoading when the view is still
        // attached.
        attachedView.setRequestCode(R.string.is_loading_now);
        // The id is kept in the field and in UserCache so that writeCard and notifyWriteSuccess
        // report against this order.
        this.rechargeId = rechargeId;
        UserCache.saveRechargeId(rechargeId);
        model.queryRechargeRecord(attachedView, this.rechargeId, new ApiCallback<RechargeDetailModel>() {

            @Override
            public void onFailure(BaseHttpModel error) {
                // busy is cleared before the attach check, so a failed request that ends after the
                // view is gone does not block later reads.
                busy = false;
                if (!isAttached()) {
                    return;
                }
                if (attachedView instanceof RechargeCardFragment) {
                    ((RechargeCardFragment) attachedView).setButtonEnabled(true);
                }

                RechargeSelectActivity.startWithState(attachedView.getContext(), 2, RechargeCardPresenter.this.rechargeId, true, null);
                LogUtils.logDebug("TAG", "requestRechargeDetail()" + error.getMsg());
                ToastHelper.showShortToast("写卡失败通讯异常");
                attachedView.hideLoading();
            }

            @Override
            public void onSuccess(final RechargeDetailModel data) {
                if (!isAttached()) {
                    return;
                }
                attachedView.hideLoading();

                RechargeDetailModel.Data details = data.getData();
                if (details == null) {
                    busy = false;
                    LogUtils.logDebug("TAG", "requestRechargeDetail()");
                    ToastHelper.showShortToast("写卡失败通讯异常");
                    RechargeSelectActivity.startWithState(attachedView.getContext(), 2, RechargeCardPresenter.this.rechargeId, true, null);
                    return;
                }
                // The record's transaction amount becomes cardSequence, which is used by
                // readCardInfo now and later by writeCard's balance sum.
                cardSequence = details.getTransAmount();
                // readCardInfo needs termId. onCardRead reaches this method only after termId is
                // non-empty.
                CardInfoModel readCardInfoModel = CardUtils.readCardInfo(nfcTag, cardSequence, termId);

                busy = false;
                if (readCardInfoModel == null) {

                    RechargeSelectActivity.startWithState(attachedView.getContext(), 2, RechargeCardPresenter.this.rechargeId, true, null);

                } else {
                    // initIssue and card number come from the earlier parse and replace whatever
                    // readCardInfo set.
                    readCardInfoModel.setInitIssue(initIssue);
                    readCardInfoModel.setCardNumber(cardNumber);
                    LogUtils.logDebug("CardId", cardNumber);
                    // 判断当前刷的卡是否和这笔充值关联的卡id
                    String cardId = details.getCardId();
                    // Only a card whose number equals the record's card id is checked against the
                    // counter; a record without a card id leads to a first write below.
                    if (cardId != null && cardNumber.equals(details.getCardId())) {
                        //判断写卡的次数
                        int time = Integer.parseInt(readCardInfoModel.getTransactionNumber(), 16) - details.getCardSn();
                        switch (time) {
                            // The counter is unchanged, so this order has not been written yet,
                            // and writeCard does the write.
                            case 0:
                                writeCard(nfcTag, readCardInfoModel);
                                break;
                            // One extra transaction: the card may already hold this load while the
                            // server was never told about it.
                            case 1:
                                //string比较
                                String calculateData = String.valueOf((Integer.parseInt(details.getCardBalance()) + details.getTransAmount()));

                                if (calculateData.equals(readCardInfoModel.getBalance())) {
                                    //写卡成功但是未通知，也有可能是写卡失败
                                    RechargeCardRecordModel rechargeCardRecordModel = CardUtils.readRecord(nfcTag);
                                    String dateTime = details.getTransDate() + details.getTransTime();
                                    // The load counts as done only if the card's last record has
                                    // this terminal and exactly the record's date plus time.
                                    // Anything else, including an unreadable record, reports the
                                    // order through checkOrder.
                                    if (rechargeCardRecordModel == null ||
                                            !termId.equals(rechargeCardRecordModel.getTerminalNumber()) ||
                                            !dateTime.equals(rechargeCardRecordModel.getTransactionTime())) {
                                        checkOrder(details.getRechargeId());
                                    } else {
                                        String sendData = "00000000";
                                        if (android.text.TextUtils.isEmpty(sendData)) {
                                            LogUtils.logDebug("TAG", "RechargeSelectActivity.launch");

                                            RechargeSelectActivity.startWithState(attachedView.getContext(), 2, RechargeCardPresenter.this.rechargeId, true, null);
                                        } else {
                                            // The decimal card balance becomes hex for the notify
                                            // call. For example, "1500" becomes "5dc".
                                            String dataTrans = Integer.toHexString(Integer.parseInt(readCardInfoModel.getBalance()));
                                            String notifyData = sendData;
                                            notifyWriteSuccess(notifyData, dataTrans);
                                        }
                                    }
                                } else {
                                    checkOrder(details.getRechargeId());
                                }
                                break;
                            // A counter gap of 2 or more, or a negative one, cannot be resolved
                            // here; only a toast is shown.
                            default:
                                LogUtils.logDebug("CardId", "其他异常");
                                if (attachedView != null) {
                                    attachedView.showToast("其他异常");
                                }
                                break;
                        }
                    } else if (cardId == null) {
                        // The record is not yet tied to a card, so this card gets the first write.
                        writeCard(nfcTag, readCardInfoModel);
                    } else {

                        // The record names a different card, so nothing is written.
                        attachedView.showState(R.string.read_nfc_card_difference);

                    }
                }
            }
        });
    }

    /**
     * Fetches the terminal id. A successful reply with no data changes nothing. An empty id is
     * stored, but it does not resume a waiting read, so the next onCardRead fetches again.
     */
    public void fetchTermId() {
        model.queryTermId(attachedView, new ApiCallback<RechargeCardTermIdModel>() {
            @Override
            public void onFailure(BaseHttpModel error) {
                if (isAttached()) {
                    attachedView.showToast(error.getMsg());
                }
            }

            @Override
            public void onSuccess(final RechargeCardTermIdModel data) {
                RechargeCardTermIdModel.Data datas = data.getData();
                if (datas == null) {
                    return;
                }
                String termId = datas.getTermId();
                RechargeCardPresenter.this.termId = termId;
                // The replayed onCardRead now sees a non-empty termId and goes into processing
                // instead of fetching again, so there is no loop.
                if (nfcTag != null && !TextUtils.isEmpty(termId)) {
                    // The replay only happens if a tag was read while the terminal id was missing
                    // and a terminal id has now arrived.
                    onCardRead(nfcTag, cardState, cardId, rechargeId);
                }
            }
        });
    }
}
