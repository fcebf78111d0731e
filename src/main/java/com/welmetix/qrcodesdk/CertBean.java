/*
 * Persists the user's certificate and key material as a LitePal table row. QRCodeSDK.writeUserCert
 * clears the table and saves one verified CertBean, and generateQRCode reads it back through
 * getCert. The version, key ID and time fields are plain numbers. The key, certificate and
 * signature strings carry LitePal's @Encrypt annotation, so they are stored AES-encrypted.
 */
package com.welmetix.qrcodesdk;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.annotation.Encrypt;
import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport maps the fields to table columns and gives each instance save(). Time
 * fields hold seconds since the epoch, not milliseconds.
 */
public class CertBean extends LitePalSupport {

    /**
     * 用户二维码密钥版本
     */
    private int qrCodeKeyVer;

    /**
     * 用户二维码版本
     */
    private int qrCodeVer;

    /**
     * 发码方证书KID
     */
    private int keyID;

    /**
     * 证书效期截止时间,时间戳,单位:s
     */
    private long expTime;

    /**
     * 证书生成时间,单位:s
     */
    private long genTime;

    /**
     * 用户公钥 96字节
     */
    @Encrypt(algorithm = "AES")
    private String userPublicKey;

    /**
     * 用户私钥 96字节
     */
    @Encrypt(algorithm = "AES")
    private String userPrivateKey;

    /**
     * 用户证书 155字节
     */
    @Encrypt(algorithm = "AES")
    private String userCert;

    /**
     * 用户二维码签名内容
     */
    @Encrypt(algorithm = "AES")
    private String signData;

    public CertBean() {}

    /**
     * Returns the first stored row, or null when the table is empty. writeUserCert deletes every
     * row before saving a new one, so after it runs the table holds a single certificate.
     */
    public static CertBean getCert() {
        List<CertBean> certBeans = LitePal.findAll(CertBean.class);
        if(certBeans != null && certBeans.size() > 0) {
            return certBeans.get(0);
        }else {
            return null;
        }
    }

    public long getExpTime() {
        return expTime;
    }

    public long getGenTime() {
        return genTime;
    }

    public int getKeyID() {
        return keyID;
    }

    public int getQrCodeKeyVer() {
        return qrCodeKeyVer;
    }

    public int getQrCodeVer() {
        return qrCodeVer;
    }

    public String getSignData() {
        return signData;
    }

    public String getUserCert() {
        return userCert;
    }

    public String getUserPrivateKey() {
        return userPrivateKey;
    }

    public String getUserPublicKey() {
        return userPublicKey;
    }

    /**
     * QRCodeSDK.generateQRCode compares this value with the current time in seconds, so it must be
     * set in seconds.
     */
    public void setExpTime(long expTime) {
        this.expTime = expTime;
    }

    /**
     * writeUserCert fills this with the moment of import, not with a time read from the
     * certificate itself.
     */
    public void setGenTime(long genTime) {
        this.genTime = genTime;
    }

    public void setKeyID(int keyID) {
        this.keyID = keyID;
    }

    public void setQrCodeKeyVer(int qrCodeKeyVer) {
        this.qrCodeKeyVer = qrCodeKeyVer;
    }

    public void setQrCodeVer(int qrCodeVer) {
        this.qrCodeVer = qrCodeVer;
    }

    public void setSignData(String signData) {
        this.signData = signData;
    }

    public void setUserCert(String userCert) {
        this.userCert = userCert;
    }

    public void setUserPrivateKey(String userPrivateKey) {
        this.userPrivateKey = userPrivateKey;
    }

    public void setUserPublicKey(String userPublicKey) {
        this.userPublicKey = userPublicKey;
    }

    /**
     * Public key and cert are printed in plain hex, the private key is masked, and signData is left
     * out.
     */
    @Override
    public String toString() {
        return "CertBean{" +
                "qrCodeKeyVer=" + qrCodeKeyVer +
                ", qrCodeVer=" + qrCodeVer +
                ", keyID=" + keyID +
                ", expTime=" + expTime +
                ", genTime=" + genTime +
                ", userPublicKey='" + userPublicKey + '\'' +
                ", userPrivateKey=" + (userPrivateKey == null ? "null" : "'***'") +
                ", userCert='" + userCert + '\'' +
                '}';
    }
}
