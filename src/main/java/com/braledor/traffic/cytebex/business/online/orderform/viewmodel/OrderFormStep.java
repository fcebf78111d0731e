/*
 * The three form steps in order. Step two's cancel moves back to ONE through changeStep.
 */
package com.braledor.traffic.cytebex.business.online.orderform.viewmodel;

public enum OrderFormStep {
    ONE, TWO, THREE
}
