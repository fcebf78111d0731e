/*
 * Immutable record of one order, with each field bound by SerializedName to a JSON key of the same
 * name. All thirteen fields are final and assigned in the constructor, and no setters exist. Every
 * getter returns its field unchanged, so an instance never changes after creation. Order status,
 * business type and receive type are plain int codes, and the card fee and delivery fee are kept
 * as separate ints with no total computed here.
 */
package app.order.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public final class OrderRecord {
    @SerializedName("id")
    private final int id;

    /**
     * A raw long with no unit or epoch fixed by this class, so callers must agree on how to read
     * it.
     */
    @SerializedName("createTime")
    private final long createTime;

    @SerializedName("orderStatus")
    private final int orderStatus;

    @NotNull
    @SerializedName("handlingOutlet")
    private final String handlingOutlet;

    @SerializedName("handlingBusinessType")
    private final int handlingBusinessType;

    @NotNull
    @SerializedName("certName")
    private final String certName;

    @NotNull
    @SerializedName("certNo")
    private final String certNo;

    @NotNull
    @SerializedName("originCardNo")
    private final String originCardNo;

    @NotNull
    @SerializedName("cardType")
    private final String cardType;

    @SerializedName("receiveType")
    private final int receiveType;

    @NotNull
    @SerializedName("receiveAddress")
    private final String receiveAddress;

    @SerializedName("cardFee")
    private final int cardFee;

    @SerializedName("deliveryFee")
    private final int deliveryFee;

    /**
     * Arguments must follow the exact field order. Several neighbouring parameters share a type:
     * orderStatus and handlingBusinessType are ints, certName through cardType are four Strings,
     * and cardFee and deliveryFee are ints. A swapped call therefore still compiles. No null
     * checks run here, because the NotNull marks only state a contract for callers and analysis
     * tools.
     */
    public OrderRecord(int id,
                       long createTime,
                       int orderStatus,
                       @NotNull String handlingOutlet,
                       int handlingBusinessType,
                       @NotNull String certName,
                       @NotNull String certNo,
                       @NotNull String originCardNo,
                       @NotNull String cardType,
                       int receiveType,
                       @NotNull String receiveAddress,
                       int cardFee,
                       int deliveryFee) {
        this.id = id;
        this.createTime = createTime;
        this.orderStatus = orderStatus;
        this.handlingOutlet = handlingOutlet;
        this.handlingBusinessType = handlingBusinessType;
        this.certName = certName;
        this.certNo = certNo;
        this.originCardNo = originCardNo;
        this.cardType = cardType;
        this.receiveType = receiveType;
        this.receiveAddress = receiveAddress;
        this.cardFee = cardFee;
        this.deliveryFee = deliveryFee;
    }

    @NotNull
    public final String getHandlingOutlet() {
        return this.handlingOutlet;
    }

    @NotNull
    public final String getCertName() {
        return this.certName;
    }

    @NotNull
    public final String getCertNo() {
        return this.certNo;
    }

    @NotNull
    public final String getOriginCardNo() {
        return this.originCardNo;
    }

    @NotNull
    public final String getCardType() {
        return this.cardType;
    }

    @NotNull
    public final String getReceiveAddress() {
        return this.receiveAddress;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    public final int getId() {
        return this.id;
    }

    public final int getReceiveType() {
        return this.receiveType;
    }

    public final int getHandlingBusinessType() {
        return this.handlingBusinessType;
    }

    public final int getOrderStatus() {
        return this.orderStatus;
    }

    /**
     * Returned as stored, so any order total must be added by the caller from this value and
     * getDeliveryFee.
     */
    public final int getCardFee() {
        return this.cardFee;
    }

    public final int getDeliveryFee() {
        return this.deliveryFee;
    }
}
