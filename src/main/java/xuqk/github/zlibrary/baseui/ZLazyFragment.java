/*
 * Base fragment built on LazyFragment that runs the same setup as ZFragment, but from onLazyLoad
 * instead of onCreateView. onLazyLoad sets and binds the content view, optionally registers on the
 * RxBus, fetches the view model, runs initView, initData and initOnCreate, and emits CREATE_VIEW;
 * onLazyUnload undoes the bus registration. The lazy start, resume, pause and stop callbacks are
 * republished as the matching LifecycleEvent values, while CREATE, DESTROY and DETACH come from
 * the ordinary fragment callbacks. The activity and inflater fields used throughout are inherited
 * from LazyFragment. A back press first closes the message dialog from showToast if it is resumed.
 */
package xuqk.github.zlibrary.baseui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.annotation.CallSuper;
import androidx.databinding.DataBindingUtil;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.common2.RxBusProvider;
import app.dialog.CommonDialog2;
import app.lib.core.ui.BaseViewModel;
import app.ui.FragmentUtils;
import app.ui.LazyFragment;
import app.ui.ViewModelFragment;
import app.ui.ViewModelView;

import xuqk.github.zlibrary.basekit.dialog.CommonDialog;
import xuqk.github.zlibrary.basekit.dialog.base.OnBackPressedListener;
import xuqk.github.zlibrary.basekit.dialog.base.ViewConvertListener;

/**
 * 基础LazyFragment
 */

public abstract class ZLazyFragment<D extends ViewDataBinding, VM extends BaseViewModel> extends LazyFragment implements ViewModelView {

    private D binding;
    private VM viewModel;
    private PublishSubject<LifecycleEvent> lifecycleSubject = PublishSubject.create();
    private CommonDialog2 dialog;

    @Override
    public void onLazyLoad(Bundle savedInstanceState) {
        // A layout id of zero or less leaves binding null; otherwise the view that getContentView
        // returns after setContentView is the one bound.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            binding = DataBindingUtil.bind(getContentView());
        }
        // Must pair with the unregister in onLazyUnload; both read isPageEnabled, so its value
        // must not change.
        if (isPageEnabled()) {
            RxBusProvider.getBus().register(this);
        }
        // On a repeated load the retained view model is found by tag and returned with its context
        // reset to the activity.
        viewModel = getViewModel();

        initView();
        initData(savedInstanceState);
        viewModel.initOnCreate();

