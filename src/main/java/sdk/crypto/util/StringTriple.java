/*
 * Holds three strings fixed at construction and returns them unchanged from the getters. No value
 * is checked, so nulls pass through.
 */
package sdk.crypto.util;

/**
 * QRCodeSDK.generateKey 的结果：依次为私钥、公钥及公钥末96字节（十六进制）
 */
public class StringTriple {

    private final String appId;
    private final String merchantId;
    private final String token;

    public StringTriple(String appId, String merchantId, String token) {
        this.appId = appId;
        this.merchantId = merchantId;
        this.token = token;
    }

    public String getAppId() {
        return appId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getToken() {
        return token;
    }
}
