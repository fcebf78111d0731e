/*
 * Response model whose Data payload carries a single terminal id as a string, exposed through a
 * getter only.
 */
package com.braledor.traffic.cytebex.business.pay.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.io.Serializable;

public class RechargeCardTermIdModel extends BaseHttpModel<RechargeCardTermIdModel.Data>{

    public class Data implements Serializable{

        private String termId;

        public String getTermId() {
            return termId;
        }
    }
}
