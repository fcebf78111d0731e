/*
 * Carries a response whose payload bundles two strings, cer and keyCer, with a QR version, a key
 * version and a curTime value. Each field has a plain getter and setter.
 */
package com.braledor.traffic.cytebex.business.account.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.io.Serializable;

public class CertificationModel extends BaseHttpModel<CertificationModel.Data> {

    public static class Data implements Serializable {

        /**
         * The field keeps its capitalized name and is read and written through getQRVersion and
         * setQRVersion.
         */
        private int QRVersion;
        private String cer;
        /**
         * Held as a long, unlike the int version fields; this class fixes no unit for it.
         */
        private long curTime;
        private String keyCer;
        private int keyVersion;

        public String getCer() {
            return cer;
        }

        public long getCurTime() {
            return curTime;
        }

        public String getKeyCer() {
            return keyCer;
        }

        public int getKeyVersion() {
            return keyVersion;
        }

        public int getQRVersion() {
            return QRVersion;
        }

        public void setCer(String cer) {
            this.cer = cer;
        }

        public void setCurTime(long curTime) {
            this.curTime = curTime;
        }

        public void setKeyCer(String keyCer) {
            this.keyCer = keyCer;
        }

        public void setKeyVersion(int keyVersion) {
            this.keyVersion = keyVersion;
        }

        public void setQRVersion(int QRVersion) {
            this.QRVersion = QRVersion;
        }
    }
}
