/*
 * Base for MVVM screens: registers with the app RxBus for the activity's lifetime and swaps
 * fragments into fragment_container_activity.
 */
package com.braledor.traffic.cytebex.common.base.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.braledor.traffic.cytebex.R;

import app.common2.RxBusProvider;

/**
 * MVVM页面基础Activity，布局由子类设置，fragment放在 fragment_container_activity 中
 */
public class BaseMvvmActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBusProvider.getBus().register(this);
    }

    @Override
    protected void onDestroy() {
        RxBusProvider.getBus().unregister(this);
        super.onDestroy();
    }

    public void replaceFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container_activity, fragment, tag);
        if (addToBackStack) {
            // The tag doubles as the back stack entry name, so popping by that name returns to the
            // previous fragment.
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    public View findCachedViewById(int id) {
        // No cache is kept; each call does a fresh findViewById.
        return findViewById(id);
    }

    /**
     * Empty, since findCachedViewById caches nothing.
     */
    public void clearFindViewByIdCache() {
    }
}
