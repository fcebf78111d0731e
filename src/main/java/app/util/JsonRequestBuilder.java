/*
 * Builds a JSON object field by field and wraps it as an application/json OkHttp body. Each put
 * returns the builder for chaining. A JSONException is printed and swallowed, so that field is
 * simply missing.
 */
package app.util;

import okhttp3.RequestBody;
import okhttp3.MediaType;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequestBuilder {
    private JSONObject json = new JSONObject();

    /**
     * Serializes the object at call time. getJson returns the live instance, so later edits change
     * the bodies built afterwards.
     */
    public RequestBody toRequestBody() {
        return RequestBody.create(MediaType.parse("application/json"), this.json.toString());
    }

    public JSONObject getJson() {
        return json;
    }

    public JsonRequestBuilder putInt(String name, int value) {
        try {
            json.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public JsonRequestBuilder putObject(String name, Object value) {
        try {
            json.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    public JsonRequestBuilder putString(String name, String value) {
        try {
            json.put(name, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }
}
