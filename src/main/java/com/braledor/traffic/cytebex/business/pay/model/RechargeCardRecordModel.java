/*
 * Plain serializable record of one card transaction: overdraft limit, sequence number, terminal
 * number, amount, time and type. Unlike the response models beside it, it has no base class and
 * offers a setter for every field, so callers can both fill and read it.
 */
package com.braledor.traffic.cytebex.business.pay.model;

import java.io.Serializable;

/**
 * Describe:卡交易记录返回
 */
public class RechargeCardRecordModel implements Serializable{

    /**
     * Every value, including amount and time, is a string, so any arithmetic or ordering needs
     * parsing by the caller. For example, a plain string comparison puts "100" before "20".
     */
    private String overdraftLimit;
    private String sequenceNumber;
    private String terminalNumber;
    private String transactionAmount;
    private String transactionTime;
    private String transactionType;

    public String getOverdraftLimit() {
        return overdraftLimit;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public String getTerminalNumber() {
        return terminalNumber;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setOverdraftLimit(String overdraftLimit) {
        this.overdraftLimit = overdraftLimit;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public void setTerminalNumber(String terminalNumber) {
        this.terminalNumber = terminalNumber;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionTime(String transactionTime) {
        this.transactionTime = transactionTime;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
