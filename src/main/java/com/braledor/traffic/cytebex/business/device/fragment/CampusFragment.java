/*
 * Shows a web page for the device. initViews binds the layout and asks H5UrlPresenter to load the
 * URL, and loadH5Page puts a given URL into the binding's web view.
 */
package com.braledor.traffic.cytebex.business.device.fragment;

import android.os.Bundle;
import android.view.View;

import com.braledor.traffic.cytebex.R;

import app.device.presenter2.H5UrlPresenter;
import app.ui.base.BaseMvpFragment;
import app.ui.binding.CampusBinding;

/**
 * 校园：加载设备的H5页面
 */
public class CampusFragment extends BaseMvpFragment<H5UrlPresenter> {

    private CampusBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_campus;
    }

    @Override
    public H5UrlPresenter createPresenter() {
        return new H5UrlPresenter();
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        binding = CampusBinding.bind(view);
        presenter.loadH5Url();
    }

    /**
     * binding is set in initViews, so this works only after the view has been created.
     */
    public void loadH5Page(String url) {
        binding.webView.loadUrl(url);
    }
}
