/*
 * Shows the IMEI of the added device, with change and delete actions. Device info is reloaded in
 * every onResume, so returning from ChangeDeviceActivity shows fresh data. showDeviceInfo switches
 * between the device row and the empty view.
 */
package com.braledor.traffic.cytebex.business.device.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.device.activity.ChangeDeviceActivity;

import app.device.presenter2.DeviceManagePresenter;
import app.ui.base.BaseMvpFragment;
import app.ui.binding.DeviceManagementBinding;

/**
 * 设备管理：显示已添加设备的IMEI，更换或删除设备
 */
public class DeviceManagementFragment extends BaseMvpFragment<DeviceManagePresenter> {

    private DeviceManagementBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_device_management;
    }

    @Override
    public DeviceManagePresenter createPresenter() {
        return new DeviceManagePresenter();
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        binding = DeviceManagementBinding.bind(view);
        // Change opens a separate activity, and its outcome is picked up by the reload in
        // onResume.
        binding.btnChangeDevice.setOnClickListener(v -> ChangeDeviceActivity.start(v.getContext()));
        binding.btnDeleteDevice.setOnClickListener(v -> presenter.deleteDevice());
    }

    @Override
    public void onResume() {
        super.onResume();
        // 从更换设备页返回时重新加载
        presenter.loadDeviceInfo();
    }

    public void showDeviceInfo(String imei) {
        // A null or empty IMEI shows the empty layout and hides the info layout. The text is still
        // set in that case.
        boolean empty = TextUtils.isEmpty(imei);
        binding.tvImei.setText(imei);
        binding.layoutDeviceInfo.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.layoutEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }
}
