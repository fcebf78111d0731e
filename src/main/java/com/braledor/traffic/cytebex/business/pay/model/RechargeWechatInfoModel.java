/*
 * Response model holding payment-request values: app id, nonce string, package, partner id, prepay
 * id, signature and timestamp, plus the recharge id, tn and transaction sequence id. Every field
 * is read through a getter only.
 */
package com.braledor.traffic.cytebex.business.pay.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Describe: 微信充值返回
 */
public class RechargeWechatInfoModel extends BaseHttpModel<RechargeWechatInfoModel.Data> {

    public static class Data implements Serializable{

        private String appid;
        private String noncestr;
        /**
         * package is a Java keyword, so the field is named packageX, and Gson's SerializedName
         * maps the JSON key "package" onto it. Renaming the field keeps that mapping, while
         * dropping the annotation makes Gson look for a key named packageX.
         */
        @SerializedName("package")
        private String packageX;
        private String partnerid;
        private String prepayid;
        private int rechargeId;
        private String sign;
        /**
         * timestamp is kept as a string, while rechargeId is an int, so the two need different
         * handling by callers.
         */
        private String timestamp;
        private String tn;
        private String transSeqId;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public int getRechargeId() {
            return rechargeId;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getTn() {
            return tn;
        }

        public String getTransSeqId() {
            return transSeqId;
        }
    }
}
