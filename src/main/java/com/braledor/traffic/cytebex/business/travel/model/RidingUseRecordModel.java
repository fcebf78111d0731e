package com.braledor.traffic.cytebex.business.travel.model;

/**
 * 乘车使用记录
 */
public class RidingUseRecordModel extends UseRecordModel {
}
