/*
 * Holds a certificate record as seven immutable strings, keyed in JSON by the snake_case names in
 * the Gson annotations, such as cert_name and expire_date. The constructor refuses null for every
 * argument, and the getters return the stored values unchanged.
 */
package app.card.model2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import org.jetbrains.annotations.NotNull;

public final class CertInfo {
    @SerializedName("cert_name")
    @NotNull
    private final String certName;
    @SerializedName("cert_no")
    @NotNull
    private final String certNo;
    @SerializedName("cert_type")
    @NotNull
    private final String certType;
    @SerializedName("card_no")
    @NotNull
    private final String cardNo;
    /**
     * expireDate, allowFlag and reason are plain strings. Nothing here parses a date or reads the
     * flag, so their format and meaning rest with whatever produces or consumes them.
     */
    @SerializedName("expire_date")
    @NotNull
    private final String expireDate;
    @SerializedName("allow_flag")
    @NotNull
    private final String allowFlag;
    @SerializedName("reason")
    @NotNull
    private final String reason;

    /**
     * Every argument is checked, unlike the optional fields in CardApplyRequest, so a missing
     * value must still be passed as some non-null string. The checks run before any assignment, so
     * a null stops construction with an exception naming the first null parameter in declaration
     * order.
     */
    public CertInfo(@NotNull String certName, @NotNull String certNo, @NotNull String certType, @NotNull String cardNo, @NotNull String expireDate, @NotNull String allowFlag, @NotNull String reason) {
        Intrinsics.checkNotNullParameter(certName, "certName");
        Intrinsics.checkNotNullParameter(certNo, "certNo");
        Intrinsics.checkNotNullParameter(certType, "certType");
        Intrinsics.checkNotNullParameter(cardNo, "cardNo");
        Intrinsics.checkNotNullParameter(expireDate, "expireDate");
        Intrinsics.checkNotNullParameter(allowFlag, "allowFlag");
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.certName = certName;
        this.certNo = certNo;
        this.certType = certType;
        this.cardNo = cardNo;
        this.expireDate = expireDate;
        this.allowFlag = allowFlag;
        this.reason = reason;
    }

    @NotNull
    public final String getAllowFlag() {
        return this.allowFlag;
    }

    @NotNull
    public final String getCardNo() {
        return this.cardNo;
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
    public final String getCertType() {
        return this.certType;
    }

    @NotNull
    public final String getExpireDate() {
        return this.expireDate;
    }

    @NotNull
    public final String getReason() {
        return this.reason;
    }
}
