/*
 * Holds a user state response: a state code string, a balance, an offline QR limit, a bound card
 * id, and a default payment and default city. The seven stateCode constants are the strings "0" to
 * "6" that state can be matched against. DefPay and DefCity are nested Serializable value types
 * with their own getters and setters.
 */
package com.braledor.traffic.cytebex.business.account.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.io.Serializable;

public class UserStateModel extends BaseHttpModel<UserStateModel.Data> {
    public static class Data implements Serializable {
        /**
         * The constants are strings because state is a String, so compare them with equals rather
         * than ==; writing stateCode3.equals(getState()) gives false for a null state instead of
         * throwing.
         */
        public static final String stateCode0 = "0";
        public static final String stateCode1 = "1";
        public static final String stateCode2 = "2";
        public static final String stateCode3 = "3";
        public static final String stateCode4 = "4";
        public static final String stateCode5 = "5";
        public static final String stateCode6 = "6";

        private DefPay defPay;
        /**
         * Public and without a setter, so the only way to change it is direct assignment;
         * getBalance returns this same field.
         */
        public String balance;
        private DefCity defCity;
        /**
         * Also public, yet it has a setter too; direct assignment and setOfflineQrLimit write the
         * same field, which is 0 unless filled.
         */
        public int offlineQrLimit;
        private String bindCardId;
        private String state;

        public String getBalance() {
            return balance;
        }

        public String getBindCardId() {
            return bindCardId;
        }

        public DefCity getDefCity() {
            return defCity;
        }

        public DefPay getDefPay() {
            return defPay;
        }

        public int getOfflineQrLimit() {
            return offlineQrLimit;
        }

        public String getState() {
            return state;
        }

        public void setBindCardId(String bindCardId) {
            this.bindCardId = bindCardId;
        }

        public void setDefCity(DefCity defCity) {
            this.defCity = defCity;
        }

        public void setDefPay(DefPay defPay) {
            this.defPay = defPay;
        }

        public void setOfflineQrLimit(int offlineQrLimit) {
            this.offlineQrLimit = offlineQrLimit;
        }

        public void setState(String state) {
            this.state = state;
        }

        public static class DefPay implements Serializable {

            private String payId;
            private String payName;

            /**
             * This is the only constructor and it takes both values, so the class has no
             * no-argument constructor.
             */
            public DefPay(String payId, String payName) {
                this.payId = payId;
                this.payName = payName;
            }

            public String getPayId() {
                return payId;
            }

            public String getPayName() {
                return payName;
            }

            public void setPayId(String payId) {
                this.payId = payId;
            }

            public void setPayName(String payName) {
                this.payName = payName;
            }
        }

        public static class DefCity implements Serializable {

            /**
             * Same fields as LoginModel's DefCityBean, but this class also has setters.
             */
            private String cityCode;
            private String cityName;

            public String getCityCode() {
                return cityCode;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }
        }
    }
}
