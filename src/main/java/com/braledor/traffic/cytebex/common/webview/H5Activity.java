/*
 * Hosts a web view fragment inside the app's titled screen and opens it from anywhere in the app.
 * launch puts the url, title and params into the intent only when they are non-empty, and adds
 * NEW_TASK when the caller is not an Activity. onCreate hands every intent extra to the fragment
 * as its arguments, keeps the fragment in presenterHolder and shows it. A back press goes to that
 * fragment first and closes the screen only if the fragment does not consume it. A bus event
 * tagged union_bind_success_state shows its text as a toast and closes the screen.
 */
package com.braledor.traffic.cytebex.common.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.braledor.traffic.cytebex.common.base.activity.BaseTitleActivity;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import app.ui.base.BaseMvpFragment;
import app.util.ToastHelper;
import app.web.bridge.WebViewFragment;

public class H5Activity extends BaseTitleActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_PARAMS = "params";


    public static void start(Context context, String url) {
        launch(context, url, "", "");
    }

    public static void startWithParams(Context context, String url, String params) {
        launch(context, url, "", params);
    }

    /**
     * Empty strings are dropped rather than stored, so the fragment sees a missing extra and an
     * empty one the same way; start and startWithParams both pass "" for the title, so the default
     * title stays.
     */
    public static void launch(Context context, String url, String title, String params) {
        Intent starter = new Intent(context, H5Activity.class);
        if (!(context instanceof Activity)) {
            starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (!TextUtils.isEmpty(url)) {
            starter.putExtra(EXTRA_URL, url);
        }

        if (!TextUtils.isEmpty(title)) {
            starter.putExtra(EXTRA_TITLE, title);
        }

        if (!TextUtils.isEmpty(params)) {
            starter.putExtra(EXTRA_PARAMS, params);
        }

        context.startActivity(starter);
    }

    /**
     * Delivered on the main thread, so the toast and finish are called from the UI thread; the
     * posted String is shown as it is.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("union_bind_success_state")})
    public void bindUnionSuccess(String mess) {
        ToastHelper.showShortToast(mess);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The cast is valid because onCreate always stores a WebViewFragment here; isAdded keeps
        // handleBack from running on a fragment that is not attached.
        if (presenterHolder != null && presenterHolder.isAdded()) {
            WebViewFragment fragment = (WebViewFragment) presenterHolder;
            boolean isIntercepted = fragment.handleBack();

            if (!isIntercepted) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        }

        // The url and params extras become the fragment's arguments under the same keys used in
        // launch, so the fragment reads them from there.
        BaseMvpFragment fragment = (BaseMvpFragment) Fragment.instantiate(this, WebViewFragment.class.getName(), getIntent().getExtras());
        presenterHolder = fragment;
        showFragment(fragment);
    }
}
