/*
 * Lets the user type or scan a new IMEI, then add or change the device through DevicePresenter.
 * initViews wires the buttons and loads the current device info. updateOriginImeiState switches
 * between add mode and change mode. A scan result forwarded by the host activity is parsed here
 * and handed to presenter.showImei, and this fragment's showImei writes an IMEI into the input.
 */
package com.braledor.traffic.cytebex.business.device.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.braledor.traffic.cytebex.R;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import app.device.presenter2.DevicePresenter;
import app.ui.base.BaseMvpFragment;
import app.ui.binding.FragmentChangeDeviceBinding;

/**
 * 添加/更换设备：输入或扫描新设备的IMEI
 */
public class ChangeDeviceFragment extends BaseMvpFragment<DevicePresenter> {

    private FragmentChangeDeviceBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_device;
    }

    @Override
    public DevicePresenter createPresenter() {
        return new DevicePresenter();
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        binding = FragmentChangeDeviceBinding.bind(view);
        // Both buttons read the trimmed input at tap time, so an untouched field sends a
        // zero-length string.
        binding.btnAddDevice.setOnClickListener(v -> presenter.addDevice(getNewImei()));
        binding.btnChangeDevice.setOnClickListener(v -> presenter.modifyDevice(getNewImei()));
        // The scanner is started against the host activity, whose onActivityResult forwards the
        // result here.
        binding.btnScan.setOnClickListener(v -> presenter.openScanner(getActivity()));
        presenter.loadDeviceInfo();
    }

    private String getNewImei() {
        return binding.etNewImei.getText().toString().trim();
    }

    /**
     * 扫描结果由宿主Activity转交
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult gives null for results that do not come from the scanner, and a
        // cancelled scan gives null contents. Both cases are ignored.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null && result.getContents() != null) {
            presenter.showImei(result.getContents());
        }
    }

    public void showImei(String imei) {
        binding.etNewImei.setText(imei);
    }

    /**
     * 未添加设备时只能添加，已添加时显示原设备并可更换
     */
    public void updateOriginImeiState(String imei) {
        // Example: with a null or empty imei the origin row and the change button hide, and only
        // add is offered. With any IMEI the origin row shows it and only change is offered.
        boolean empty = TextUtils.isEmpty(imei);
        binding.tvOriginImei.setText(imei);
        binding.layoutOriginImei.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.btnAddDevice.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.btnChangeDevice.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
