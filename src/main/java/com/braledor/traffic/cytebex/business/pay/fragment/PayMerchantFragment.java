/*
 * Lists partner merchants: initViews attaches an empty adapter and asks the presenter to load, and
 * the results arrive through showMerchants, which swaps the adapter's items. addTipsFooter appends
 * a note below the list.
 */
package com.braledor.traffic.cytebex.business.pay.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.model.PayMerchantModel;

import app.cytebex.pay.adapter.PayMerchantAdapter;
import app.pay.manage.PayMerchantPresenter;
import app.ui.base.BaseMvpFragment;

import java.util.List;

/**
 * 合作商户列表，标明是否已签约
 */
public class PayMerchantFragment extends BaseMvpFragment<PayMerchantPresenter> {

    private ListView merchantList;
    private PayMerchantAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pay_merchant;
    }

    @Override
    public void initViews(View rootView, Bundle savedInstanceState) {
        // The layout's root view is itself the ListView, so this cast depends on that layout.
        merchantList = (ListView) rootView;
        adapter = new PayMerchantAdapter();
        merchantList.setAdapter(adapter);
        presenter.loadMerchants();
    }

    @Override
    public PayMerchantPresenter createPresenter() {
        return new PayMerchantPresenter();
    }

    public void showMerchants(List<PayMerchantModel> merchants) {
        adapter.setItems(merchants);
    }

    public void addTipsFooter() {
        TextView tips = new TextView(getContext());
        tips.setText(R.string.pay_merchant_tips);
        // Passing false makes the footer unselectable, so taps on the tip are not treated as item
        // clicks.
        merchantList.addFooterView(tips, null, false);
    }
}
