/*
 * Only apply and replace exist as constants. The year-check code 3 is compared as a raw number in
 * OrderDetailActivity.
 */
package com.braledor.traffic.cytebex.business.online.orderform.model;

/**
 * 工单业务类型：handlingBusinessType 1 申办，2 补办（3 为年检）
 */
public enum OrderType {
    APPLY_CARD(1), REPLACE_CARD(2);

    public final int businessType;

    OrderType(int businessType) {
        this.businessType = businessType;
    }
}
