/*
 * Codes are kept as strings here, unlike the integer codes of PaymentType and OrderType.
 */
package com.braledor.traffic.cytebex.business.online.orderform.model;

/**
 * 领卡方式：receiveType 1 网点自取，2 邮寄
 */
public enum ReceiveMethod {
    NETWORK("1"), POST("2");

    public final String code;

    ReceiveMethod(String code) {
        this.code = code;
    }
}
