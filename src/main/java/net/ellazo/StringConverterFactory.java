/*
 * Retrofit converter factory that handles only the String type, reading response bodies as text
 * and sending String request bodies with a text/html media type. Returning null for any other type
 * lets Retrofit try the next factory, which in RetrofitManager is Gson.
 */
package net.ellazo;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * String类型的请求体与响应体转换
 */
public class StringConverterFactory extends Converter.Factory {
    private final static MediaType TEXT_MEDIA_TYPE = MediaType.parse(
            "text/html");

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                  Annotation[] annotations,
                                                  Retrofit retrofit) {
        // Matches the exact String class only, so a parameterized type such as List<String> is
        // left to other factories.
        if (String.class.equals(type)) {
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    // ResponseBody.string reads the whole body into memory and decodes it with the
                    // Content-Type charset, defaulting to UTF-8.
                    return value.string();
                }
            };

        }
        return null;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                 Annotation[] parameterAnnotations,
                                                 Annotation[] methodAnnotations,
                                                 Retrofit retrofit) {
        if (String.class.equals(type)) {
            return new Converter<String, RequestBody>() {
                @Override
                public RequestBody convert(String value) throws IOException {
                    // The media type has no charset, so OkHttp encodes the string as UTF-8 and
                    // adds that charset to the content type.
                    return RequestBody.create(TEXT_MEDIA_TYPE, value);
                }
            };
        }
        return null;
    }
}
