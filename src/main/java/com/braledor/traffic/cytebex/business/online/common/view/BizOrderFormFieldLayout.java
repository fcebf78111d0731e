/*
 * Vertical form row. The constructor inflates the label/value binding into this view, and
 * onFinishInflate moves any children declared in XML into the binding's container, taking the
 * place of the value text. setField fills the label and the value.
 */
package com.braledor.traffic.cytebex.business.online.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.binding.BizOrderFormFieldBinding;

/**
 * 工单表单的一行：名称与值或输入控件（布局 layout_biz_order_form_field）
 */
public class BizOrderFormFieldLayout extends LinearLayout {

    private final BizOrderFormFieldBinding binding;

    public BizOrderFormFieldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = BizOrderFormFieldBinding.inflate(LayoutInflater.from(context), this);
    }

    /**
     * 布局里写在本行内的输入控件放在值的位置
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // XML children are added after the constructor's inflation, so this loop assumes the
        // binding occupies child 0 and moves each later child in order. Example: one EditText
        // child gives a count of 2, so that child is moved and the value text is hidden.
        while (getChildCount() > 1) {
            View input = getChildAt(1);
            removeViewAt(1);
            binding.container.addView(input);
            binding.tvValue.setVisibility(GONE);
        }
    }

    public void setField(String label, String value) {
        binding.tvLabel.setText(label);
        binding.tvValue.setText(value);
    }
}
