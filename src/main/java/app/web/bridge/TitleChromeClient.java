/*
 * Forwards each page title the WebView reports to one optional TitleListener.
 */
package app.web.bridge;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 页面标题变化时通知 TitleListener（标题栏跟随网页标题）
 */
public class TitleChromeClient extends WebChromeClient {

    private TitleListener titleListener;

    public interface TitleListener {
        void onTitle(WebView view, String title);
    }

    public void setTitleListener(TitleListener listener) {
        titleListener = listener;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // The super call runs first; with no listener set the title is dropped.
        if (titleListener != null) {
            titleListener.onTitle(view, title);
        }
    }
}
