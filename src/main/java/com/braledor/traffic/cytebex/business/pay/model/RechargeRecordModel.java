/*
 * Response model for a list of recharges. Data holds a total count and a list of TransBean
 * entries, each a compact record with card, payment, status and amount fields. Both nested classes
 * are static and expose their fields through getters only.
 */
package com.braledor.traffic.cytebex.business.pay.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.io.Serializable;
import java.util.List;

public class RechargeRecordModel extends BaseHttpModel<RechargeRecordModel.Data>{

    public static class Data implements Serializable{
        /**
         * total is stored apart from trans, so nothing here ties it to trans.size(). trans stays
         * null if it is never assigned, and getTrans hands out the list itself rather than a copy.
         */
        private int total;
        private List<TransBean> trans;

        public int getTotal() {
            return total;
        }

        public List<TransBean> getTrans() {
            return trans;
        }

        public static class TransBean implements Serializable {
            private String cardBalance;
            private String cardId;
            private int payType;
            private int rechargeId;
            private int rechargeType;
            /**
             * This is the only underscored field. getRechargeTime exposes it under the camel-case
             * name that RechargeDetailModel.Data uses for its own field, so a rename here changes
             * the field name but not the getter.
             */
            private long recharge_time;
            private int status;
            private int transAmount;
            private String transSeqId;

            public String getCardBalance() {
                return cardBalance;
            }

            public String getCardId() {
                return cardId;
            }

            public int getPayType() {
                return payType;
            }

            public int getRechargeId() {
                return rechargeId;
            }

            public int getRechargeType() {
                return rechargeType;
            }

            public long getRechargeTime() {
                return recharge_time;
            }

            public int getStatus() {
                return status;
            }

            public int getTransAmount() {
                return transAmount;
            }

            public String getTransSeqId() {
                return transSeqId;
            }
        }
    }
}
