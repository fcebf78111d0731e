/*
 * Read-only holder for the face-verification order values. The fields are private, with no setters
 * and no constructor arguments, so they can only be filled by reflection such as JSON
 * deserialization, and each getter returns null until then.
 */
package app.card.model2;

/**
 * 人脸核身订单：服务端下发的核身参数
 */
public final class FaceOrderInfo {
    private String faceId;
    private String orderNo;
    private String appId;
    private String appVersion;
    private String nonce;
    private String userId;
    private String sign;
    private String licence;

    public String getFaceId() {
        return faceId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getNonce() {
        return nonce;
    }

    public String getUserId() {
        return userId;
    }

    public String getSign() {
        return sign;
    }

    public String getLicence() {
        return licence;
    }
}
