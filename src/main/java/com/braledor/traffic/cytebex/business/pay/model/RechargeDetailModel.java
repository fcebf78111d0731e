/*
 * Response model for the detail of one recharge, whose Data payload mixes string, int and long
 * fields describing the card, payment, amount and timing. Data is a static nested class, so it can
 * be created without an enclosing RechargeDetailModel, unlike the inner Data classes of several
 * sibling models.
 */
package com.braledor.traffic.cytebex.business.pay.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.io.Serializable;

public class RechargeDetailModel extends BaseHttpModel<RechargeDetailModel.Data>{

    public static class Data implements Serializable{
        private String cardBalance;
        private String cardId;
        private int cardSn;
        private int payType;
        private int rechargeId;
        /**
         * rechargeTime is a long, while transDate and transTime are strings, so timing arrives in
         * two forms. Only cardSn, transDate and transTime have setters; every other field is
         * read-only here.
         */
        private long rechargeTime;
        private int rechargeType;
        private int status;
        /**
         * transAmount is an int, unlike the string cardBalance, so the two cannot be compared or
         * combined until one of them is converted.
         */
        private int transAmount;
        private String transDate;
        private String transSeqId;
        private String transTime;

        public String getCardBalance() {
            return cardBalance;
        }

        public String getCardId() {
            return cardId;
        }

        public int getCardSn() {
            return cardSn;
        }

        public int getPayType() {
            return payType;
        }

        public int getRechargeId() {
            return rechargeId;
        }

        public long getRechargeTime() {
            return rechargeTime;
        }

        public int getRechargeType() {
            return rechargeType;
        }

        public int getStatus() {
            return status;
        }

        public int getTransAmount() {
            return transAmount;
        }

        public String getTransDate() {
            return transDate;
        }

        public String getTransSeqId() {
            return transSeqId;
        }

        public String getTransTime() {
            return transTime;
        }

        public void setCardSn(int cardSn) {
            this.cardSn = cardSn;
        }

        public void setTransDate(String transDate) {
            this.transDate = transDate;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }
    }
}
