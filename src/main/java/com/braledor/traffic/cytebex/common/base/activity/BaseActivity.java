/*
 * Base activity for MVP screens. onCreate sets the layout from getLayoutId, binds views with
 * ButterKnife, attaches the presenter from createPresenter when there is one, and registers with
 * the RxBus. onDestroy undoes these steps. The MvpView callbacks map onto a waiting view found by
 * id and short toasts, so presenters can show loading and messages without knowing the layout.
 */
package com.braledor.traffic.cytebex.common.base.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.braledor.traffic.cytebex.R;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import app.common2.RxBusProvider;
import app.ui.base.BaseMvpFragment;
import app.util.ToastHelper;
import ui.mvp.base.MvpView;
import ui.mvp.base.Presenter;

/**
 * MVP基础Activity：布局、ButterKnife、Presenter绑定与RxBus注册，onDestroy时解除
 */
public class BaseActivity<P extends Presenter> extends RxAppCompatActivity implements MvpView {

    public P presenter;

    /**
     * 承载内容的Fragment
     */
    public BaseMvpFragment presenterHolder;

    private Unbinder unbinder;

    /**
     * Subclasses override this to supply a presenter; the default null skips both attach and
     * detach.
     */
    public P createPresenter() {
        return null;
    }

    public int getLayoutId() {
        return R.layout.base_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, because binding looks up views in it.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        RxBusProvider.getBus().register(this);
    }

    @Override
    protected void onDestroy() {
        // Teardown runs in reverse of onCreate: bus first, then presenter, then view bindings,
        // then the platform.
        RxBusProvider.getBus().unregister(this);
        if (presenter != null) {
            presenter.detachView();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * 在 fragment_container_activity 中显示fragment
     */
    public void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container_activity, fragment)
                .commit();
    }

    public void setStatusBarColor(Activity activity, int colorId) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorId));
    }

    /**
     * dark为true时状态栏使用深色图标
     */
    public void setStatusBarDark(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // Example: with no flags set, dark true adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR for dark
        // icons and false clears it again. Other flags already set are kept either way.
        decorView.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 布局中有 layout_waiting_view 时切换其显示
     */
    private void setWaitingVisibility(int visibility) {
        View waitingView = findViewById(R.id.layout_waiting_view);
        if (waitingView != null) {
            waitingView.setVisibility(visibility);
        }
    }

    @Override
    public void showLoading() {
        setWaitingVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        setWaitingVisibility(View.GONE);
    }

    @Override
    public void showToast(String msg) {
        ToastHelper.showShortToast(msg);
    }

    /**
     * 空消息表示显示加载中
     */
    @Override
    public void showMessage(String msg) {
        if (TextUtils.isEmpty(msg)) {
            showLoading();
        } else {
            showToast(msg);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showState(int stateCode) {
        // stateCode is used as a string resource id for the toast.
        ToastHelper.showShortToastRes(stateCode);
    }

    /**
     * 请求开始时以提示语资源id调用，显示加载中
     */
    @Override
    public void setRequestCode(int code) {
        // The code itself is ignored; only the loading view is shown.
        showLoading();
    }
}
