/*
 * A fragment that hosts a single WebView inside an H5Activity. Its arguments supply the url and
 * optional params. Initialisation configures the view through WebViewHelper, forwards page titles
 * to the activity's title bar, and loads the page. handleBack lets the host decide whether Back
 * navigates inside the page, and onDestroy tears the WebView down.
 */
package app.web.bridge;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.webview.H5Activity;

import app.common.AppContext;
import app.common2.util.NetworkUtils;
import app.ui.base.BaseMvpFragment;

import java.lang.ref.WeakReference;

public class WebViewFragment extends BaseMvpFragment {

    public WebViewHelper bridge;
    public WebView webView;
    public String url;
    public String params;
    private WeakReference<H5Activity> activityRef;
    private H5Activity activity;

    private void initViews() {
        this.webView = rootView.findViewById(R.id.webview_fragment);
        this.bridge = new WebViewHelper();
        // The host activity is held weakly, so title callbacks never keep it alive. The cast
        // throws ClassCastException if the fragment is attached to another activity type.
        activityRef = new WeakReference<>((H5Activity) getActivity());
        TitleChromeClient.TitleListener listener = (view, title) -> WebViewFragment.this.onTitleChanged(view, title);
        bridge.configure(this.webView, listener);
        bridge.loadUrl(this.webView, this.url, this.params);
    }

    private void onTitleChanged(WebView view, String title) {
        if (activityRef == null) {
            return;
        }
        activity = activityRef.get();
        if (activity != null) {
            activity.setTitleText(title);
        }
    }


    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back to empty strings, and an empty url makes the later load do
            // nothing.
            this.url = bundle.getString("url", "");
            this.params = bundle.getString("params", "");
        }
        initViews();
    }

    public boolean handleBack() {
        // Returns false when offline, when there is no back history, or on the bundled error page;
        // it returns true only after stepping back.
        if (!NetworkUtils.isConnected(AppContext.getAppContext())) {
            return false;
        }

        if (webView != null && webView.canGoBack()) {
            // 错误页不回退
            if (TextUtils.equals("file:///android_asset/html/error.html", webView.getUrl())) {
                return false;
            }
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
        activity = null;
        if (bridge != null) {
            // The WebView is destroyed after the activity references are dropped and before
            // super.onDestroy runs.
            bridge.destroyWebView(webView);
        }
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.webview_fragment;
    }

}
