/*
 * Describes the response for a list of riding records. It extends BaseHttpModel with DataBean as
 * its payload type, and DataBean carries a total count plus a list of TransBean entries. Each
 * TransBean is one trip transaction with its stations, line, payment method and status, amounts,
 * time, sequence id and transaction type. Both nested classes are Serializable, so a record can be
 * passed on whole after it is loaded.
 */
package com.braledor.traffic.cytebex.business.message.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.io.Serializable;
import java.util.List;

public class RidingRecordModel extends BaseHttpModel<RidingRecordModel.DataBean> {

    /**
     * Exposes getters only, so total and trans can be filled only by code that writes the private
     * fields directly.
     */
    public static class DataBean implements Serializable {

        /**
         * Stored separately from trans, so it need not equal trans.size(); it stays 0 when the
         * source gives no value.
         */
        private int total;
        private List<TransBean> trans;

        public int getTotal() {
            return total;
        }

        /**
         * Returns the stored list itself, which is null when no list was populated; callers should
         * check for null and an empty list before iterating.
         */
        public List<TransBean> getTrans() {
            return trans;
        }


    }

    public static class TransBean implements Serializable {

        /**
         * These constants are Strings while payStatus is an int, so a comparison needs a
         * conversion, for example String.valueOf(getPayStatus()).equals(STATE_9) for a status of
         * 9.
         */
        public static final String STATE_0 = "0";//交易支付状态
        public static final String STATE_1 = "1";//交易支付状态
        public static final String STATE_9 = "9";//交易支付状态
        /**
         * 交易类型 1
         */
        public static final int TRANS_TYPE_1 = 1;

        /**
         * 进站站点名称
         */
        private String inStation;
        /**
         * 线路名称
         */
        private String lineName;
        /**
         * 出站站点名称
         */
        private String outStation;
        /**
         * 支付方式
         */
        private String payName;
        /**
         * 交易支付状态
         */
        private int payStatus;
        /**
         * 交易支付时间
         */
        private String payTime;
        /**
         * 交易金额
         */
        private String transAmount;
        /**
         * 反馈码
         */
        private String returnCode;

        /**
         * 实际交通费
         */
        private String realAmount;

        /**
         * Returned as the raw String, unlike the int amounts in NotifyMessageModel.Data; any
         * arithmetic needs parsing first, and it may be null.
         */
        public String getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        /**
         * 交易时间
         */
        private String transTime;

        /**
         * 交易流水号
         */
        private String transSeqId;


        /**
         * 交易类型
         */
        private int transType;

        public String getInStation() {
            return inStation;
        }

        public String getLineName() {
            return lineName;
        }

        public String getOutStation() {
            return outStation;
        }

        public String getPayName() {
            return payName;
        }

        /**
         * Primitive int, so a status missing from the source reads as 0, the same as an explicit
         * 0.
         */
        public int getPayStatus() {
            return payStatus;
        }

        public String getPayTime() {
            return payTime;
        }


        public String getRealAmount() {
            return realAmount;
        }

        public String getReturnCode() {
            return returnCode;
        }


        public String getTransSeqId() {
            return transSeqId;
        }

        public String getTransTime() {
            return transTime;
        }

        /**
         * Like payStatus, this defaults to 0 when unset, which differs from TRANS_TYPE_1.
         */
        public int getTransType() {
            return transType;
        }

        public void setInStation(String inStation) {
            this.inStation = inStation;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public void setOutStation(String outStation) {
            this.outStation = outStation;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }


        public void setRealAmount(String realAmount) {
            this.realAmount = realAmount;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }


        public void setTransSeqId(String transSeqId) {
            this.transSeqId = transSeqId;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }

        public void setTransType(int transType) {
            this.transType = transType;
        }
    }
}
