package com.braledor.traffic.cytebex.business.travel.model;

/**
 * 实体卡充值使用记录
 */
public class EntityCardRechargeUseRecordModel extends UseRecordModel {
}
