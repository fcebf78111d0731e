/*
 * Holds a response with a discount description and a yktId, both read-only, plus a shared code
 * string.
 */
package com.braledor.traffic.cytebex.business.account.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.io.Serializable;

public class DiscountModel extends BaseHttpModel<DiscountModel.Data> {

    /**
     * A public constant for other code to compare against; this class itself never reads it.
     */
    public static final String discountCode = "20005";

    public static class Data implements Serializable {

        private String discountDescript;
        private String yktId;

        public String getDiscountDescript() {
            return discountDescript;
        }

        public String getYktId() {
            return yktId;
        }
    }
}
