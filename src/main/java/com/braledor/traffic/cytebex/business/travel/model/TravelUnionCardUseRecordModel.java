package com.braledor.traffic.cytebex.business.travel.model;

/**
 * 交通联合卡使用记录
 */
public class TravelUnionCardUseRecordModel extends UseRecordModel {
}
