/*
 * Holds a card number and its state as a mutable pair whose fields Gson binds to the JSON keys
 * cardNo and state through SerializedName.
 */
package app.order.model;

import com.google.gson.annotations.SerializedName;

/**
 * 卡片状态
 */
public class CardState {
    @SerializedName("cardNo")
    private String cardNo;

    @SerializedName("state")
    private String state;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

}
