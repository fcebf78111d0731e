/*
 * Response model whose payload holds only the travel-union card's QR code string.
 */
package com.braledor.traffic.cytebex.business.travel.model;

import com.braledor.traffic.cytebex.common.http.BaseHttpModel;

import java.io.Serializable;

/**
 * 交通联合卡二维码
 */
public class TravelUnionCardQrCodeModel extends BaseHttpModel<TravelUnionCardQrCodeModel.DataBean> {

    public static class DataBean implements Serializable {
        private String qrCode;

        public String getQrCode() {
            return qrCode;
        }
    }
}
