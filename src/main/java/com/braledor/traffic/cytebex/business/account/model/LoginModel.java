/*
 * Models a login response payload: a card id, a token, an int state, and a default city given as a
 * code and a name. Everything is read-only from outside, with getters and no setters.
 */
package com.braledor.traffic.cytebex.business.account.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.io.Serializable;

public class LoginModel extends BaseHttpModel<LoginModel.Data> {

    public static class Data implements Serializable {

        private String cardId;
        private DefCityBean defCity;
        /**
         * An int here, while the state in UserStateModel is a String, so the two cannot be
         * compared directly.
         */
        private int state;
        private String token;

        public String getCardId() {
            return cardId;
        }

        public DefCityBean getDefCity() {
            return defCity;
        }

        public int getState() {
            return state;
        }

        public String getToken() {
            return token;
        }

        /**
         * Has the same fields as UserStateModel.Data.DefCity but is a separate type, so an
         * instance of one cannot be assigned to the other.
         */
        public static class DefCityBean implements Serializable {

            private String cityCode;
            private String cityName;

            public String getCityCode() {
                return cityCode;
            }

            public String getCityName() {
                return cityName;
            }
        }
    }
}
