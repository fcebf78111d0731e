package app.card.model2;

import h.i2.t.f0;
import h.z;

@z(bv = {1, 0, 3}, d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0019\u0018\u00002\u00020\u0001Bg\u0012\u0006\u0010\u0017\u001a\u00020\u0002\u0012\u0006\u0010\u0012\u001a\u00020\u0002\u0012\b\u0010\n\u001a\u0004\u0018\u00010\u0002\u0012\b\u0010\u0015\u001a\u0004\u0018\u00010\u0002\u0012\b\u0010\u000b\u001a\u0004\u0018\u00010\u0002\u0012\b\u0010\u0016\u001a\u0004\u0018\u00010\u0002\u0012\b\u0010\u0007\u001a\u0004\u0018\u00010\u0002\u0012\b\u0010\u0018\u001a\u0004\u0018\u00010\u0002\u0012\b\u0010\u0010\u001a\u0004\u0018\u00010\u0002\u0012\b\u0010\u000e\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0004\b\u0019\u0010\u001aR\u001e\u0010\u0007\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0005\u0010\u0006R\u001e\u0010\n\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\b\u0010\u0004\u001a\u0004\b\t\u0010\u0006R\u001e\u0010\u000b\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\t\u0010\u0004\u001a\u0004\b\u0003\u0010\u0006R\u001e\u0010\u000e\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\f\u0010\u0004\u001a\u0004\b\r\u0010\u0006R\u001e\u0010\u0010\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\r\u0010\u0004\u001a\u0004\b\u000f\u0010\u0006R\u001c\u0010\u0012\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0011\u0010\u0004\u001a\u0004\b\f\u0010\u0006R\u001e\u0010\u0015\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0013\u0010\u0004\u001a\u0004\b\u0014\u0010\u0006R\u001e\u0010\u0016\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0005\u0010\u0004\u001a\u0004\b\b\u0010\u0006R\u001c\u0010\u0017\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0014\u0010\u0004\u001a\u0004\b\u0013\u0010\u0006R\u001e\u0010\u0018\u001a\u0004\u0018\u00010\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u000f\u0010\u0004\u001a\u0004\b\u0011\u0010\u0006\u00a8\u0006\u001b"}, d2 = {"Le/b/a/a/d/f/a/h;", "", "", "g", "Ljava/lang/String;", "f", "()Ljava/lang/String;", "prepayId", "c", "e", "pkg", "sign", "j", "i", "tn", "h", "timestamp", "b", "transSeqId", "d", "a", "appId", "partnerId", "payOrderId", "nonceStr", "<init>", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "app_release"}, k = 1, mv = {1, 4, 1})
public final class PaymentParams {
    @e.g.b.t.c_2("payOrderId")
    @l.b.a.d_2
    private final String payOrderId;
    @e.g.b.t.c_2("transSeqId")
    @l.b.a.d_2
    private final String transSeqId;
    @e.g.b.t.c_2("package")
    @l.b.a.e_2
    private final String pkg;
    @e.g.b.t.c_2("appid")
    @l.b.a.e_2
    private final String appId;
    @e.g.b.t.c_2("sign")
    @l.b.a.e_2
    private final String sign;
    @e.g.b.t.c_2("partnerid")
    @l.b.a.e_2
    private final String partnerId;
    @e.g.b.t.c_2("prepayid")
    @l.b.a.e_2
    private final String prepayId;
    @e.g.b.t.c_2("noncestr")
    @l.b.a.e_2
    private final String nonceStr;
    @e.g.b.t.c_2("timestamp")
    @l.b.a.e_2
    private final String timestamp;
    @e.g.b.t.c_2("tn")
    @l.b.a.e_2
    private final String tn;

    public PaymentParams(@l.b.a.d_2 String payOrderId2, @l.b.a.d_2 String transSeqId2, @l.b.a.e_2 String pkg2, @l.b.a.e_2 String appId2, @l.b.a.e_2 String sign2, @l.b.a.e_2 String partnerId2, @l.b.a.e_2 String prepayId2, @l.b.a.e_2 String nonceStr2, @l.b.a.e_2 String timestamp2, @l.b.a.e_2 String tn2) {
        f0.p(payOrderId2, "payOrderId");
        f0.p(transSeqId2, "transSeqId");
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

    @l.b.a.e_2
    public final String getAppId() {
        return this.appId;
    }

    @l.b.a.e_2
    public final String getNonceStr() {
        return this.nonceStr;
    }

    @l.b.a.e_2
    public final String getPartnerId() {
        return this.partnerId;
    }

    @l.b.a.d_2
    public final String getPayOrderId() {
        return this.payOrderId;
    }

    @l.b.a.e_2
    public final String getPkg() {
        return this.pkg;
    }

    @l.b.a.e_2
    public final String getPrepayId() {
        return this.prepayId;
    }

    @l.b.a.e_2
    public final String getSign() {
        return this.sign;
    }

    @l.b.a.e_2
    public final String getTimestamp() {
        return this.timestamp;
    }

    @l.b.a.e_2
    public final String getTn() {
        return this.tn;
    }

    @l.b.a.d_2
    public final String getTransSeqId() {
        return this.transSeqId;
    }
}
