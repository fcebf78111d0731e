/*
 * WebViewClient that forwards URL overriding and page-finished events to one optional
 * StatusListener, and replaces the page with a bundled asset when the main document fails to load.
 */
package app.web.bridge;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 把页面跳转与加载完成交给 StatusListener；主页面加载出错时显示 html/error.html
 */
public class StatusWebViewClient extends WebViewClient {

    private StatusListener statusListener;

    public interface StatusListener {
        boolean shouldOverrideUrlLoading(WebView view, String url);

        void onPageFinished(WebView view, String url);
    }

    public void setStatusListener(StatusListener listener) {
        statusListener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Without a listener this returns false, so the WebView loads the URL itself.
        return statusListener != null && statusListener.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (statusListener != null) {
            statusListener.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // This overload is called on API 23 and newer; errors on images, scripts and other
        // subresources are ignored so one failed file does not replace a page that otherwise
        // loaded.
        if (request.isForMainFrame()) {
            // The error page then finishes loading like any other, so the listener's
            // onPageFinished also sees the asset URL.
            view.loadUrl("file:///android_asset/html/error.html");
        }
    }
}
