/*
 * Recharge screen for a physical card. initViews reads an optional card model and parcelable tag
 * from the arguments, shows the balance and card number, fills a three-entry pay channel list and
 * asks the presenter for a term id. A tap on the recharge button converts the chosen amount to
 * cents and calls presenter.startRecharge with a channel code chosen by the selected channel's
 * name. It then sets the shared static RechargeSelectActivity.defaultTabIndex to 1. Bus events
 * re-query the order detail after a WeChat payment, but only while that index is 1, or update the
 * shown balance after a card write.
 */
package com.braledor.traffic.cytebex.business.pay.fragment;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.nfc.CardInfoModel;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeSelectActivity;
import com.braledor.traffic.cytebex.business.pay.view.PayManageChannelItemLayout;
import com.braledor.traffic.cytebex.business.pay.view.RechargeAmountsLayout;
import com.braledor.traffic.cytebex.business.pay.view.RechargeCardInfoLayout;
import com.braledor.traffic.cytebex.business.pay.view.RechargePayChannelListLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import app.pay.manage.RechargeCardPresenter;
import app.ui.base.BaseMvpFragment;
import app.util.FormatUtils;
import app.util2.UserCache;

import java.util.ArrayList;
import java.util.List;

public class RechargeCardFragment extends BaseMvpFragment<RechargeCardPresenter> {

    @BindView(R.id.include_recharge_card_info)
    public RechargeCardInfoLayout mRechargeCardInfo;
    @BindView(R.id.recharge_card_number)
    public PayManageChannelItemLayout mItemLayout;
    @BindView(R.id.include_amounts_layout)
    public RechargeAmountsLayout mAmountsLayout;
    @BindView(R.id.ll_pay_model)
    public RechargePayChannelListLayout mPayChannel;
    @BindView(R.id.btn_recharge)
    public Button mBtnRecharge;

    /**
     * Read from the "card_tag" argument and passed unchanged to every queryRechargeDetail call; it
     * stays null when no arguments were supplied.
     */
    private Parcelable cardTag;

    /**
     * Filled from CardInfoModel.getInitIssue(). It is null when there is no "card_info" argument,
     * and is then passed as null to the presenter together with cardNumber.
     */
    private String cardId;
    private String cardNumber;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recharge_card;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void initViews(View rootView, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        mItemLayout.getChannel().setText(R.string.pay_way);

        CardInfoModel cardInfoModel = null;
        if (bundle != null) {
            // Both arguments are optional; a missing key leaves the local model or cardTag null,
            // and the balance and card number are then never set here.
            cardInfoModel = (CardInfoModel) bundle.getSerializable("card_info");
            cardTag = bundle.getParcelable("card_tag");
        }

        if (cardInfoModel != null) {
            mRechargeCardInfo.setBalance(cardInfoModel.getBalance());
            cardNumber = cardInfoModel.getCardNumber();
            mRechargeCardInfo.setCardNumber(cardNumber);
            cardId = cardInfoModel.getInitIssue();
        }

        mPayChannel = rootView.findViewById(R.id.ll_pay_model);

        List<RechargePayChannelListLayout.PayChannelInfo> data = new ArrayList<>();
        // Builds three channels in a fixed order: index 0 WeChat, selected by default; index 1
        // UnionPay with QuickPass extras and a discount from UserCache; index 2 the electronic
        // citizen card. onViewClicked later matches the selection by its display name, not by its
        // index.
        for (int i = 0; i < 3; i++) {
            RechargePayChannelListLayout.PayChannelInfo payChannelInfo = new RechargePayChannelListLayout.PayChannelInfo();
            if (i == 0) {
                payChannelInfo.setPayChannelIcon(R.drawable.wechat);
                payChannelInfo.setPayChannelName(FormatUtils.getString2(R.string.pay_manage_wechat_pay));
                payChannelInfo.setSelected(true);
            } else if (i == 1) {
                payChannelInfo.setPayChannelIcon(R.mipmap.ic_unionpay);
                payChannelInfo.setPayChannelName(FormatUtils.getString2(R.string.pay_manage_union_pay));
                payChannelInfo.setAdditionalIcon(R.mipmap.ic_quickpass);
                payChannelInfo.setAdditionalTitle(FormatUtils.getString2(R.string.pay_manage_quick_pass));
                payChannelInfo.setDiscountInfo(UserCache.getDiscountInfo("20005"));
            } else {
                payChannelInfo.setPayChannelIcon(R.drawable.electronics_citizen_card_pay_icon);
                payChannelInfo.setPayChannelName(FormatUtils.getString2(R.string.recharge_electronics_citizen_card));
            }
            data.add(payChannelInfo);
        }

        mPayChannel.setPayChannelInfo(data);
        presenter.fetchTermId();
    }

    @Override
    public RechargeCardPresenter createPresenter() {
        return new RechargeCardPresenter();
    }

    /**
     * Reads the recharge id from UserCache on each call, so it uses whatever id is stored there at
     * call time; it runs the same query as wechatPaySuccess.
     */
    public void startRecharge() {
        int orderId = UserCache.getRechargeId();
        presenter.queryRechargeDetail(cardTag, orderId, cardId, cardNumber);
    }

    public void setButtonEnabled(boolean isEnabled) {
        mBtnRecharge.setEnabled(isEnabled);
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("wechat_pay_success")
            }
    )
    public void wechatPaySuccess(String message) {
        // Both recharge fragments subscribe to this tag. The static defaultTabIndex, set to 1 by
        // onViewClicked here and to 0 by the electronics card fragment, decides which one reacts.
        if (RechargeSelectActivity.defaultTabIndex != 1) {
            return;
        }
        int orderId = UserCache.getRechargeId();
        presenter.queryRechargeDetail(cardTag, orderId, cardId, cardNumber);
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("write_card_success_notify")
            }
    )
    public void writeCardSuccessNotify(String amount) {
        // The event payload goes through formatCentsText before it is shown, so the balance
        // changes without a new query.
        mRechargeCardInfo.setBalance(FormatUtils.formatCentsText(amount));
    }

    @OnClick(R.id.btn_recharge)
    public void onViewClicked() {
        // Whole amount from the picker times 100, e.g. 50 becomes 5000, the same cents conversion
        // the electronics fragment marks.
        int amounts = mAmountsLayout.getCurrentAmounts() * 100;
        String currentPayChannel = mPayChannel.getCurrentPayChannelName();
        // Channel codes are 1 for WeChat, 2 for UnionPay and 0 for anything else, which here means
        // the third entry; this is the numbering the detail screen's payType switch turns back
        // into labels. "1" is sent where the electronics fragment sends "0".
        if (TextUtils.equals(currentPayChannel, FormatUtils.getString2(R.string.pay_manage_wechat_pay))) {
            // 微信支付
            presenter.startRecharge(amounts, "1", 1);
        } else if (TextUtils.equals(currentPayChannel, FormatUtils.getString2(R.string.pay_manage_union_pay))) {
            // 银联
            presenter.startRecharge(amounts, "1", 2);
        } else {
            // 后台支付
            presenter.startRecharge(amounts, "1", 0);
        }
        // Set after the request so the next wechat_pay_success event is handled here and ignored
        // by the electronics fragment.
        RechargeSelectActivity.defaultTabIndex = 1;
    }
}
