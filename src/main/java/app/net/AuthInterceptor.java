package app.net;

import j.b0;
import j.d0;
import j.w;

import java.io.IOException;

import app.core.AppContext;
import app.prefs.SpPrefsStore;

/**
 * Adds the stored token as an Auth-Token header, with a JSON content type, to every request when a
 * token is saved.
 */
public class AuthInterceptor implements w {

    @Override
    public d0 a(w.a_2 chain) throws IOException {
        b0 request = chain.request();

        SpPrefsStore spPrefsStore = SpPrefsStore.getInstance(AppContext.getContext());

        String token = spPrefsStore.getString("token", null);
        // With no saved token the request goes out unchanged, without either header.
        if (null == token) {
            return chain.a(request);
        }

        return chain.a(request.h().h("Auth-Token", token).h("Content-Type", "application/json;charset=UTF-8").b());

    }
}
