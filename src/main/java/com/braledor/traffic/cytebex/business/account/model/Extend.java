/*
 * Serializable holder for an activity's begin and end time in milliseconds, with plain getters and
 * setters. Both values stay 0 until they are set.
 */
package com.braledor.traffic.cytebex.business.account.model;

import java.io.Serializable;

/**
 * 公告扩展信息：活动的起止时间（毫秒）
 */
public class Extend implements Serializable {

    private long beginTime;
    private long endTime;

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
