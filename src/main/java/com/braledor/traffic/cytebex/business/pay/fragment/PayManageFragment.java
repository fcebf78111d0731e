/*
 * Shows one merchant's payment channels in a list: PayChannelPresenter loads them for the
 * merchantsId argument and hands them back through showChannels, which builds a fresh adapter each
 * time. The header row is relabeled as the pay-way column and the model header is hidden.
 * openWebview opens the given URL in the in-app web page.
 */
package com.braledor.traffic.cytebex.business.pay.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.model.PayChannelModel;
import com.braledor.traffic.cytebex.business.pay.view.PayManageChannelItemLayout;
import com.braledor.traffic.cytebex.common.webview.H5Activity;

import app.cytebex.pay.adapter.PayChannelAdapter;
import app.pay.manage.PayChannelPresenter;
import app.ui.base.BaseMvpFragment;

import java.util.List;

/**
 * 一个商户的支付渠道：默认、开通、添加、取消关闭；点选已开通的渠道看详情
 */
public class PayManageFragment extends BaseMvpFragment<PayChannelPresenter> {

    private ListView modeList;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_manage;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        ((PayManageChannelItemLayout) rootView.findViewById(R.id.include_channel_item)).getChannel().setText(R.string.pay_way);
        rootView.findViewById(R.id.include_model_item).setVisibility(View.GONE);
        modeList = rootView.findViewById(R.id.lv_mode_list);
    }

    // 开通或关闭渠道回来后状态已变，每次显示都重新加载
    @Override
    public void onResume() {
        super.onResume();
        // The arguments must be present, or getArguments returns null and this throws; a Bundle
        // without the key yields merchant id 0.
        presenter.loadChannels(getArguments().getInt("merchantsId"));
    }

    @Override
    public PayChannelPresenter createPresenter() {
        return new PayChannelPresenter();
    }

    public void showChannels(List<PayChannelModel> channels) {
        PayChannelAdapter adapter = new PayChannelAdapter(channels, presenter);
        adapter.setItems(channels);
        modeList.setAdapter(adapter);
    }

    /**
     * 签约页
     */
    public void openWebview(String url, String appId) {
        H5Activity.start(getContext(), url);
    }
}
