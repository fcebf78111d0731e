/*
 * Builds the usage-record screen: a tab bar over a pager with three pages in fixed order. The
 * first and last pages are UseRecordListFragment with TYPE_RIDING and TYPE_TRAVEL_UNION, and the
 * middle page is EntityCardRechargeUseRecordListFragment.
 */
package com.braledor.traffic.cytebex.business.travel.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.ui.adapter2.TabPagerAdapter;
import app.ui.binding.UseRecordBinding;

/**
 * 使用记录：乘车、实体卡充值、交通联合卡三个分页
 */
public class ECitizenCardUseRecordFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        UseRecordBinding binding = UseRecordBinding.inflate(inflater, container, false);
        // The child fragment manager is used because the pages live inside this fragment.
        TabPagerAdapter tabAdapter = new TabPagerAdapter(getChildFragmentManager());
        tabAdapter.addPage(UseRecordListFragment.newInstance(UseRecordListFragment.TYPE_RIDING), "乘车");
        tabAdapter.addPage(EntityCardRechargeUseRecordListFragment.Companion.newInstance(requireContext()), "实体卡充值");
        tabAdapter.addPage(UseRecordListFragment.newInstance(UseRecordListFragment.TYPE_TRAVEL_UNION), "交通联合卡");
        binding.useRecordTabPager.setAdapter(tabAdapter);
        binding.useRecordTabBar.setupWithViewPager(binding.useRecordTabPager);
        return binding.getRoot();
    }
}
