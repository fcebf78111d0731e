/*
 * Holds a payment-channel response whose payload is a Data object of string fields, and turns
 * those fields into one URL query string. Data exposes each field through a getter only; nothing
 * here assigns them, so they are filled from outside this code. buildQueryString then reads them
 * in a fixed order and joins them as key=value pairs.
 */
package com.braledor.traffic.cytebex.business.pay.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class PayChannelInfoModel extends BaseHttpModel<PayChannelInfoModel.Data> {

    /**
     * Non-static inner class, so an instance created in code needs an enclosing
     * PayChannelInfoModel. It holds twenty-two string fields, of which buildQueryString emits
     * nineteen, leaving out appId, requestFrontUrl and signNotifyUrl.
     */
    public class Data implements Serializable{


        private String accType;
        private String accessType;
        private String appId;
        private String backUrl;
        private String bizType;
        private String certId;
        private String channelType;
        private String encoding;
        private String encryptCertId;
        private String frontUrl;
        private String merId;
        private String orderId;
        private String payTimeout;
        private String requestFrontUrl;
        private String signMethod;
        private String signNotifyUrl;
        private String signature;
        private String tokenPayData;
        private String txnSubType;
        private String txnTime;
        private String txnType;
        private String version;

        public String getAccType() {
            return accType;
        }

        public String getAccessType() {
            return accessType;
        }

        public String getAppId() {
            return appId;
        }

        public String getBackUrl() {
            return backUrl;
        }

        public String getBizType() {
            return bizType;
        }

        public String getCertId() {
            return certId;
        }

        public String getChannelType() {
            return channelType;
        }

        public String getEncoding() {
            return encoding;
        }

        public String getEncryptCertId() {
            return encryptCertId;
        }

        public String getFrontUrl() {
            return frontUrl;
        }

        public String getMerId() {
            return merId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPayTimeout() {
            return payTimeout;
        }

        public String getRequestFrontUrl() {
            return requestFrontUrl;
        }

        public String getSignMethod() {
            return signMethod;
        }

        public String getSignNotifyUrl() {
            return signNotifyUrl;
        }

        public String getSignature() {
            return signature;
        }

        public String getTokenPayData() {
            return tokenPayData;
        }

        public String getTxnSubType() {
            return txnSubType;
        }

        public String getTxnTime() {
            return txnTime;
        }

        public String getTxnType() {
            return txnType;
        }

        public String getVersion() {
            return version;
        }

        /**
         * Joins the fields with '&', from bizType first to signMethod last, with no leading '?'.
         * It returns null only when the charset name "utf-8" is rejected, a charset every Java
         * platform is required to support.
         */
        public String buildQueryString() {
            try {
                // Only tokenPayData, backUrl, signature and frontUrl go through URLEncoder, which
                // turns a space into '+' and '/' into %2F, so a backUrl of "a b/c" is sent as
                // backUrl=a+b%2Fc. These four must be non-null, since URLEncoder.encode cannot
                // take null. The other fields are appended unchanged, and a null one appears as
                // the text "null".
                String s = "bizType=" + bizType
                        + "&tokenPayData=" + URLEncoder.encode(tokenPayData, "utf-8")
                        + "&txnSubType=" + txnSubType
                        + "&orderId=" + orderId
                        + "&backUrl=" + URLEncoder.encode(backUrl, "utf-8")
                        + "&signature=" + URLEncoder.encode(signature, "utf-8")
                        + "&txnType=" + txnType
                        + "&channelType=" + channelType
                        + "&frontUrl=" + URLEncoder.encode(frontUrl, "utf-8")
                        + "&certId=" + certId
                        + "&encoding=" + encoding
                        + "&version=" + version
                        + "&accessType=" + accessType
                        + "&encryptCertId=" + encryptCertId
                        + "&txnTime=" + txnTime
                        + "&merId=" + merId
                        + "&accType=" + accType
                        + "&payTimeout=" + payTimeout
                        + "&signMethod=" + signMethod;

                return s;
            } catch (UnsupportedEncodingException e) {
                // Prints the stack trace and falls through to the null return, so callers must
                // check the result for null.
                e.printStackTrace();
            }
            return null;
        }



    }

}
