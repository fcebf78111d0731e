/*
 * Vertical photo slot that inflates its own binding in the constructor. setImage shows a picked
 * image's Uri. The click that picks the image is attached by the caller.
 */
package com.braledor.traffic.cytebex.business.online.common.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.ui.binding.BizOrderFormUploaderBinding;

/**
 * 上传照片的格子：点击选图，选好后显示所选图片（布局 layout_biz_order_form_uploader）
 */
public class BizOrderFormUploaderLayout extends LinearLayout {

    private final BizOrderFormUploaderBinding binding;

    public BizOrderFormUploaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = BizOrderFormUploaderBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * A null Uri clears the shown image, which is what an empty slot receives.
     */
    public void setImage(Uri uri) {
        binding.imageView.setImageURI(uri);
    }
}
