/*
 * Serializable data for one recharge record, read through accessors without a get prefix. The list
 * uses payment type, card number, time and amount, and passes the whole record to the details
 * screen.
 */
package com.braledor.traffic.cytebex.business.travel.model;

import java.io.Serializable;

/**
 * 电子市民卡充值记录；金额、余额以分为单位，充值时间为毫秒
 */
public class ECitizenCardRechargeRecordModel implements Serializable {
    /**
     * 1 微信，2 银联
     */
    private int paymentType;
    private String cardNumber;
    private long rechargeTime;
    private int amount;
    private int balance;

    public int paymentType() {
        return paymentType;
    }

    public String cardNumber() {
        return cardNumber;
    }

    public long rechargeTime() {
        return rechargeTime;
    }

    public int amount() {
        return amount;
    }

    public int balance() {
        return balance;
    }
}
