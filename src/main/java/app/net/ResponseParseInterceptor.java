/*
 * Reads each response body and tries to parse it with Gson as a BaseHttpModel, leaving out fields
 * named data, then returns the response itself unchanged.
 */
package app.net;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.BufferedSource;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

public class ResponseParseInterceptor implements Interceptor {
    private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());

        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        // Pulls the entire body into the source's buffer so it can be read without consuming the
        // stream.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();

        Charset charset = UTF8_CHARSET;
        MediaType contentType = responseBody.contentType();
        if (null != contentType) {
            // Uses the charset named in the Content-Type, falling back to UTF-8 when it names
            // none.
            charset = contentType.charset(charset);
        }

        // Reads a clone of the buffer, so the original bytes stay in place for whoever reads the
        // body later.
        String body  = buffer.clone().readString(charset);

        // parse response object
        Gson gson = createGson();
        try {
            BaseHttpModel data = gson.fromJson(body, BaseHttpModel.class);
        } catch (JsonParseException e) {
            // A body that is not JSON is passed on as it is.
        }

        return response;
    }

    /**
     * Builds a new Gson per response; the exclusion skips every field named data in any class.
     */
    private Gson createGson() {
        return new GsonBuilder()
                .setExclusionStrategies(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        return "data".equals(f.getName());
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                }).create();
    }
}
