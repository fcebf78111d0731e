/*
 * Holds the parameters of one payment order as immutable strings, with JSON keys set by Gson
 * annotations. Only payOrderId and transSeqId are required and checked for null in the
 * constructor. The other eight may be null, and the getters return whatever was stored.
 */
package app.card.model2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentParams {
    @SerializedName("payOrderId")
    @NotNull
    private final String payOrderId;
    @SerializedName("transSeqId")
    @NotNull
    private final String transSeqId;
    /**
     * The JSON key is "package", a reserved word in Java, so the field is named pkg and is read
     * through getPkg.
     */
    @SerializedName("package")
    @Nullable
    private final String pkg;
    /**
     * The JSON keys here are all lower case (appid, partnerid, prepayid, noncestr), so renaming
     * the camelCase Java fields does not change the JSON as long as the annotations stay the same.
     */
    @SerializedName("appid")
    @Nullable
    private final String appId;
    @SerializedName("sign")
    @Nullable
    private final String sign;
    @SerializedName("partnerid")
    @Nullable
    private final String partnerId;
    @SerializedName("prepayid")
    @Nullable
    private final String prepayId;
    @SerializedName("noncestr")
    @Nullable
    private final String nonceStr;
    @SerializedName("timestamp")
    @Nullable
    private final String timestamp;
    @SerializedName("tn")
    @Nullable
    private final String tn;

    /**
     * Arguments follow the field order. Eight of the ten are nullable Strings of the same type, so
     * swapping two of them is not caught at compile time and silently stores values under the
     * wrong JSON keys.
     */
    public PaymentParams(@NotNull String payOrderId2, @NotNull String transSeqId2, @Nullable String pkg2, @Nullable String appId2, @Nullable String sign2, @Nullable String partnerId2, @Nullable String prepayId2, @Nullable String nonceStr2, @Nullable String timestamp2, @Nullable String tn2) {
        Intrinsics.checkNotNullParameter(payOrderId2, "payOrderId");
        Intrinsics.checkNotNullParameter(transSeqId2, "transSeqId");
        this.payOrderId = payOrderId2;
        this.transSeqId = transSeqId2;
        this.pkg = pkg2;
        this.appId = appId2;
        this.sign = sign2;
        this.partnerId = partnerId2;
        this.prepayId = prepayId2;
        this.nonceStr = nonceStr2;
        this.timestamp = timestamp2;
        this.tn = tn2;
    }

    @Nullable
    public final String getAppId() {
        return this.appId;
    }

    @Nullable
    public final String getNonceStr() {
        return this.nonceStr;
    }

    @Nullable
    public final String getPartnerId() {
        return this.partnerId;
    }

    @NotNull
    public final String getPayOrderId() {
        return this.payOrderId;
    }

    @Nullable
    public final String getPkg() {
        return this.pkg;
    }

    @Nullable
    public final String getPrepayId() {
        return this.prepayId;
    }

    @Nullable
    public final String getSign() {
        return this.sign;
    }

    @Nullable
    public final String getTimestamp() {
        return this.timestamp;
    }

    @Nullable
    public final String getTn() {
        return this.tn;
    }

    @NotNull
    public final String getTransSeqId() {
        return this.transSeqId;
    }
}
