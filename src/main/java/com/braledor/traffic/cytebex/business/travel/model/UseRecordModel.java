/*
 * Serializable data for one usage record, shared by three subclasses that add no fields of their
 * own. Amounts and payment time are held as strings, not numbers, so any arithmetic or date
 * handling must parse them first.
 */
package com.braledor.traffic.cytebex.business.travel.model;

import java.io.Serializable;

/**
 * 电子市民卡使用记录；金额以分为单位，支付时间为 yyyyMMddHHmmss
 */
public class UseRecordModel implements Serializable {
    private String title;
    private String totalAmount;
    private String actualAmount;
    /**
     * 1 成功，2 退款中，3 异常，4 已退款，9 待支付
     */
    private int status;
    private String paymentTime;
    private String serialNumber;

    public String getTitle() {
        return title;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public int getStatus() {
        return status;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public String getSerialNumber() {
        return serialNumber;
    }
}
