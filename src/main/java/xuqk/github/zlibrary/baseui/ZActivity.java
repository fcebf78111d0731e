/*
 * Base activity that binds a layout, obtains a view model that survives configuration changes, and
 * republishes its lifecycle callbacks as LifecycleEvent values on a PublishSubject. onCreate runs
 * a fixed sequence: it inflates and binds the layout, optionally registers on the RxBus, fetches
 * the view model, then calls initView, initData and the view model's initOnCreate before emitting
 * CREATE. The view model is kept in a tagged ViewModelFragment, so a recreated activity finds the
 * same instance and only rebinds its context. Streams composed with bindToLifecycle or
 * bindUntilEvent complete when a matching event is later emitted on the subject. Most other
 * members forward dialog and navigation requests to the platform and the dialog helpers.
 */
package xuqk.github.zlibrary.baseui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;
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
import app.ui.ViewModelFragment;
import app.ui.ViewModelView;

import xuqk.github.zlibrary.basekit.dialog.CommonDialog;
import xuqk.github.zlibrary.basekit.dialog.base.OnBackPressedListener;
import xuqk.github.zlibrary.basekit.dialog.base.ViewConvertListener;

/**
 * 基础Activity
 */

public abstract class ZActivity<D extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements ViewModelView<BaseViewModel> {

