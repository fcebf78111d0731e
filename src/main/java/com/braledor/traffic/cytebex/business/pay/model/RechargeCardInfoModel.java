/*
 * Response model whose Data payload holds a single card balance, kept as a string and readable but
 * not settable through this class.
 */
package com.braledor.traffic.cytebex.business.pay.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.io.Serializable;

public class RechargeCardInfoModel extends BaseHttpModel<RechargeCardInfoModel.Data>{

    public class  Data implements Serializable{

        private String cardBalance;

        public String getCardBalance() {
            return cardBalance;
        }
    }
}
