/*
 * Response model whose Data payload carries four read-only strings: account, contract date,
 * merchants and payment channel.
 */
package com.braledor.traffic.cytebex.business.pay.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.io.Serializable;

/**
 * Describe: 支付渠道明细
 */
public class PayDetailModel extends BaseHttpModel<PayDetailModel.Data>{

    /**
     * Non-static inner class with getters only, so its fields are set outside this code, and an
     * instance made in code needs an enclosing PayDetailModel.
     */
    public class Data implements Serializable{
        private String account;
        private String contractDate;
        private String merchants;
        private String payChannel;

        public String getAccount() {
            return account;
        }

        public String getContractDate() {
            return contractDate;
        }

        public String getMerchants() {
            return merchants;
        }

        public String getPayChannel() {
            return payChannel;
        }
    }
}
