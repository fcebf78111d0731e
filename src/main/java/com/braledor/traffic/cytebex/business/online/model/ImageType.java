package com.braledor.traffic.cytebex.business.online.model;

/**
 * 上传照片的种类（imageList 中的 imageType 为其名称）
 */
public enum ImageType {
    /**
     * Pickers use the ordinal as their request code, so reordering these constants changes the
     * codes.
     */
    HEAD_PHOTO, ID_CARD_FRONT, ID_CARD_BACK, SPECIAL_CERT
}
