package com.braledor.traffic.cytebex.business.online.yearcheckform;

/**
 * 年检申请：ONE 贴卡读卡，TWO 核对信息并上传照片，THREE 已提交，FOUR 提交失败
 */
public enum YearCheckFormStep {
    /**
     * FOUR leads back to TWO to submit again.
     */
    ONE, TWO, THREE, FOUR
}
