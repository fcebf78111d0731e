package app.web.bridge;

import android.net.Uri;
import android.webkit.WebView;

public interface UrlHandler {

    /**
     * UrlRouter calls this only with a non-null urlInfo whose path is not empty.
     */
    void handle(WebView webView, Uri urlInfo, String url);

    /**
     * the url path that can be supported by this handler
     *
     * @return url path
     */
    String getUrlPath();
}
