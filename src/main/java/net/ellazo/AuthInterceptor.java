/*
 * OkHttp interceptor that adds the cached token as an Auth-Token header and sets a JSON
 * Content-Type; with no token the request passes through unchanged.
 */
package net.ellazo;

import app.util2.UserCache;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 有token时在请求头中加入Auth-Token
 */

public class AuthInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        String token = UserCache.getToken();
        // Only a null token skips the headers; an empty token is still sent.
        if (token == null) return chain.proceed(original);

        // Request customization:
        Request.Builder builder = original.newBuilder();
        builder.header(
                "Auth-Token", token)
                .header(
                        "Content-Type",
                        "application/json;charset=UTF-8");
        //这里加token

        Request request = builder.build();

        return chain.proceed(request);
    }
}
