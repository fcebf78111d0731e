/*
 * Pairs a code with an int fee that Gson binds to the JSON keys code and fee; if the fee key is
 * absent, the field keeps its default of zero.
 */
package app.order.model;

import com.google.gson.annotations.SerializedName;

/**
 * 费用项实体
 */
public class FeeItem {
    @SerializedName("code")
    private String code;

    @SerializedName("fee")
    private int fee;

    public String getCode() {
        return code;
    }

    public int getFee() {
        return fee;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

}
