/*
 * Response model for recharge records: the payload holds one page of records plus the total across
 * all pages. The list fragment compares that total with its loaded count to decide whether to page
 * on.
 */
package com.braledor.traffic.cytebex.business.travel.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.io.Serializable;
import java.util.List;

/**
 * 电子市民卡充值记录列表
 */
public class ECitizenCardRechargeRecordListModel extends BaseHttpModel<ECitizenCardRechargeRecordListModel.DataBean> {

    public static class DataBean implements Serializable {
        private int total;
        private List<ECitizenCardRechargeRecordModel> records;

        public int getTotal() {
            return total;
        }

        public List<ECitizenCardRechargeRecordModel> getRecords() {
            return records;
        }
    }
}
