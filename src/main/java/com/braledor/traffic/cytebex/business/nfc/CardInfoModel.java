/*
 * Holds the data read for one transit card: number, balance, type, holder name and ID,
 * annual-check permission with its reason, validity, and a set of card transaction parameters.
 * Every value except allowYearCheck is kept as a String, with no parsing or checking in the
 * setters. isCardTypeInvalid is the one derived rule. The class is Serializable, so a filled
 * instance can be passed on whole.
 */
package com.braledor.traffic.cytebex.business.nfc;

import java.io.Serializable;

public class CardInfoModel implements Serializable {
    private String cardNumber;
    /**
     * Independent of purseBalance; neither setter updates the other, so the two can differ.
     */
    private String balance;
    /**
     * Defaults to "" so that isCardTypeInvalid on a fresh instance returns false without special
     * null handling.
     */
    private String cardType = "";
    // 持卡人姓名
    private String certName;
    // 持卡人身份证号
    private String certNo;
    // 是否允许年审
    private boolean allowYearCheck = false;
    // 不允许年审的原因
    private String allowYearCheckReason;
    //有效期
    private String validTime = "";

    private String algorithmTag;
    private String mac1;
    private String purseBalance;
    private String secretVersionNumber;
    private String cardRandomNumber;
    private String transactionNumber;
    private String initIssue;

    public void setMac1(String mac1) {
        this.mac1 = mac1;
    }

    public void setPurseBalance(String purseBalance) {
        this.purseBalance = purseBalance;
    }

    public void setSecretVersionNumber(String secretVersionNumber) {
        this.secretVersionNumber = secretVersionNumber;
    }

    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public String getAlgorithmTag() {
        return algorithmTag;
    }

    public String getAllowYearCheckReason() {
        return allowYearCheckReason;
    }

    public String getBalance() {
        return balance;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardRandomNumber() {
        return cardRandomNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCertName() {
        return certName;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getInitIssue() {
        return initIssue;
    }

    public String getMac1() {
        return mac1;
    }

    public String getPurseBalance() {
        return purseBalance;
    }

    public String getSecretVersionNumber() {
        return secretVersionNumber;
    }

    public String getTransactionNumber() {
        return transactionNumber;
    }

    public String getValidTime() {
        return validTime;
    }

    public boolean isAllowYearCheck() {
        return allowYearCheck;
    }

    // 卡类型为 "00" 或 "FF" 时视为无效
    public boolean isCardTypeInvalid() {
        // Only "00" is matched exactly, while "FF" ignores case, so "ff" and "Ff" also count as
        // invalid. Both equals calls return false for null, so a null or empty type gives false,
        // as does "0".
        return "00".equals(cardType) || "FF".equalsIgnoreCase(cardType);
    }

    public void setAlgorithmTag(String algorithmTag) {
        this.algorithmTag = algorithmTag;
    }

    public void setAllowYearCheck(boolean allowYearCheck) {
        this.allowYearCheck = allowYearCheck;
    }

    public void setAllowYearCheckReason(String allowYearCheckReason) {
        this.allowYearCheckReason = allowYearCheckReason;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardRandomNumber(String cardRandomNumber) {
        this.cardRandomNumber = cardRandomNumber;
    }

    /**
     * Takes any value, including null, with no check; validity is only judged later by
     * isCardTypeInvalid.
     */
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setInitIssue(String initIssue) {
        this.initIssue = initIssue;
    }
}
