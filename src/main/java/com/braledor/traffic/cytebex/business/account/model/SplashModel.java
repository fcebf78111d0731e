/*
 * Holds a response with a splash payload: a picture, a url, a display time and a validity value,
 * all with getters and setters. Its toString prints the four fields as text.
 */
package com.braledor.traffic.cytebex.business.account.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.io.Serializable;

public class SplashModel extends BaseHttpModel<SplashModel.Data> {
    public static class Data implements Serializable {

        @Override
        public String toString() {
            // Yields text such as SplashModel{pic='a.png', url='null', displayTime=3000,
            // validity=0}; a null string shows as 'null' in quotes.
            return "SplashModel{" +
                    "pic='" + pic + '\'' +
                    ", url='" + url + '\'' +
                    ", displayTime=" + displayTime +
                    ", validity=" + validity +
                    '}';
        }

        private String pic;
        private String url;
        /**
         * Both time values are longs; this class fixes no unit for either.
         */
        private long displayTime;
        private long validity;

        public long getDisplayTime() {
            return displayTime;
        }

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }

        public long getValidity() {
            return validity;
        }

        public void setDisplayTime(long displayTime) {
            this.displayTime = displayTime;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setValidity(long validity) {
            this.validity = validity;
        }
    }
}
