/*
 * Detail screen for one recharge order. initViews takes the order id from the arguments and asks
 * the presenter to load it, and showDetail fills the rows from the returned data. The numeric
 * status and recharge type read there decide the colors, which rows show, the visibility and label
 * of the write-again and refund buttons, and what a tap on them does. Those two values are kept in
 * fields so onViewClicked can branch on the last shown state. A write_card_success_notify event
 * reloads the same order.
 */
package com.braledor.traffic.cytebex.business.pay.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeDetailActivity;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeSelectActivity;
import com.braledor.traffic.cytebex.business.pay.model.RechargeDetailModel;
import com.braledor.traffic.cytebex.business.pay.view.PayChannelDetailItemLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import app.pay.manage.RechargeDetailPresenter;
import app.ui.base.BaseMvpFragment;
import app.util.FormatUtils;

public class RechargeDetailFragment extends BaseMvpFragment<RechargeDetailPresenter> {

    @BindView(R.id.tv_write_card_again)
    public TextView mWriteCardAgain;
    @BindView(R.id.tv_refund)
    public TextView mRefund;
    @BindView(R.id.recharge_card_number)
    public PayChannelDetailItemLayout mCardNumber;
    @BindView(R.id.recharge_order_number)
    public PayChannelDetailItemLayout mOrderNumber;
    @BindView(R.id.recharge_order_data)
    public PayChannelDetailItemLayout mOrderData;
    @BindView(R.id.recharge_card_type)
    public PayChannelDetailItemLayout mCardType;
    @BindView(R.id.recharge_order_amounts)
    public PayChannelDetailItemLayout mOrderAmounts;
    @BindView(R.id.recharge_pay_channel)
    public PayChannelDetailItemLayout mPayChannel;
    @BindView(R.id.recharge_order_state)
    public PayChannelDetailItemLayout mOrderState;
    @BindView(R.id.recharge_order_balance)
    public PayChannelDetailItemLayout mOrderBalance;