        // CREATE_VIEW comes only from the lazy load, so streams waiting for it stay open until
        // onLazyLoad has run.
        lifecycleSubject.onNext(LifecycleEvent.CREATE_VIEW);
    }

    @CallSuper
    @Override
    public void onLazyUnload() {
        if (isPageEnabled()) {
            RxBusProvider.getBus().unregister(this);
        }
    }

    @CallSuper
    @Override
    public void onLazyPause() {
        // This class overrides none of the plain onPause, onResume, onStart or onStop, so these
        // four events come only from the lazy callbacks.
        lifecycleSubject.onNext(LifecycleEvent.PAUSE);
    }

    @CallSuper
    @Override
    public void onLazyResume() {
        lifecycleSubject.onNext(LifecycleEvent.RESUME);
    }

    @CallSuper
    @Override
    public void onLazyStart() {
        lifecycleSubject.onNext(LifecycleEvent.START);
    }

    @CallSuper
    @Override
    public void onLazyStop() {
        lifecycleSubject.onNext(LifecycleEvent.STOP);
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(LifecycleEvent.CREATE);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // The view model is torn down before DESTROY is emitted, and it is kept during a
        // configuration change for the recreated fragment.
        if (viewModel != null && !activity.isChangingConfigurations()) {
            viewModel.onDestroy();
        }
        lifecycleSubject.onNext(LifecycleEvent.DESTROY);
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDetach() {
        // DETACH is emitted before super.onDetach runs; bindToLifecycle also ends streams on it.
        lifecycleSubject.onNext(LifecycleEvent.DETACH);
        super.onDetach();
    }

    /**
     * 绑定生命周期
     */
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        return observable -> bindUntilDestroy(observable);
    }

    /**
     * 绑定指定生命周期
     */
    public <T> ObservableTransformer<T, T> bindUntilEvent(LifecycleEvent lifecycle) {
        return observable -> takeUntilEvent(lifecycle, observable);
    }


    private ObservableSource takeUntilEvent(final LifecycleEvent event, Observable observable) {
        // Example: bindUntilEvent(PAUSE) subscribed in onLazyResume ends at the next onLazyPause;
        // a START or STOP arriving first is skipped.
        return observable.takeUntil(lifecycleSubject.skipWhile(lifecycleEvent -> lifecycleEvent != event));
    }

    private ObservableSource bindUntilDestroy(Observable observable) {
        return observable.takeUntil(lifecycleSubject.skipWhile(lifecycleEvent -> lifecycleEvent != LifecycleEvent.DESTROY && lifecycleEvent != LifecycleEvent.DETACH));
    }

    @SuppressWarnings("unchecked")
    @Override
    public VM getViewModel() {
        // The lookup uses the activity's fragment manager and the class name, so instances of the
        // same class within one activity share a view model.
        ViewModelFragment mFragment = (ViewModelFragment) activity.getSupportFragmentManager().findFragmentByTag(getFragmentTag());
        if (mFragment != null && mFragment.getViewModel() != null) {
            ((BaseViewModel) mFragment.getViewModel()).setContext(activity);
            return (VM) mFragment.getViewModel();
        }
        // The concrete fragment must directly extend ZLazyFragment with concrete type arguments;
        // argument 1 is VM, which needs a public Context constructor.
        Type genericSuperclass = getClass().getGenericSuperclass();
        Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
        BaseViewModel viewModel = null;
        try {
            Class<?> aClass = (Class) actualTypeArguments[1];
            viewModel = (BaseViewModel) aClass.getConstructor(Context.class).newInstance(activity);
        } catch (Exception e) {
            // On failure only the trace is printed; a null view model is still wrapped, added
            // under the tag and returned.
            e.printStackTrace();
        }
        ViewModelFragment fragment = ViewModelFragment.newInstance(viewModel);
        FragmentUtils.addFragmentWithTag(activity.getSupportFragmentManager(), fragment, getFragmentTag());
        return (VM) viewModel;
    }

    @Override
    public String getFragmentTag() {
        return getClass().getCanonicalName();
    }

    public D getBinding() {
        return binding;
    }

    public LayoutInflater getInflater() {
        // Returns the inflater field inherited from LazyFragment.
        return inflater;
    }

    @Override
    public void showDialog(final ViewConvertListener vcl) {
        CommonDialog.showCustomDialog(activity, vcl);
    }

    @Override
    public void onEvent(CommonDialog2 commonDialog) {
        commonDialog.show(activity.getSupportFragmentManager());
    }

    @Override
    public void showToast(@Nullable String msg) {
        // The dialog is stored so that dismissLoading and onBackPressed can close it; its own
        // back-key handler only dismisses it.
        dialog = CommonDialog.newMessageDialog(msg).setOnBackPressedListener(new OnBackPressedListener() {
            @Override
            public void onBackPressed(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                dialogInterface.dismiss();
            }
        }).show(activity.getSupportFragmentManager());
    }

    public CommonDialog2 getDialog() {
        return dialog;
    }

    public PublishSubject<LifecycleEvent> getLifecycleSubject() {
        return lifecycleSubject;
    }

    public VM getViewModel4() {
        return viewModel;
    }

    @Override
    public void dismissLoading() {
        if (dialog != null && dialog.isVisible()) {
            dialog.dismissDialog();
        }
    }

    @Override
    public void startIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void finish() {
        activity.finish();
    }

    @Override
    public void startActivity2(Class target, Intent intent) {
        intent.setClass(activity, target);
        startActivity(intent);
    }

    @Override
    public void startActivityForResult2(Class target, Intent intent, int requestCode) {
        intent.setClass(activity, target);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setResult(int resultCode, Intent data) {
        activity.setResult(resultCode, data);
    }

    @Override
    public void setResult(int resultCode) {
        activity.setResult(resultCode);
    }

    @Override
    public void onBackPressed() {
        // While the message dialog is resumed, the first back press closes it and is not passed to
        // the activity.
        if (dialog != null && dialog.isResumed()) {
            dialog.dismissDialog();
        } else {
            activity.onBackPressed();
        }
    }

    @Override
    public void openPage(Class target) {
        startActivity(new Intent(activity, target));
    }

    @Override
    public void openPageAndFinish(Class loginActivity) {
        CommonDialog.openPageAndFinish(activity, loginActivity);
    }

    @Override
    public void replacePage(Class loginActivity) {
        CommonDialog.replacePage(activity, loginActivity);
    }

    @Override
    public void initView() { }

    /**
     * 是否用RxBus注册
     */
    @Override
    public boolean isPageEnabled() {
        // Returning false keeps the fragment off the RxBus; override it to return true to register
        // in onLazyLoad and unregister in onLazyUnload.
        return false;
    }
}
