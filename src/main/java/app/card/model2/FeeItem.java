/*
 * Mutable holder for one fee entry, carried to and from JSON through the Gson names code, fee1,
 * fee2 and name, with a plain getter and setter for each field.
 */
package app.card.model2;

import com.google.gson.annotations.SerializedName;

public class FeeItem {
    @SerializedName("code")
    private String code;
    /**
     * Primitive ints, so fee1 and fee2 read as 0 until set, while code and name start as null.
     */
    @SerializedName("fee1")
    private int fee1;
    @SerializedName("fee2")
    private int fee2;
    @SerializedName("name")
    private String name;

    public String getCode() {
        return this.code;
    }

    public int getFee1() {
        return this.fee1;
    }

    public int getFee2() {
        return this.fee2;
    }

    public String getName() {
        return this.name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFee1(int fee1) {
        this.fee1 = fee1;
    }

    public void setFee2(int fee2) {
        this.fee2 = fee2;
    }

    public void setName(String name) {
        this.name = name;
    }
}
