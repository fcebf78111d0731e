/*
 * Response model for the transaction record query, filled by Gson from JSON. DataBean holds one
 * page of records under the JSON key records plus a total count. Each TransactionRecordBean turns
 * its numeric transaction type into a display label and an income or expense flag.
 */
package com.braledor.traffic.cytebex.business.card.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * function: 获取交易记录
 */
public class TransactionRecordListModel extends BaseHttpModel<TransactionRecordListModel.DataBean> {

    public static class DataBean implements Serializable {
        /**
         * The Java field is named items, but the JSON key and the getter both use records.
         */
        @SerializedName("records")
        private List<TransactionRecordBean> items;

        private int total;

        public List<TransactionRecordBean> getRecords() {
            return items;
        }

        public int getTotal() {
            return total;
        }
    }

    public static class TransactionRecordBean implements Serializable {
        @SerializedName("txnTypeName")
        private String description;
        @SerializedName("txnDate")
        private String transactionTime;
        @SerializedName("txnAmt")
        private String transactionAmount;
        @SerializedName("txnType")
        private int type;

        public String getTypeName() {
            // Any type code not listed below, including 0 when the key is absent from the JSON,
            // gets this fallback label.
            String result = "其他";
            switch (type) {
                case 2062:
                    result = "钱包充值";
                    break;
                case 2451:
                    result = "卡片反充值";
                    break;
                case 8451:
                    result = "卡片消费";
                    break;
                case 2065:
                    result = "圈存";
                    break;
                case 2495:
                    result = "转圈存";
                    break;
                case 2500:
                    result = "转圈存撤销";
                    break;

            }
            return result;
        }

        /**
         * The six codes mapped above split three and three between isIncome and isExpense, so an
         * unlisted code such as 0 is neither; for example, 2065 counts as income and 2500 as
         * expense.
         */
        public boolean isIncome() {
            return type == 2062 || type == 2495 || type == 2065;
        }

        public boolean isExpense() {
            return type == 8451 || type == 2451 || type == 2500;
        }

        public String getTransactionTime() {
            return transactionTime;
        }

        public String getTransactionAmount() {
            return transactionAmount;
        }

        public int getType() {
            return type;
        }
    }
}
