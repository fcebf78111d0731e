/*
 * Holds one notification message: a type string, a nested Data payload with trip, payment and
 * announcement fields, and a read flag. The outer class holds Data, and both implement
 * Serializable, so the whole message can go through Java serialization as one object graph. Data
 * is mostly plain getters and setters. Its one derived value is getPayStatusText, which turns the
 * raw payStatus string into a localized paid or unpaid label. The read flag is not part of Data
 * and is changed only through setRead.
 */
package com.braledor.traffic.cytebex.business.message.model;

import android.text.TextUtils;

import com.braledor.traffic.cytebex.R;

import app.util.FormatUtils;

import java.io.Serializable;

public class NotifyMessageModel implements Serializable{

    /**
     * 消息类型 1
     */
    public static final String TYPE_1 = "1";
    /**
     * 消息类型 2
     */
    public static final String TYPE_2 = "2";
    /**
     * 消息类型 3
     */
    public static final String TYPE_3 = "3";
    /**
     * Raw type string; the TYPE_ constants above give the three values declared for it, but
     * nothing here checks that the value is one of them.
     */
    private String msgType;

    /**
     * Null until setData is called, so callers of getData must handle a missing payload.
     */
    private Data data;

    /**
     * Starts false for every new instance and changes only through setRead; it lives outside Data,
     * so replacing the payload with setData keeps the read state.
     */
    private boolean isRead = false;
    /**
     * Must stay Serializable: the outer class is Serializable and holds a Data reference, so a
     * non-serializable Data would make serializing a message with a payload throw
     * NotSerializableException.
     */
    public static class Data implements Serializable{

        private int state;
        private String title;
        /**
         * Kept as an int here, while RidingRecordModel.TransBean holds its transAmount as a
         * String, so code that moves values between the two must convert.
         */
        private int transAmount;
        private String transSeqId;
        private String transTime;

        private String announcementUrl;//交通公告地址
        private String inStation;//进站站点名称
        private String lineName;//线路名称
        private String notification;//公告
        private String outStation;//出站站点名称
        private String payName;//支付方式
        private String payStatus;//交易支付状态("0"为未支付)
        private String payTime;//交易支付时间
        private int realAmount;//实际交通费
        private String returnCode;//反馈码

        public void setState(int state) {
            this.state = state;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTransAmount(int transAmount) {
            this.transAmount = transAmount;
        }

        public void setTransSeqId(String transSeqId) {
            this.transSeqId = transSeqId;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }

        public String getAnnouncementUrl() {
            return announcementUrl;
        }

        public String getInStation() {
            return inStation;
        }

        public String getLineName() {
            return lineName;
        }

        public String getNotification() {
            return notification;
        }

        /**
         * TextUtils.equals handles null, so only the exact string "0" gives the msg_unpay text,
         * and every other value gives msg_payed. For example, "1", "9", "" and null all show as
         * paid.
         */
        public String getPayStatusText() {
            return TextUtils.equals("0", payStatus) ? FormatUtils.getString2(R.string.msg_unpay) : FormatUtils.getString2(R.string.msg_payed);
        }

        public String getOutStation() {
            return outStation;
        }

        public String getPayName() {
            return payName;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getPayTime() {
            return payTime;
        }

        public int getRealAmount() {
            return realAmount;
        }

        public String getReturnCode() {
            return returnCode;
        }

        public int getState() {
            return state;
        }

        public String getTitle() {
            return title;
        }

        public int getTransAmount() {
            return transAmount;
        }

        public String getTransSeqId() {
            return transSeqId;
        }

        public String getTransTime() {
            return transTime;
        }

        public void setAnnouncementUrl(String announcementUrl) {
            this.announcementUrl = announcementUrl;
        }

        public void setInStation(String inStation) {
            this.inStation = inStation;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public void setNotification(String notification) {
            this.notification = notification;
        }

        public void setOutStation(String outStation) {
            this.outStation = outStation;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setRealAmount(int realAmount) {
            this.realAmount = realAmount;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }
    }

    public Data getData() {
        return data;
    }

    public String getMsgType() {
        return msgType;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setRead(boolean read) {
        isRead = read;
    }
}
