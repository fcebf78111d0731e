package com.braledor.traffic.cytebex.business.online.yearcheck;

/**
 * 工单年检：ONE 贴卡，TWO 年检完成
 */
public enum YearCheckStep {
    ONE, TWO
}
