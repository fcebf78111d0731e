/*
 * Generic response model for usage record lists. Each page holds a total count and records of type
 * T, so the riding and travel-union endpoints share one shape.
 */
package com.braledor.traffic.cytebex.business.travel.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.io.Serializable;
import java.util.List;

/**
 * 电子市民卡使用记录列表，T 为记录类型
 */
public class ECitizenCardUseRecordListModel<T> extends BaseHttpModel<ECitizenCardUseRecordListModel.DataBean<T>> {

    public static class DataBean<T> implements Serializable {
        private int total;
        private List<T> records;

        public int getTotal() {
            return total;
        }

        public List<T> getRecords() {
            return records;
        }
    }
}
