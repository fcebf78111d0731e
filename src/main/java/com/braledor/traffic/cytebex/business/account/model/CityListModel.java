/*
 * Describes a response whose payload is a list of cities, each with a code, a name and a def flag.
 */
package com.braledor.traffic.cytebex.business.account.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike the other models here, the type argument is List<Data>, so the payload is the list
 * itself, not a wrapper object.
 */
public class CityListModel extends BaseHttpModel<List<CityListModel.Data>> {

    public static class Data implements Serializable {

        private String cityCode;
        private String cityName;
        /**
         * The class has getters only; isDef reads this flag, which is false unless filled.
         */
        private boolean def;

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public boolean isDef() {
            return def;
        }
    }
}
