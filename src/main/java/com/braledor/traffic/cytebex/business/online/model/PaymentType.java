/*
 * Each constant keeps its numeric payType code. Compare by constant and send the code.
 */
package com.braledor.traffic.cytebex.business.online.model;

/**
 * 支付方式，payType 与充值相同：1 微信，2 银联
 */
public enum PaymentType {
    WECHAT(1), UNION_PAY(2);

    public final int payType;

    PaymentType(int payType) {
        this.payType = payType;
    }
}
