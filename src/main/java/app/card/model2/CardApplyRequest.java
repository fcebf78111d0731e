package app.card.model2;

import h.i2.t.f0;
import h.i2.t.u;
import h.z;

import java.util.List;

@z(bv = {1, 0, 3}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\f\n\u0002\u0010\b\n\u0002\b\u0017\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u00ad\u0001\u0012\u0006\u0010\u0013\u001a\u00020\u000f\u0012\n\b\u0002\u0010\"\u001a\u0004\u0018\u00010\u0002\u0012\u0006\u0010\u001d\u001a\u00020\u0002\u0012\u0006\u0010\f\u001a\u00020\u0002\u0012\u0006\u0010\u001b\u001a\u00020\u0002\u0012\f\u0010+\u001a\b\u0012\u0004\u0012\u00020(0'\u0012\n\b\u0002\u0010\u0018\u001a\u0004\u0018\u00010\u0002\u0012\n\b\u0002\u0010&\u001a\u0004\u0018\u00010\u000f\u0012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u0002\u0012\n\b\u0002\u0010\n\u001a\u0004\u0018\u00010\u0002\u0012\n\b\u0002\u0010\u0015\u001a\u0004\u0018\u00010\u0002\u0012\n\b\u0002\u0010 \u001a\u0004\u0018\u00010\u0002\u0012\n\b\u0002\u0010\u0019\u001a\u0004\u0018\u00010\u0002\u0012\n\b\u0002\u0010\u000e\u001a\u0004\u0018\u00010\u0002\u0012\n\b\u0002\u0010%\u001a\u0004\u0018\u00010\u000f\u00a2\u0006\u0004\b,\u0010-R\u001e\u0010\u0007\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006R\u001e\u0010\n\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\b\u0010\u0004\u001a\u0004\b\t\u0010\u0006R\u001c\u0010\f\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u000b\u0010\u0004\u001a\u0004\b\u000b\u0010\u0006R\u001e\u0010\u000e\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\r\u0010\u0004\u001a\u0004\b\r\u0010\u0006R\u001c\u0010\u0013\u001a\u00020\u000f8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0005\u0010\u0010\u001a\u0004\b\u0011\u0010\u0012R\u001e\u0010\u0015\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\t\u0010\u0004\u001a\u0004\b\u0014\u0010\u0006R\u001e\u0010\u0018\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0016\u0010\u0004\u001a\u0004\b\u0017\u0010\u0006R\u001e\u0010\u0019\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0014\u0010\u0004\u001a\u0004\b\u0003\u0010\u0006R\u001c\u0010\u001b\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u001a\u0010\u0004\u001a\u0004\b\u001a\u0010\u0006R\u001c\u0010\u001d\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u001c\u0010\u0004\u001a\u0004\b\u001c\u0010\u0006R\u001e\u0010 \u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u001e\u0010\u0004\u001a\u0004\b\u001f\u0010\u0006R\u001e\u0010\"\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b!\u0010\u0004\u001a\u0004\b\u001e\u0010\u0006R\u001e\u0010%\u001a\u0004\u0018\u00010\u000f8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u001f\u0010#\u001a\u0004\b\u0016\u0010$R\u001e\u0010&\u001a\u0004\u0018\u00010\u000f8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0011\u0010#\u001a\u0004\b!\u0010$R\"\u0010+\u001a\b\u0012\u0004\u0012\u00020(0'8\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0017\u0010)\u001a\u0004\b\b\u0010*\u00a8\u0006."}, d2 = {"Le/b/a/a/d/f/a/c;", "", "", "i", "Ljava/lang/String;", "a", "()Ljava/lang/String;", "address", "j", "k", "nation", "d", "certName", "n", "receiveAddress", "", "I", "h", "()I", "handlingBusinessType", "m", "phoneNo", "g", "f", "cityCode", "handlingOutlet", "e", "certNo", "c", "cardType", "l", "o", "receiveType", "b", "originCardNo", "Ljava/lang/Integer;", "()Ljava/lang/Integer;", "deliveryFee", "cardFee", "", "Le/b/a/a/d/f/a/f;", "Ljava/util/List;", "()Ljava/util/List;", "imageList", "<init>", "(ILjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Ljava/lang/String;Ljava/lang/Integer;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Integer;)V", "app_release"}, k = 1, mv = {1, 4, 1})
public final class CardApplyRequest {
    @e.g.b.t.c_2("handlingBusinessType")
    private final int handlingBusinessType;
    @e.g.b.t.c_2("originCardNo")
    @l.b.a.e_2
    private final String originCardNo;
    @e.g.b.t.c_2("cardType")
    @l.b.a.d_2
    private final String cardType;
    @e.g.b.t.c_2("certName")
    @l.b.a.d_2
    private final String certName;
    @e.g.b.t.c_2("certNo")
    @l.b.a.d_2
    private final String certNo;
    @e.g.b.t.c_2("imageList")
    @l.b.a.d_2
    private final List<CardImage> imageList;
    @e.g.b.t.c_2("cityCode")
    @l.b.a.e_2
    private final String cityCode;
    @e.g.b.t.c_2("cardFee")
    @l.b.a.e_2
    private final Integer cardFee;
    @e.g.b.t.c_2("address")
    @l.b.a.e_2
    private final String address;
    @e.g.b.t.c_2("nation")
    @l.b.a.e_2
    private final String nation;
    @e.g.b.t.c_2("phoneNo")
    @l.b.a.e_2
    private final String phoneNo;
    @e.g.b.t.c_2("receiveType")
    @l.b.a.e_2
    private final String receiveType;
    @e.g.b.t.c_2("handlingOutlet")
    @l.b.a.e_2
    private final String handlingOutlet;
    @e.g.b.t.c_2("receiveAddress")
    @l.b.a.e_2
    private final String receiveAddress;
    @e.g.b.t.c_2("deliveryFee")
    @l.b.a.e_2
    private final Integer deliveryFee;

