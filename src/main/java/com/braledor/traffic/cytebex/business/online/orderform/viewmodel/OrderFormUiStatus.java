/*
 * Three UI states for the order form, with no data attached to any of them.
 */
package com.braledor.traffic.cytebex.business.online.orderform.viewmodel;

public enum OrderFormUiStatus {
    IDLE, WAITING, TOAST
}
