/*
 * Handles the WebView URL reached after card binding. It picks a status message from string
 * resources, posts it on the RxBus under the union_bind_success_state key, and then loads the URL
 * itself in the WebView.
 */
package app.web.bridge;

import android.net.Uri;
import android.webkit.WebView;

import com.braledor.traffic.cytebex.R;

import app.common.AppContext;

import app.common2.RxBusProvider;

/**
 * 绑卡之后回调网页
 */
public class PayCallbackHandler implements UrlHandler {

    public static final String BIND_URL_MARKER = "channel_server_cytebex/channel/openCard/response";
    private static final String CALLBACK_PATH = "/mobile/authPay/callback.action";

    @Override
    public void handle(WebView webView, Uri urlInfo, String url) {
        String successStatus = AppContext.getAppContext().getString(R.string.pay_manage_bind_success);
        String errorStatus = successStatus;
        // URLs containing the marker get the failed message; all other URLs keep the success
        // message.
        if (url.contains(BIND_URL_MARKER)) {
            errorStatus = AppContext.getAppContext().getString(R.string.pay_manage_bind_failed);
        }
        RxBusProvider.getBus().post("union_bind_success_state", errorStatus);
        webView.loadUrl(url);
    }

    @Override
    public String getUrlPath() {
        return CALLBACK_PATH;
    }
}
