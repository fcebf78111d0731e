/*
 * Holds one photo for a JSON request. The final fields are set only in the constructor and have no
 * getters, so Gson reads them through the @SerializedName keys.
 */
package app.card.model2;

import com.google.gson.annotations.SerializedName;

/**
 * 申请中上传的一张照片：种类（ImageType 名称）与 Base64 编码的图片内容
 */
public final class CardImage {
    @SerializedName("imageType")
    private final String imageType;
    @SerializedName("image")
    private final String image;

    public CardImage(String imageType, String image) {
        this.imageType = imageType;
        this.image = image;
    }
}
