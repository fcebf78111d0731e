/*
 * Detail of one signed payment account, identified by the pay account id in the arguments.
 * initViews loads the detail through the presenter and wires the close button to have the
 * presenter end the contract for the same id. showDetail fills four label-and-value rows.
 */
package com.braledor.traffic.cytebex.business.pay.fragment;

import android.os.Bundle;
import android.view.View;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.activity.PayModeDetailActivity;
import com.braledor.traffic.cytebex.business.pay.model.PayDetailModel;
import com.braledor.traffic.cytebex.business.pay.view.PayChannelDetailItemLayout;

import app.pay.manage.PayModeDetailPresenter;
import app.ui.base.BaseMvpFragment;

/**
 * 支付方式详情：渠道、账户、签约日期、商户；解除签约
 */
public class PayModeDetailFragment extends BaseMvpFragment<PayModeDetailPresenter> {

    private int payAccountId;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_mode_detail;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        // The id is read once and captured by the close handler, so loading and closing use the
        // same account.
        payAccountId = getArguments().getInt(PayModeDetailActivity.PAY_ACCOUNT_ID_KEY);
        rootView.findViewById(R.id.close_sign).setOnClickListener(v -> presenter.closeChannel(payAccountId));
        presenter.loadDetail(payAccountId);
    }

    @Override
    public PayModeDetailPresenter createPresenter() {
        return new PayModeDetailPresenter();
    }

    public void showDetail(PayDetailModel.Data data) {
        showRow(R.id.pay_channel, R.string.pay_manage_channel, data.getPayChannel());
        showRow(R.id.sign_account, R.string.pay_mode_account, data.getAccount());
        showRow(R.id.sign_data, R.string.pay_mode_contract_date, data.getContractDate());
        showRow(R.id.sign_merchant, R.string.pay_mode_merchant, data.getMerchants());
    }

    private void showRow(int id, int describe, String info) {
        // Each row is a PayChannelDetailItemLayout found in the inherited rootView by id; the
        // label comes from a string resource and the value is set as given.
        PayChannelDetailItemLayout row = rootView.findViewById(id);
        row.getDescribe().setText(describe);
        row.getInfo().setText(info);
    }
}
