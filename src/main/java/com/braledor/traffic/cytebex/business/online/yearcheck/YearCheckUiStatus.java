/*
 * Three states of the year-check screen: idle, waiting, error.
 */
package com.braledor.traffic.cytebex.business.online.yearcheck;

public enum YearCheckUiStatus {
    IDLE, WAITING, ERROR
}