    private AppCompatActivity activity;
    private D binding;
    private VM viewModel;
    /**
     * A PublishSubject keeps no history, so a subscriber only sees events emitted after it
     * attaches; a stream bound in onResume never sees the earlier CREATE.
     */
    private PublishSubject<LifecycleEvent> lifecycleSubject = PublishSubject.create();
    /**
     * Holds only the message dialog opened by showToast; dismissLoading checks this reference, and
     * dialogs shown through onEvent are not stored here.
     */
    private CommonDialog2 dialog;

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // A layout id of zero or less skips inflation and leaves binding null, so getBinding
        // returns null for such subclasses.
        if (getLayoutId() > 0) {
            binding = DataBindingUtil.setContentView(activity, getLayoutId());
        }
        // Registration here pairs with unregistration in onDestroy, and both read isPageEnabled,
        // so it must return the same value for the whole life of the activity.
        if (isPageEnabled()) {
            RxBusProvider.getBus().register(this);
        }
        // The view model is assigned before initView and initData so both can reach it through
        // getViewModel2.
        viewModel = getViewModel();
        initView();
        initData(savedInstanceState);
        viewModel.initOnCreate();
        // CREATE is emitted only after all setup, so a stream bound during initData that waits for
        // CREATE ends as soon as onCreate finishes.
        lifecycleSubject.onNext(LifecycleEvent.CREATE);
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(LifecycleEvent.START);
    }

    @CallSuper
    @Override
    public void onPause() {
        super.onPause();
        lifecycleSubject.onNext(LifecycleEvent.PAUSE);
    }

    @CallSuper
    @Override
    public void onStop() {
        super.onStop();
        lifecycleSubject.onNext(LifecycleEvent.STOP);
    }


    @CallSuper
    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(LifecycleEvent.RESUME);
    }

    @CallSuper
    @Override
    public void onDestroy() {
        // DESTROY is emitted before unregistering and before super, so bound streams stop while
        // the view model is still alive. A configuration change keeps the view model for the
        // recreated activity.
        lifecycleSubject.onNext(LifecycleEvent.DESTROY);
        if (isPageEnabled()) {
            RxBusProvider.getBus().unregister(this);
        }
        if (viewModel != null && !isChangingConfigurations()) {
            viewModel.onDestroy();
        }
        super.onDestroy();
    }


    /**
     * 绑定生命周期
     *
     * @param <T> the type parameter
     */
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
        // The returned transformer completes the upstream at the first DESTROY or DETACH emitted
        // after subscription; the activity itself emits DESTROY from onDestroy.
        return observable -> bindUntilDestroy(observable);
    }

    /**
     * 绑定指定生命周期
     *
     * @param lifecycle the lifecycle
     * @param <T>       the type parameter
     */
    public <T> ObservableTransformer<T, T> bindUntilEvent(LifecycleEvent lifecycle) {
        return observable -> takeUntilEvent(lifecycle, observable);
    }

    private ObservableSource takeUntilEvent(final LifecycleEvent event, Observable observable) {
        // skipWhile drops each event until the first one equal to the target, which then passes
        // and triggers takeUntil. Example: bound to PAUSE while resumed, a STOP arriving first is
        // skipped and the next PAUSE ends the stream.
        return observable.takeUntil(lifecycleSubject.skipWhile(lifecycleEvent -> lifecycleEvent != event));
    }

    private ObservableSource bindUntilDestroy(Observable observable) {
        return observable.takeUntil(lifecycleSubject.skipWhile(lifecycleEvent -> lifecycleEvent != LifecycleEvent.DESTROY && lifecycleEvent != LifecycleEvent.DETACH));
    }

    @SuppressWarnings("unchecked")
    @Override
    public VM getViewModel() {
        // A ViewModelFragment kept under this class's tag survives recreation, so the same view
        // model is reused instead of built again, with the new activity as its context.
        ViewModelFragment mFragment = (ViewModelFragment) getSupportFragmentManager().findFragmentByTag(getFragmentTag());
        if (mFragment != null && mFragment.getViewModel() != null) {
            ((BaseViewModel) mFragment.getViewModel()).setContext(this);
            return (VM) mFragment.getViewModel();
        }
        // The concrete activity must directly extend ZActivity with concrete type arguments, or
        // the cast to ParameterizedType throws; index 1 is VM, which needs a public constructor
        // taking a Context.
        Type genericSuperclass = getClass().getGenericSuperclass();
        Type[] actualTypeArguments = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
        BaseViewModel viewModel = null;
        try {
            Class<?> aClass = (Class) actualTypeArguments[1];
            viewModel = (BaseViewModel) aClass.getConstructor(Context.class).newInstance(this);
        } catch (Exception e) {
            // On failure only the trace is printed; a null view model is still wrapped in the
            // holder, added under the tag and returned.
            e.printStackTrace();
        }
        ViewModelFragment fragment = ViewModelFragment.newInstance(viewModel);
        // Adding the holder under getFragmentTag lets the lookup above find it on the next call,
        // including after recreation.
        FragmentUtils.addFragmentWithTag(getSupportFragmentManager(), fragment, getFragmentTag());
        return (VM) viewModel;
    }

    @Override
    public String getFragmentTag() {
        return getClass().getCanonicalName();
    }

    public AppCompatActivity getActivity() {
        return activity;
    }

    public D getBinding() {
        return binding;
    }

    /**
     * Returns the field cached in onCreate; unlike getViewModel it does no lookup and creates
     * nothing.
     */
    public VM getViewModel2() {
        return viewModel;
    }

    @Override
    public void showDialog(final ViewConvertListener vcl) {
        CommonDialog.showCustomDialog(getActivity(), vcl);
    }

    @Override
    public void onEvent(CommonDialog2 commonDialog) {
        commonDialog.show(getSupportFragmentManager());
    }

    @Override
    public void showToast(@Nullable String msg) {
        // The back key only dismisses this dialog, and the reference is kept so dismissLoading can
        // close it later.
        dialog = CommonDialog.newMessageDialog(msg).setOnBackPressedListener(new OnBackPressedListener() {
            @Override
            public void onBackPressed(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                dialogInterface.dismiss();
            }
        }).show(getSupportFragmentManager());
    }

    public CommonDialog2 getDialog() {
        return dialog;
    }

    public PublishSubject<LifecycleEvent> getLifecycleSubject() {
        return lifecycleSubject;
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
    public void startActivity2(Class target, Intent intent) {
        // setClass replaces any component already set on the caller's intent, and the intent
        // passed in is modified.
        intent.setClass(activity, target);
        startActivity(intent);
    }

    @Override
    public void startActivityForResult2(Class target, Intent intent, int requestCode) {
        intent.setClass(activity, target);
        startActivityForResult(intent, requestCode);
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
        // Returning false leaves the page off the RxBus; override it to return true to have
        // onCreate register and onDestroy unregister it.
        return false;
    }
}
