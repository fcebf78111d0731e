/*
 * Holds an update response payload: a size text, a description, a url, a version name, major and
 * minor version numbers, and a mandatory flag. Every field has a getter and a setter, and the
 * class has no other logic.
 */
package com.braledor.traffic.cytebex.business.account.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.io.Serializable;

public class UpdateModel extends BaseHttpModel<UpdateModel.Data> {

    public static class Data implements Serializable {

        /**
         * The size is kept as a string, so it can be shown as given but is not numeric.
         */
        private String appSize;
        private String descript;
        /**
         * Defaults to false when not filled.
         */
        private boolean mandatory;
        private String url;
        /**
         * The version is split across two ints, so versions compare by major first and by minor
         * only when the majors are equal; for example, 2.0 is newer than 1.9.
         */
        private int versionMajor;
        private int versionMinor;
        private String versionName;

        public String getAppSize() {
            return appSize;
        }

        public String getDescript() {
            return descript;
        }

        public String getUrl() {
            return url;
        }

        public int getVersionMajor() {
            return versionMajor;
        }

        public int getVersionMinor() {
            return versionMinor;
        }

        public String getVersionName() {
            return versionName;
        }

        public boolean isMandatory() {
            return mandatory;
        }

        public void setAppSize(String appSize) {
            this.appSize = appSize;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public void setMandatory(boolean mandatory) {
            this.mandatory = mandatory;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersionMajor(int versionMajor) {
            this.versionMajor = versionMajor;
        }

        public void setVersionMinor(int versionMinor) {
            this.versionMinor = versionMinor;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }
}
