/*
 * Holds one card application as a set of immutable values, each mapped to its JSON key by the Gson
 * SerializedName annotation on its field. The main constructor rejects null for the four required
 * references (cardType, certName, certNo and imageList) and stores every argument unchanged. The
 * getters hand back the stored values. The second constructor lets a caller leave optional
 * arguments out by setting bits in a mask, then delegates to the main one, so the null checks run
 * on both construction paths.
 */
package app.card.model2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardApplyRequest {
    /**
     * Primitive int, so it always holds a value, unlike cardFee and deliveryFee, which are boxed
     * Integer and may be null.
     */
    @SerializedName("handlingBusinessType")
    private final int handlingBusinessType;
    @SerializedName("originCardNo")
    @Nullable
    private final String originCardNo;
    @SerializedName("cardType")
    @NotNull
    private final String cardType;
    @SerializedName("certName")
    @NotNull
    private final String certName;
    @SerializedName("certNo")
    @NotNull
    private final String certNo;
    /**
     * The list reference is kept exactly as passed in, with no copy. Later changes the caller
     * makes to that list show through getImageList and in any JSON built from this object.
     */
    @SerializedName("imageList")
    @NotNull
    private final List<CardImage> imageList;
    @SerializedName("cityCode")
    @Nullable
    private final String cityCode;
    @SerializedName("cardFee")
    @Nullable
    private final Integer cardFee;
    @SerializedName("address")
    @Nullable
    private final String address;
    @SerializedName("nation")
    @Nullable
    private final String nation;
    @SerializedName("phoneNo")
    @Nullable
    private final String phoneNo;
    @SerializedName("receiveType")
    @Nullable
    private final String receiveType;
    @SerializedName("handlingOutlet")
    @Nullable
    private final String handlingOutlet;
    @SerializedName("receiveAddress")
    @Nullable
    private final String receiveAddress;
    @SerializedName("deliveryFee")
    @Nullable
    private final Integer deliveryFee;

    /**
     * Argument order matters to the mask constructor, whose bits are keyed to these positions. A
     * null required argument stops construction with an exception naming that parameter.
     */
    public CardApplyRequest(int handlingBusinessType2, @Nullable String originCardNo2, @NotNull String cardType2, @NotNull String certName2, @NotNull String certNo2, @NotNull List<CardImage> imageList2, @Nullable String cityCode2, @Nullable Integer cardFee2, @Nullable String address2, @Nullable String nation2, @Nullable String phoneNo2, @Nullable String receiveType2, @Nullable String handlingOutlet2, @Nullable String receiveAddress2, @Nullable Integer deliveryFee2) {
        // Each check throws, using the given name, when its argument is null. The optional String
        // and Integer arguments are not checked and may be stored as null.
        Intrinsics.checkNotNullParameter(cardType2, "cardType");
        Intrinsics.checkNotNullParameter(certName2, "certName");
        Intrinsics.checkNotNullParameter(certNo2, "certNo");
        Intrinsics.checkNotNullParameter(imageList2, "imageList");
        this.handlingBusinessType = handlingBusinessType2;
        this.originCardNo = originCardNo2;
        this.cardType = cardType2;
        this.certName = certName2;
        this.certNo = certNo2;
        this.imageList = imageList2;
        this.cityCode = cityCode2;
        this.cardFee = cardFee2;
        this.address = address2;
        this.nation = nation2;
        this.phoneNo = phoneNo2;
        this.receiveType = receiveType2;
        this.handlingOutlet = handlingOutlet2;
        this.receiveAddress = receiveAddress2;
        this.deliveryFee = deliveryFee2;
    }

    @Nullable
    public final String getAddress() {
        return this.address;
    }

    @Nullable
    public final Integer getCardFee() {
        return this.cardFee;
    }

    @NotNull
    public final String getCardType() {
        return this.cardType;
    }

    @NotNull
    public final String getCertName() {
        return this.certName;
    }

    @NotNull
    public final String getCertNo() {
        return this.certNo;
    }

    @Nullable
    public final String getCityCode() {
        return this.cityCode;
    }

    @Nullable
    public final Integer getDeliveryFee() {
        return this.deliveryFee;
    }

    public final int getHandlingBusinessType() {
        return this.handlingBusinessType;
    }

    @Nullable
    public final String getHandlingOutlet() {
        return this.handlingOutlet;
    }

    @NotNull
    public final List<CardImage> getImageList() {
        return this.imageList;
    }

    @Nullable
    public final String getNation() {
        return this.nation;
    }

    @Nullable
    public final String getOriginCardNo() {
        return this.originCardNo;
    }

    @Nullable
    public final String getPhoneNo() {
        return this.phoneNo;
    }

    @Nullable
    public final String getReceiveAddress() {
        return this.receiveAddress;
    }

    @Nullable
    public final String getReceiveType() {
        return this.receiveType;
    }

    // Default-argument constructor: each bit set in defaultMask replaces the matching optional argument with null.
    public CardApplyRequest(int handlingBusinessType2, String originCardNo2, String cardType2, String certName2, String certNo2, List imageList2, String cityCode2, Integer cardFee2, String address2, String nation2, String phoneNo2, String receiveType2, String handlingOutlet2, String receiveAddress2, Integer deliveryFee2, int defaultMask, DefaultConstructorMarker marker) {
        // Bit n of the mask stands for the argument at zero-based position n: 0x2 is position 1
        // (originCardNo) and 0x40 is position 6 (cityCode). For example, a mask of 0x42 passes
        // null for originCardNo and cityCode and forwards the rest as given. No bits are tested
        // for positions 0 and 2 to 5, so handlingBusinessType and the four required arguments
        // always go through unchanged, and the main constructor still rejects any of them that is
        // null. The marker argument is never read here.
        this(handlingBusinessType2, (defaultMask & 2) != 0 ? null : originCardNo2, cardType2, certName2, certNo2, imageList2, (defaultMask & 0x40) != 0 ? null : cityCode2,
                (defaultMask & 0x80) != 0 ? null : cardFee2, (defaultMask & 0x100) != 0 ? null : address2, (defaultMask & 0x200) != 0 ? null : nation2,
                (defaultMask & 0x400) != 0 ? null : phoneNo2, (defaultMask & 0x800) != 0 ? null : receiveType2, (defaultMask & 0x1000) != 0 ? null : handlingOutlet2,
                (defaultMask & 0x2000) != 0 ? null : receiveAddress2, (defaultMask & 0x4000) != 0 ? null : deliveryFee2);
    }
}
