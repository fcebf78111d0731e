/*
 * Keeps a process-wide singleton that owns one instance of each handler class listed in
 * handlerClasses, created reflectively when the singleton is built. route takes the parsed URL's
 * path, hands the call to the first handler that matches it, and returns whether the URL was
 * handled.
 */
package app.web.bridge;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Helps to route the user operation according the current frame's url.
 * 根据当前 frame 的 url , 路由相应的协议组件
 */
@SuppressWarnings("rawtypes")
public class UrlRouter {

    private final List<UrlHandler> handlers = new ArrayList<>();

    private static Class[] handlerClasses = {
            PayCallbackHandler.class
    };

    public static UrlRouter getInstance() {
        return Holder.getInstance();
    }

    /**
     * 初始化各种handler
     */
    private void loadHandlers() {
        for (Class clazz : handlerClasses) {
            try {
                // newInstance needs an accessible no-argument constructor. Any failure is
                // swallowed, and that handler is then absent from the list.
                UrlHandler urlHandler = (UrlHandler) clazz.newInstance();
                handlers.add(urlHandler);
            } catch (Exception e) {
            }
        }
    }

    public boolean route(WebView webView, Uri urlInfo, String url) {
        if (urlInfo == null) {
            return false;
        }
        String path = urlInfo.getPath();
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        try {
            for (UrlHandler handler : handlers) {
                // For the pay callback handler, a path such as /mobile/authPay/callback.action
                // matches exactly, and any path containing the bind marker also matches.
                if (handler instanceof PayCallbackHandler) {
                    // 绑卡回调除了匹配路径，也按标记匹配
                    if (TextUtils.equals(handler.getUrlPath(), path) ||
                            path.contains(PayCallbackHandler.BIND_URL_MARKER)) {
                        handler.handle(webView, urlInfo, url);
                        return true;
                    }
                } else if (TextUtils.equals(handler.getUrlPath(), path)) {
                    handler.handle(webView, urlInfo, url);
                    return true;
                }
            }
        } catch (Exception e) {
            // An exception thrown by a handler is printed, and route then returns false.
            e.printStackTrace();
        }
        return false;
    }

    private UrlRouter() {
        loadHandlers();
    }

    public static class Holder {
        /**
         * Created when Holder is first used, so class initialisation gives lazy, thread-safe
         * construction.
         */
        private static final UrlRouter INSTANCE = new UrlRouter();

        private Holder() {
        }

        public static UrlRouter getInstance() {
            return INSTANCE;
        }
    }

}
