/*
 * Response model whose Data payload carries a host date, a host time and a value named mac2. All
 * three are strings, readable through getters, with no setters or checks here.
 */
package com.braledor.traffic.cytebex.business.pay.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.io.Serializable;

/**
 * Describe: 卡充值返回mac2
 */
public class RechargeWriteCardModel extends BaseHttpModel<RechargeWriteCardModel.Data> {

    public static class Data implements Serializable{
        private String hostDate;
        private String hostTime;
        private String mac2;

        public String getHostDate() {
            return hostDate;
        }

        public String getHostTime() {
            return hostTime;
        }

        public String getMac2() {
            return mac2;
        }
    }
}