    public CardApplyRequest(int handlingBusinessType2, @l.b.a.e_2 String originCardNo2, @l.b.a.d_2 String cardType2, @l.b.a.d_2 String certName2, @l.b.a.d_2 String certNo2, @l.b.a.d_2 List<CardImage> imageList2, @l.b.a.e_2 String cityCode2, @l.b.a.e_2 Integer cardFee2, @l.b.a.e_2 String address2, @l.b.a.e_2 String nation2, @l.b.a.e_2 String phoneNo2, @l.b.a.e_2 String receiveType2, @l.b.a.e_2 String handlingOutlet2, @l.b.a.e_2 String receiveAddress2, @l.b.a.e_2 Integer deliveryFee2) {
        f0.p(cardType2, "cardType");
        f0.p(certName2, "certName");
        f0.p(certNo2, "certNo");
        f0.p(imageList2, "imageList");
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

    @l.b.a.e_2
    public final String getAddress() {
        return this.address;
    }

    @l.b.a.e_2
    public final Integer getCardFee() {
        return this.cardFee;
    }

    @l.b.a.d_2
    public final String getCardType() {
        return this.cardType;
    }

    @l.b.a.d_2
    public final String getCertName() {
        return this.certName;
    }

    @l.b.a.d_2
    public final String getCertNo() {
        return this.certNo;
    }

    @l.b.a.e_2
    public final String getCityCode() {
        return this.cityCode;
    }

    @l.b.a.e_2
    public final Integer getDeliveryFee() {
        return this.deliveryFee;
    }

    public final int getHandlingBusinessType() {
        return this.handlingBusinessType;
    }

    @l.b.a.e_2
    public final String getHandlingOutlet() {
        return this.handlingOutlet;
    }

    @l.b.a.d_2
    public final List<CardImage> getImageList() {
        return this.imageList;
    }

    @l.b.a.e_2
    public final String getNation() {
        return this.nation;
    }

    @l.b.a.e_2
    public final String getOriginCardNo() {
        return this.originCardNo;
    }

    @l.b.a.e_2
    public final String getPhoneNo() {
        return this.phoneNo;
    }

    @l.b.a.e_2
    public final String getReceiveAddress() {
        return this.receiveAddress;
    }

    @l.b.a.e_2
    public final String getReceiveType() {
        return this.receiveType;
    }

    // Default-argument constructor: each bit set in defaultMask replaces the matching optional argument with null.
    public CardApplyRequest(int handlingBusinessType2, String originCardNo2, String cardType2, String certName2, String certNo2, List imageList2, String cityCode2, Integer cardFee2, String address2, String nation2, String phoneNo2, String receiveType2, String handlingOutlet2, String receiveAddress2, Integer deliveryFee2, int defaultMask, u marker) {
        this(handlingBusinessType2, (defaultMask & 2) != 0 ? null : originCardNo2, cardType2, certName2, certNo2, imageList2, (defaultMask & 0x40) != 0 ? null : cityCode2,
                (defaultMask & 0x80) != 0 ? null : cardFee2, (defaultMask & 0x100) != 0 ? null : address2, (defaultMask & 0x200) != 0 ? null : nation2,
                (defaultMask & 0x400) != 0 ? null : phoneNo2, (defaultMask & 0x800) != 0 ? null : receiveType2, (defaultMask & 0x1000) != 0 ? null : handlingOutlet2,
                (defaultMask & 0x2000) != 0 ? null : receiveAddress2, (defaultMask & 0x4000) != 0 ? null : deliveryFee2);
    }
}
