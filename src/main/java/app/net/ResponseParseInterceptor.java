package app.net;

import e.g.b.b_2;

import j.d0;
import j.e0;
import j.w;
import j.x;

import java.io.IOException;
import java.nio.charset.Charset;

import k.c_2;

import xuqk.github.zlibrary.basenet.BaseEntity;

public class ResponseParseInterceptor implements w {
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    @Override
    public d0 a(w.a_2 chain) throws IOException {
        d0 response = chain.a(chain.request());

        e0 responseBody = response.a();
        k.e_2 source = responseBody.source();
        // Asks for the whole body to be buffered so the buffer holds all of it.
        source.request(Long.MAX_VALUE);
        c_2 buffer = source.buffer();

        Charset charset = UTF8_CHARSET;
        x contentType = responseBody.contentType();
        if (null != contentType) {
            // The charset from Content-Type wins, and UTF-8 is the fallback when the header has
            // none.
            charset = contentType.b(charset);
        }

        // The body is read from a clone, so the original buffer still holds the bytes for later
        // consumers.
        String body  = buffer.clone().readString(charset);

        // parse response object
        e.g.b.d_2 gson = createGson();
        // The parsed entity is never used, and the response goes back unchanged.
        BaseEntity data = gson.n(body, BaseEntity.class);

        return response;
    }

    private e.g.b.d_2 createGson() {
        return new e.g.b.e_2()
                .s(new e.g.b.a_2() {
                    @Override
                    public boolean b(b_2 f) {
                        // Any field named "data" is skipped during parsing.
                        return "data".equals(f.g());
                    }

                    @Override
                    public boolean a(Class<?> clazz) {
                        return false;
                    }
                }).d();
    }
}
