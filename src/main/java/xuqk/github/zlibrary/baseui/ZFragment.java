/*
 * Base fragment that mirrors ZActivity but does its setup in onCreateView and takes everything
 * from the host activity captured in onAttach. onCreateView inflates and binds the layout once,
 * reuses that root on later calls, optionally registers on the RxBus, fetches the view model, runs
 * initView, initData and initOnCreate, then emits CREATE_VIEW. The view model is retained in a
 * ViewModelFragment placed in the activity's fragment manager under the class name, so it survives
 * recreation and is shared by instances of the same fragment class within that activity. Lifecycle
 * callbacks are republished on a PublishSubject that bindToLifecycle and bindUntilEvent use to end
 * streams. Dialogs, results, finish and back presses are routed to the host activity.
 */
package xuqk.github.zlibrary.baseui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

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
 * 基础Fragment
 */

public abstract class ZFragment<D extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements ViewModelView {

    /**
     * Set in onAttach and used by getViewModel, the dialogs and navigation, so those calls need
     * the fragment attached; the host must be an AppCompatActivity or the cast in onAttach throws.
     */
    public AppCompatActivity activity;
    private D binding;
    private VM viewModel;
    private PublishSubject<LifecycleEvent> lifecycleSubject = PublishSubject.create();
    private CommonDialog2 dialog;
    private View rootView;
    /**
     * Last inflater passed to onCreateView, returned by getInflater; it stays null until the first
     * view creation.
     */
    private LayoutInflater layoutInflater;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (AppCompatActivity) context;
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CREATE is emitted before any view or view model exists; the real setup happens in
        // onCreateView, which emits CREATE_VIEW.
        lifecycleSubject.onNext(LifecycleEvent.CREATE);
    }

    @Nullable
    @CallSuper
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        layoutInflater = inflater;
        // The root view is inflated only once per fragment instance; a later onCreateView reuses
        // it and first detaches it from its old parent, since a view can have only one parent.
        if (rootView == null && getLayoutId() > 0) {
            // Inflating with a null parent means the root element's layout_ attributes from the
            // XML are not applied.
            rootView = inflater.inflate(getLayoutId(), null);
            binding = DataBindingUtil.bind(rootView);
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        // Registering here pairs with unregistering in onDestroyView, so a fragment whose view is
        // recreated registers again each time.
        if (isPageEnabled()) {
            RxBusProvider.getBus().register(this);
        }
        // Called on every view creation; after the first, the retained view model is found by tag
        // and returned with its context reset to the activity.
        viewModel = getViewModel();
        initView();
        initData(savedInstanceState);
        viewModel.initOnCreate();
        lifecycleSubject.onNext(LifecycleEvent.CREATE_VIEW);
        return rootView;
    }

    @Override
    public void onBackPressed() {
        activity.onBackPressed();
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
        // The view model is torn down before DESTROY is emitted, so streams bound to DESTROY may
        // still deliver to a destroyed view model. A configuration change keeps it for the
        // recreated fragment.
        if (viewModel != null && !activity.isChangingConfigurations()) {
            viewModel.onDestroy();
        }
        lifecycleSubject.onNext(LifecycleEvent.DESTROY);
        super.onDestroy();
    }

    @CallSuper
    @Override
    public void onDetach() {
        super.onDetach();
        // DETACH is emitted after super.onDetach and is the last event this fragment sends;
        // bindToLifecycle also ends streams on it.
        lifecycleSubject.onNext(LifecycleEvent.DETACH);
    }

    @CallSuper
    @Override
    public void onDestroyView() {
        if (isPageEnabled()) {
            RxBusProvider.getBus().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * 绑定生命周期
     *
     * @param <T> the type parameter
     */
    public <T> ObservableTransformer<T, T> bindToLifecycle() {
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
        // Example: bindUntilEvent(CREATE_VIEW) subscribed in onCreate completes at the end of the
        // next onCreateView, when the first CREATE_VIEW passes the skipWhile.
        return observable.takeUntil(lifecycleSubject.skipWhile(lifecycleEvent -> lifecycleEvent != event));
    }

    private ObservableSource bindUntilDestroy(Observable observable) {
        // Streams end at the first DESTROY or DETACH after subscription; a stream bound after
        // onDestroy can only be ended by DETACH.
        return observable.takeUntil(lifecycleSubject.skipWhile(lifecycleEvent -> lifecycleEvent != LifecycleEvent.DESTROY && lifecycleEvent != LifecycleEvent.DETACH));
    }

    @SuppressWarnings("unchecked")
    @Override
    public VM getViewModel() {
        // The lookup uses the activity's fragment manager rather than the child manager, so two
        // instances of the same fragment class in one activity receive the same view model.
        ViewModelFragment mFragment = (ViewModelFragment) activity.getSupportFragmentManager().findFragmentByTag(getFragmentTag());
        if (mFragment != null && mFragment.getViewModel() != null) {
            ((BaseViewModel) mFragment.getViewModel()).setContext(activity);
            return (VM) mFragment.getViewModel();
        }
        // The concrete fragment must directly extend ZFragment with concrete type arguments;
        // argument 1 is VM, built through its public Context constructor with the activity passed
        // in.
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
        return layoutInflater;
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
        // The message dialog is kept in dialog so dismissLoading can close it; the back key only
        // dismisses it.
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

    public VM getViewModel3() {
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
        // The fragment's own startActivityForResult is used, so the result is delivered to this
        // fragment's onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setResult(int resultCode, Intent data) {
        // The result is set on the host activity, which is what that activity's caller receives
        // when it finishes.
        activity.setResult(resultCode, data);
    }

    @Override
    public void setResult(int resultCode) {
        activity.setResult(resultCode);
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
        // in onCreateView and unregister in onDestroyView.
        return false;
    }
}
