/*
 * Shows one riding record's amounts, discount, line, time, order number and payment state, and
 * lets the user retry payment while it is unpaid. initViews reads the record from the fragment
 * arguments and fills labelled rows, and updatePayState picks the payment text and color from a
 * status code. The retry button asks the presenter to pay the order whose number is displayed. Bus
 * events tagged receiveServerMsg refresh the state in place when their sequence id matches that
 * displayed number, so the order-number row is the key both paths share.
 */
package com.braledor.traffic.cytebex.business.message.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.message.model.NotifyMessageModel;
import com.braledor.traffic.cytebex.business.message.model.RidingRecordModel;
import com.braledor.traffic.cytebex.business.message.view.RidingRecordDetailItemLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import app.ui.base.BaseMvpFragment;
import app.cytebex.traffic.core.business.message.presenter.RidingRecordDetailPresenter;
import app.util.FormatUtils;

/**
 * 乘车记录详情
 */
public class RidingRecordDetailFragment extends BaseMvpFragment<RidingRecordDetailPresenter> {


    @BindView(R.id.tv_amount)
    public TextView mTvAmount;
    @BindView(R.id.tv_transaction_state)
    public TextView mTvTransactionState;
    @BindView(R.id.tv_pay_again)
    public TextView mTvPayAgain;
    @BindView(R.id.include_order_amounts)
    public RidingRecordDetailItemLayout mOrderAmounts;
    @BindView(R.id.include_discount_amounts)
    public RidingRecordDetailItemLayout mDiscountAmounts;
    @BindView(R.id.include_transaction_info)
    public RidingRecordDetailItemLayout mTransactionInfo;
    @BindView(R.id.include_transaction_type)
    public RidingRecordDetailItemLayout mTransactionType;
    @BindView(R.id.include_pay_model)
    public RidingRecordDetailItemLayout mPayModel;
    @BindView(R.id.include_order_data)
    public RidingRecordDetailItemLayout mOrderData;
    @BindView(R.id.include_order_number)
    public RidingRecordDetailItemLayout mOrderNumber;

    /**
     * 更新支付方式的显示
     *
     * @param payStatus    支付状态
     * @param defPayStatus 默认显示的支付名称
     */
    private void updatePayState(String payStatus, String defPayStatus) {
        // Status "1" keeps the given name in grey, "0" shows 待支付 in red and "9" shows 支付中 in the
        // primary color; any other code, including null, keeps the given name and leaves the
        // previous text color untouched.
        String result = defPayStatus;
        if (TextUtils.equals("1", payStatus)) {
            mPayModel.getInfo().setTextColor(FormatUtils.getColor2(R.color.color_999999));
        } else if (TextUtils.equals("0", payStatus)) {
            mPayModel.getInfo().setTextColor(FormatUtils.getColor2(R.color.color_F35F60));
            result = "待支付";
        } else if (TextUtils.equals("9", payStatus)) {
            mPayModel.getInfo().setTextColor(FormatUtils.getColor2(R.color.colorPrimary));
            result = "支付中";
        }
        mPayModel.getInfo().setText(result);
    }

    @Override
    public void initViews(View root, Bundle savedInstanceState) {
        // Without arguments or a stored record, the views keep their layout defaults and no row
        // labels are set.
        Bundle bd = getArguments();
        if (bd == null) {
            return;
        }
        // The key literal matches RidingRecordDetailActivity's extra key, and the stored value
        // must be a TransBean for this cast to succeed.
        RidingRecordModel.TransBean data = (RidingRecordModel.TransBean) bd.getSerializable("riding_record_model");
        if (data == null) {
            return;
        }

        mTvAmount.setText(FormatUtils.formatCentsText(data.getRealAmount()));
        mTvTransactionState.setText(data.getReturnCode());
        mOrderAmounts.getDescribe().setText("订单金额");
        mDiscountAmounts.getDescribe().setText("优惠金额");
        mDiscountAmounts.getDescribe().setTextColor(FormatUtils.getColor2(R.color.color_F35F60));
        mTransactionInfo.getDescribe().setText("交易信息");
        mTransactionType.getDescribe().setText("交易类型");
        mPayModel.getDescribe().setText("支付方式");
        mOrderData.getDescribe().setText("订单日期");
        mOrderNumber.getDescribe().setText("订单号");
        mOrderAmounts.getInfo().setText(FormatUtils.formatCentsText(data.getTransAmount()));
        // The discount is order amount minus paid amount, both parsed as integers: transAmount
        // "300" and realAmount "200" give 100, which goes through the same formatter as the other
        // amounts. Both strings must parse as integers, or Integer.valueOf throws
        // NumberFormatException.
        int Amounts = Integer.valueOf(data.getTransAmount()) - Integer.valueOf(data.getRealAmount());
        mDiscountAmounts.getInfo().setText(FormatUtils.formatCentsText(String.valueOf(Amounts)));
        mDiscountAmounts.getInfo().setTextColor(FormatUtils.getColor2(R.color.color_F35F60));
        mTransactionInfo.getInfo().setText(data.getLineName());
        mTransactionType.getInfo().setText("公交乘车");
        mOrderData.getInfo().setText(FormatUtils.formatDateTime(data.getTransTime()));
        mOrderNumber.getInfo().setText(data.getTransSeqId());

        //支付状态,是否显示重新支付
        boolean isPayAgain = TextUtils.equals(String.valueOf(data.getPayStatus()), "0");
        // String.valueOf turns the status into text, so a status of 0 matches "0" and shows the
        // retry button; any other status hides it.
        mTvPayAgain.setVisibility(isPayAgain ? View.VISIBLE : View.GONE);

        //更新支付显示
        updatePayState(String.valueOf(data.getPayStatus()), data.getPayName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_riding_record_detail;
    }

    @Override
    public RidingRecordDetailPresenter createPresenter() {
        return new RidingRecordDetailPresenter();
    }

    /**
     * 重新支付
     */
    @OnClick(R.id.tv_pay_again)
    public void onViewClicked() {
        // With no network the tap does nothing, and no pay request is sent.
        if (!isNetworkAvailable()) {
            return;
        }
        // The order number is read back from the displayed row rather than a field, so it is the
        // transSeqId set in initViews.
        presenter.payTrans(mOrderNumber.getInfo().getText().toString());
    }

    /**
     * 接收服务器数据
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("receiveServerMsg")})
    public void receiveRepayResult(NotifyMessageModel value) {
        if (value == null) {
            return;
        }
        // Bus events can arrive while the fragment is detached; this check skips view updates
        // then.
        if (!isAdded()) {
            return;
        }

        // Messages of type "2" never change this screen; every other type is checked against the
        // shown order number.
        if (TextUtils.equals(value.getMsgType(), "2")) {
            return;
        }
        NotifyMessageModel.Data data = value.getData();
        // Only a message whose sequence id equals the trimmed order number on screen updates this
        // view, applying the same color, text and button rules as initViews.
        if (TextUtils.equals(data.getTransSeqId(), mOrderNumber.getInfo().getText().toString().trim())) {
            String payStatus = data.getPayStatus();
            String returnCode = data.getReturnCode();
            String payName = data.getPayName();
            //更新支付显示
            updatePayState(payStatus, payName);
            //刷新交易状态
            mTvTransactionState.setText(returnCode);
            //刷新重试支付的显隐
            boolean isPayAgain = TextUtils.equals(payStatus, "0");
            mTvPayAgain.setVisibility(isPayAgain ? View.VISIBLE : View.GONE);
        }
    }
}
