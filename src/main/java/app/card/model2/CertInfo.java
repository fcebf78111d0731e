package app.card.model2;

import h.i2.t.f0;
import h.z;

@z(bv = {1, 0, 3}, d1 = {"\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0013\u0018\u00002\u00020\u0001B?\u0012\u0006\u0010\u0010\u001a\u00020\u0002\u0012\u0006\u0010\f\u001a\u00020\u0002\u0012\u0006\u0010\t\u001a\u00020\u0002\u0012\u0006\u0010\u0012\u001a\u00020\u0002\u0012\u0006\u0010\u000e\u001a\u00020\u0002\u0012\u0006\u0010\u0011\u001a\u00020\u0002\u0012\u0006\u0010\u0006\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0013\u0010\u0014R\u001c\u0010\u0006\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0003\u0010\u0004\u001a\u0004\b\u0003\u0010\u0005R\u001c\u0010\t\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u0007\u0010\u0004\u001a\u0004\b\b\u0010\u0005R\u001c\u0010\f\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\n\u0010\u0004\u001a\u0004\b\u000b\u0010\u0005R\u001c\u0010\u000e\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\b\u0010\u0004\u001a\u0004\b\r\u0010\u0005R\u001c\u0010\u0010\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u000f\u0010\u0004\u001a\u0004\b\u0007\u0010\u0005R\u001c\u0010\u0011\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\r\u0010\u0004\u001a\u0004\b\u000f\u0010\u0005R\u001c\u0010\u0012\u001a\u00020\u00028\u0006@\u0007X\u0087\u0004\u00a2\u0006\f\n\u0004\b\u000b\u0010\u0004\u001a\u0004\b\n\u0010\u0005\u00a8\u0006\u0015"}, d2 = {"Le/b/a/a/d/f/a/a;", "", "", "g", "Ljava/lang/String;", "()Ljava/lang/String;", "reason", "c", "e", "certType", "b", "d", "certNo", "f", "expireDate", "a", "certName", "allowFlag", "cardNo", "<init>", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "app_release"}, k = 1, mv = {1, 4, 1})
public final class CertInfo {
    @e.g.b.t.c_2("cert_name")
    @l.b.a.d_2
    private final String certName;
    @e.g.b.t.c_2("cert_no")
    @l.b.a.d_2
    private final String certNo;
    @e.g.b.t.c_2("cert_type")
    @l.b.a.d_2
    private final String certType;
    @e.g.b.t.c_2("card_no")
    @l.b.a.d_2
    private final String cardNo;
    @e.g.b.t.c_2("expire_date")
    @l.b.a.d_2
    private final String expireDate;
    @e.g.b.t.c_2("allow_flag")
    @l.b.a.d_2
    private final String allowFlag;
    @e.g.b.t.c_2("reason")
    @l.b.a.d_2
    private final String reason;

    public CertInfo(@l.b.a.d_2 String certName, @l.b.a.d_2 String certNo, @l.b.a.d_2 String certType, @l.b.a.d_2 String cardNo, @l.b.a.d_2 String expireDate, @l.b.a.d_2 String allowFlag, @l.b.a.d_2 String reason) {
        f0.p(certName, "certName");
        f0.p(certNo, "certNo");
        f0.p(certType, "certType");
        f0.p(cardNo, "cardNo");
        f0.p(expireDate, "expireDate");
        f0.p(allowFlag, "allowFlag");
        f0.p(reason, "reason");
        this.certName = certName;
        this.certNo = certNo;
        this.certType = certType;
        this.cardNo = cardNo;
        this.expireDate = expireDate;
        this.allowFlag = allowFlag;
        this.reason = reason;
    }

    @l.b.a.d_2
    public final String getAllowFlag() {
        return this.allowFlag;
    }

    @l.b.a.d_2
    public final String getCardNo() {
        return this.cardNo;
    }

    @l.b.a.d_2
    public final String getCertName() {
        return this.certName;
    }

    @l.b.a.d_2
    public final String getCertNo() {
        return this.certNo;
    }

    @l.b.a.d_2
    public final String getCertType() {
        return this.certType;
    }

    @l.b.a.d_2
    public final String getExpireDate() {
        return this.expireDate;
    }

    @l.b.a.d_2
    public final String getReason() {
        return this.reason;
    }
}
