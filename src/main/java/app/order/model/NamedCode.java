/*
 * Mutable name and code pair that Gson binds to the JSON keys name and code; the constructor
 * stores both arguments as given, and the setters can replace either one later.
 */
package app.order.model;

import com.google.gson.annotations.SerializedName;

/**
 * 名称和编号实体
 */
public class NamedCode {
    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    public NamedCode(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