    /**
     * Order id from the "recharge_id" argument; it is 0 when there are no arguments, and it is
     * used for every load, write and refund call.
     */
    private int rechargeId;
    private String cardNumber;
    /**
     * Hold the rechargeType and status from the most recent showDetail call; onViewClicked
     * branches on them.
     */
    private int cardType;
    private int orderState;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recharge_detail;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            rechargeId = bundle.getInt("recharge_id");
        }
        presenter.loadDetail(rechargeId);
    }

    @Override
    public RechargeDetailPresenter createPresenter() {
        return new RechargeDetailPresenter();
    }

    public void showDetail(RechargeDetailModel.Data data) {
        cardType = data.getRechargeType();

        cardNumber = data.getCardId();
        // A null or empty card id hides the card number row instead of showing a blank value.
        if (TextUtils.isEmpty(cardNumber)) {
            mCardNumber.setVisibility(View.GONE);
        } else {
            mCardNumber.getDescribe().setText(R.string.recharge_card_number_normal);
            mCardNumber.getInfo().setText(FormatUtils.formatCardNumber(cardNumber));
        }

        mOrderNumber.getDescribe().setText(R.string.recharge_order_number);
        mOrderNumber.getInfo().setText(data.getTransSeqId());

        // 交易时间
        mOrderData.getDescribe().setText(R.string.recharge_order_data);
        mOrderData.getInfo().setText(app.common2.util.DateUtils.formatTime(data.getRechargeTime()));

        // 充值卡类型
        mCardType.getDescribe().setText(R.string.recharge_card_type);
        // Only type 1 gets the citizen card label; every other value, including 0, is shown as the
        // electronic citizen card.
        String cardTypeStr = cardType == 1 ? FormatUtils.getString2(R.string.recharge_citizen_card) : FormatUtils.getString2(R.string.recharge_electronics_citizen_card);
        mCardType.getInfo().setText(cardTypeStr);

        // 充值字段
        mOrderAmounts.getDescribe().setText(R.string.recharge_order_amount);
        // transAmount is turned into a string, passed through formatCentsText, and then placed
        // into the money_yuan template.
        String money = FormatUtils.getStringFormatted(R.string.money_yuan, FormatUtils.formatCentsText(String.valueOf(data.getTransAmount())));
        mOrderAmounts.getInfo().setText(money);

        // 支付方式
        mPayChannel.getDescribe().setText(R.string.pay_manage_channel);

        int payType = data.getPayType();
        String payChannel = null;
        // Codes 0, 1 and 2 are the ones the recharge fragments send. Case 2 uses a literal label
        // rather than a string resource, and any other value shows a fixed fallback label.
        switch (payType) {
            case 0:
                payChannel = FormatUtils.getString2(R.string.recharge_background_pay);
                break;
            case 1:
                payChannel = FormatUtils.getString2(R.string.pay_manage_wechat_pay);
                break;
            case 2:
                payChannel = "银联支付";
                break;
            default:
                payChannel = "未知";
                break;
        }
        mPayChannel.getInfo().setText(payChannel);

        mOrderState.getDescribe().setText(FormatUtils.getString2(R.string.recharge_order_state));

        orderState = data.getStatus();
        // Only status 3 shows the card balance row, formatted like the amount and colored 4CA0FF;
        // every other status hides it.
        if (orderState == 3) {
            mOrderBalance.setVisibility(View.VISIBLE);
            mOrderBalance.getDescribe().setText(FormatUtils.getString2(R.string.recharge_card_balance));
            money = FormatUtils.getStringFormatted(R.string.money_yuan, FormatUtils.formatCentsText(String.valueOf(data.getCardBalance())));
            mOrderBalance.getInfo().setText(money);
            mOrderBalance.getInfo().setTextColor(FormatUtils.getColor2(R.color.color_4CA0FF));
        } else {
            mOrderBalance.setVisibility(View.GONE);
        }

        // Statuses 3 and 6 color the amount and status text 4CA0FF; every other status uses
        // FF8A57.
        if (orderState == 3 || orderState == 6) {
            mOrderAmounts.getInfo().setTextColor(FormatUtils.getColor2(R.color.color_4CA0FF));
            mOrderState.getInfo().setTextColor(FormatUtils.getColor2(R.color.color_4CA0FF));
        } else {
            mOrderAmounts.getInfo().setTextColor(FormatUtils.getColor2(R.color.color_FF8A57));
            mOrderState.getInfo().setTextColor(FormatUtils.getColor2(R.color.color_FF8A57));
        }

        // For card type 0, only statuses 1, 3, 5 and 6 change button visibility. With 2, 4 or any
        // other value, both buttons keep whatever visibility they had from the layout or an
        // earlier call.
        if (cardType == 0) {
            if (orderState == 1) {
                mWriteCardAgain.setVisibility(View.VISIBLE);
                // Only card type 0 relabels the write button here; for this case onViewClicked
                // writes the card directly instead of reopening the select screen.
                mWriteCardAgain.setText(R.string.recharge_again_recharge);

                mRefund.setVisibility(View.VISIBLE);
            } else if (orderState == 3 || orderState == 5 || orderState == 6) {
                mWriteCardAgain.setVisibility(View.GONE);
                mRefund.setVisibility(View.GONE);
            }
        } else {
            if (orderState == 1) {
                mWriteCardAgain.setVisibility(View.VISIBLE);
                mRefund.setVisibility(View.VISIBLE);
            } else if (orderState == 3 || orderState == 5 || orderState == 6) {
                mWriteCardAgain.setVisibility(View.GONE);
                mRefund.setVisibility(View.GONE);
            } else if (orderState == 2 || orderState == 4) {
                mWriteCardAgain.setVisibility(View.VISIBLE);
                mRefund.setVisibility(View.GONE);
            }
        }

        // Statuses 1 to 6 each map to their own label; any other value falls back to the same
        // label as status 2.
        if (orderState == 1) {
            mOrderState.getInfo().setText(R.string.payed);
        } else if (orderState == 2) {
            mOrderState.getInfo().setText(R.string.recharge_pending_write_card);
        } else if (orderState == 3) {
            mOrderState.getInfo().setText(R.string.recharge_already);
        } else if (orderState == 4) {
            mOrderState.getInfo().setText(R.string.recharge_exception_contact_customer_service);
            // Status 4 also relabels the write button. When the host is RechargeDetailActivity it
            // calls setWriteSuccess(true) on it, and other hosts are skipped by the instanceof
            // check.
            mWriteCardAgain.setText(R.string.contact_service);

            if (getActivity() instanceof RechargeDetailActivity)
                ((RechargeDetailActivity) getActivity()).setWriteSuccess(true);
        } else if (orderState == 5) {
            mOrderState.getInfo().setText(R.string.recharge_refunding);
        } else if (orderState == 6) {
            mOrderState.getInfo().setText(R.string.recharge_already_refund);
        } else {
            mOrderState.getInfo().setText(R.string.recharge_pending_write_card);
        }
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("write_card_success_notify")
            }
    )
    public void writeCardSuccessNotify(String message) {
        // Reloads the same rechargeId so the screen can show the order's new status after a card
        // write.
        presenter.loadDetail(rechargeId);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the base class runs its own teardown.
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick({R.id.tv_refund, R.id.tv_write_card_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_write_card_again:
                // Status 4 opens the dialer with a fixed number already filled in; the user still
                // has to place the call.
                if (orderState == 4) {
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:01230000000"));
                    startActivity(dialIntent);
                } else {
                    // Only paid type-0 orders, status 1, are written directly. Every other case
                    // reopens the select screen with state 2, this rechargeId, true and the stored
                    // cardNumber.
                    if (orderState == 1 && cardType == 0) {
                        // 已支付并且卡类型是电子市民卡，直接写卡
                        presenter.writeCard(rechargeId);
                    } else {
                        // 重新打开充值界面
                        RechargeSelectActivity.startWithState(view.getContext(), 2, rechargeId, true, cardNumber);
                    }
                }
                break;
            case R.id.tv_refund:
                // 退款
                presenter.refund(rechargeId);
                break;
            default:
                break;
        }
    }
}
