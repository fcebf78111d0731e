/*
 * Configures and drives a WebView. It sets up web settings, chrome and web clients, download
 * handling and long-press suppression, loads URLs by GET or POST, and tears the view down. The
 * status listener it creates lazily sends http and https navigations through the UrlRouter
 * singleton, so registered handlers can intercept them. A static helper wipes all cookies.
 */
package app.web.bridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.common.AppContext;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.util.EncodingUtils;

public class WebViewHelper {

    private static final String EMPTY = "";
    private static final String[] SCHEMES = new String[]{
            "http", "https"
    };
    /**
     * Only these two schemes are offered to the router; for any other scheme, shouldOverrideUrl
     * returns false without consulting it.
     */
    private List<String> schemeList = Arrays.asList(SCHEMES);
    private StatusWebViewClient.StatusListener statusListener;


    private Map<String, Object> createParams(String url) {
        Map<String, Object> paramsMap = new HashMap<>();
        return paramsMap;
    }

    /**
     * Joins the entries as key=value pairs separated by & and appends them after ? or &, depending
     * on whether the url already has a query. For example, url x?a=1 with entry b=2 becomes
     * x?a=1&b=2. Iteration follows HashMap order, so with several entries their order is not
     * fixed.
     */
    private String appendParams(String url, Map<String, Object> paramsMap) {
        if (paramsMap != null && !paramsMap.isEmpty()) {
            String param = EMPTY;
            StringBuilder builder = new StringBuilder();
            for (String key : paramsMap.keySet()) {
                builder.append(key);
                builder.append("=");
                builder.append(paramsMap.get(key));
                builder.append("&");
            }
            // Drops the trailing & left by the loop.
            if (builder.length() > 0) {
                int lastIndex = builder.length() - 1;
                param = builder.substring(0, lastIndex);
            }
            if (url.contains("?")) {
                url = url.concat("&").concat(param);
            } else {
                url = url.concat("?").concat(param);
            }
        }
        return url;
    }

    public static void clearCookies() {
        CookieSyncManager.createInstance(AppContext.getAppContext());
        CookieManager manager = CookieManager.getInstance();
        manager.setAcceptCookie(true);
        manager.removeSessionCookie();
        manager.removeAllCookie();   //清除所有cookie
        CookieSyncManager.getInstance().sync();
    }

    private boolean shouldOverrideUrl(WebView view, String urlString) {
        Uri uri = Uri.parse(urlString);
        String scheme = uri.getScheme();
        if (!TextUtils.isEmpty(scheme) && schemeList.contains(scheme)) {
            return UrlRouter.getInstance().route(view, uri, urlString);
        }
        return false;
    }

    public void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        // The view is detached from its parent first, since a WebView must be removed from the
        // view hierarchy before it is destroyed.
        ViewParent parent = webView.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.stopLoading();
        webView.getSettings().setJavaScriptEnabled(false);
        // Loading a tiny blank document replaces the current page before the cache and history are
        // cleared.
        webView.loadData("<a></a>", "text/html", "utf-8");
        webView.clearCache(false);
        webView.clearHistory();

        webView.destroyDrawingCache();
        webView.removeAllViews();
        webView.clearView();
        webView.clearDisappearingChildren();
        webView.freeMemory();
        webView.clearFocus();
        webView.clearMatches();
        webView.clearSslPreferences();
        webView.destroy();
    }

    /**
     * Created once and then reused. A listener passed to setStatusListener replaces it, but only
     * for configure calls made afterwards.
     */
    public StatusWebViewClient.StatusListener getStatusListener() {
        if (statusListener == null) {
            statusListener = new StatusWebViewClient.StatusListener() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
                    return shouldOverrideUrl(view, urlString);
                }

                @Override
                public void onPageFinished(WebView view, String url) {

                }
            };
        }
        return statusListener;
    }

    public void configure(final WebView webView, TitleChromeClient.TitleListener listener) {
        if (webView == null) {
            return;
        }
        TitleChromeClient chromeClient = new TitleChromeClient();
        StatusWebViewClient webViewClient = new StatusWebViewClient();
        chromeClient.setTitleListener(listener);
        webViewClient.setStatusListener(getStatusListener());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        //启用数据库
        settings.setDatabasePath(AppContext.getAppContext().getDir("database", Context.MODE_PRIVATE).getPath());
        settings.setDatabaseEnabled(true);
        //启用DOM5 Storage
        settings.setDomStorageEnabled(true);
        //设置支持通过"file://..."URL来访问文件
        settings.setAllowFileAccess(true);
        //采用默认缓存
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setPluginState(WebSettings.PluginState.ON);

        // 缩放设置
        settings.setBuiltInZoomControls(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

        // 注册各种监听器
        webView.requestFocus();
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setMapTrackballToArrowKeys(false);
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webViewClient);
        // Returning false leaves every key event to the WebView's default handling.
        webView.setOnKeyListener((v, keyCode, event) -> false);
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // The activity is started from the application context, which requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContext.getAppContext().startActivity(intent);
        });

        // Returning true consumes every long press, so the WebView's default long-press behaviour
        // does not run.
        webView.setOnLongClickListener(v -> true);
        webView.setVerticalScrollbarOverlay(true);
    }


    public void loadUrl(WebView webView, String url, String params) {
        if (TextUtils.isEmpty(url) || webView == null) {
            return;
        }
        // createParams returns an empty map, so appendParams returns url unchanged here.
        Map<String, Object> paramsMap = createParams(url);
        url = appendParams(url, paramsMap);
        // Non-empty params switch the request to a POST whose body is the bytes EncodingUtils
        // produces for params; otherwise, a plain GET load is issued.
        if (!TextUtils.isEmpty(params)) {
            byte[] paramByte = EncodingUtils.getBytes(params, "BASE64");
            webView.postUrl(url, paramByte);
        } else {
            webView.loadUrl(url);
        }
    }


    public void setStatusListener(StatusWebViewClient.StatusListener listener) {
        this.statusListener = listener;
    }
}
