/*
 * Reads the stored token from preferences on each request and, when one exists, resends the
 * request with an Auth-Token header and a JSON Content-Type; without a token the request passes
 * through unchanged.
 */
package app.net;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

import app.core.AppContext;
import app.prefs.SpPrefsStore;

public class AuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();

        SpPrefsStore spPrefsStore = SpPrefsStore.getInstance(AppContext.getContext());

        String token = spPrefsStore.getString("token", null);
        if (null == token) {
            return chain.proceed(request);
        }

        return chain.proceed(request.newBuilder().header("Auth-Token", token).header("Content-Type", "application/json;charset=UTF-8").build());

    }
}
