/*
 * Base for MVP fragments that own a presenter and listen on the app's RxBus. onCreateView
 * inflates, binds views, creates and attaches the presenter, registers with the bus and then hands
 * the root to initViews; onDestroyView undoes these in reverse. Loading display is forwarded to
 * the host activity when it is an MvpView, and messages become short toasts.
 */
package app.ui.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle.components.support.RxFragment;

import app.common2.RxBusProvider;
import app.common2.util.NetworkUtils;
import app.util.ToastHelper;
import ui.mvp.base.MvpView;
import ui.mvp.base.Presenter;

/**
 * MVP基础Fragment：布局、ButterKnife、Presenter绑定与RxBus注册，onDestroyView时解除；
 * 加载中的显示交给宿主Activity
 */
public abstract class BaseMvpFragment<P extends Presenter> extends RxFragment implements MvpView {

    public P presenter;

    public View rootView;

    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initViews(View view, Bundle savedInstanceState);

    public P createPresenter() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        // Binding happens before the presenter is attached and before initViews, so bound fields
        // are set by the time either can use them.
        unbinder = ButterKnife.bind(this, rootView);
        // createPresenter may return null, so each use below checks presenter; a subclass that
        // calls presenter in initViews must return one.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        // Registered in each onCreateView and unregistered in onDestroyView, so a recreated view
        // registers once per view.
        RxBusProvider.getBus().register(this);
        initViews(rootView, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        RxBusProvider.getBus().unregister(this);
        if (presenter != null) {
            presenter.detachView();
        }
        // unbind clears bound fields, so view fields must not be used after this.
        unbinder.unbind();
        super.onDestroyView();
    }

    public boolean isNetworkAvailable() {
        return NetworkUtils.isConnected(getContext());
    }

    @Override
    public void showLoading() {
        // A host that is not an MvpView, or no host after detach, makes this a no-op.
        if (getActivity() instanceof MvpView) {
            ((MvpView) getActivity()).showLoading();
        }
    }

    /**
     * The text here and the resource id below are ignored; only the activity's loading display is
     * shown.
     */
    public void showLoading(String msg) {
        showLoading();
    }

    public void showLoadingRes(int msgId) {
        showLoading();
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof MvpView) {
            ((MvpView) getActivity()).hideLoading();
        }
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
        // TextUtils.isEmpty is true for null and for "", so either shows loading.
        if (TextUtils.isEmpty(msg)) {
            showLoading();
        } else {
            showToast(msg);
        }
    }

    @Override
    public void showState(int stateCode) {
        // stateCode is used as a string resource id.
        ToastHelper.showShortToastRes(stateCode);
    }

    /**
     * 请求开始时以提示语资源id调用，显示加载中
     */
    @Override
    public void setRequestCode(int code) {
        showLoading();
    }
}
