/*
 * Two states of the year-check application screen: idle, waiting.
 */
package com.braledor.traffic.cytebex.business.online.yearcheckform;

public enum YearCheckFormUiStatus {
    IDLE, WAITING
}
