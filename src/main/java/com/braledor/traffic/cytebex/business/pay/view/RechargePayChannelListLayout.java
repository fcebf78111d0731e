/*
 * Builds a vertical list of payment-channel rows from a list of PayChannelInfo entries and tracks
 * which one is chosen. setPayChannelInfo inflates one PayManageModeItemLayout per entry and fills
 * it from that entry. It gives each row the entry's list index as its view id and the entry itself
 * as its tag, then follows the row with a thin divider. Tapping a row calls selectPayChannel,
 * which finds the rows by those ids, checks the tapped one and unchecks the rest. It also updates
 * selectedIndex and currentPayChannelName, which the two getters return.
 */
package com.braledor.traffic.cytebex.business.pay.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

import com.braledor.traffic.cytebex.R;

import app.util.ScreenUtils;
import app.util.ViewInflater;

import java.util.List;

/**
 * @description: 支付渠道
 */
public class RechargePayChannelListLayout extends LinearLayout {

    /**
     * Index into the list last passed to setPayChannelInfo; set from the entry the list marks as
     * selected, and updated when a row is tapped.
     */
    private int selectedIndex = 0;
    /**
     * Starts as a fixed name; taken from the entry the list marks as selected, and updated when
     * a row is tapped.
     */
    private String currentPayChannelName = "微信支付";

    /**
     * 支付渠道信息
     */
    public static class PayChannelInfo {
        /**
         * Drawable resource id that setPayChannelInfo passes as the start drawable of the row's
         * name text; 0 means no drawable.
         */
        private int payChannelIcon;
        private String payChannelName;
        /**
         * Read only while rows are built, to set the check box and to seed the selection; tapping
         * a row never writes this flag back.
         */
        private boolean selected;

        /**
         * A null title skips all three extra views, so additionalIcon and discountInfo are applied
         * only when this is set.
         */
        private String additionalTitle;
        private int additionalIcon;
        private String discountInfo;

        private int payChannelType;


        public int getAdditionalIcon() {
            return additionalIcon;
        }

        public String getAdditionalTitle() {
            return additionalTitle;
        }

        public String getDiscountInfo() {
            return discountInfo;
        }

        public int getPayChannelIcon() {
            return payChannelIcon;
        }

        public String getPayChannelName() {
            return payChannelName;
        }

        public int getPayChannelType() {
            return payChannelType;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setAdditionalIcon(int additionalIcon) {
            this.additionalIcon = additionalIcon;
        }

        public void setAdditionalTitle(String additionalTitle) {
            this.additionalTitle = additionalTitle;
        }

        public void setDiscountInfo(String discountInfo) {
            this.discountInfo = discountInfo;
        }

        public void setPayChannelIcon(int payChannelIcon) {
            this.payChannelIcon = payChannelIcon;
        }

        public void setPayChannelName(String payChannelName) {
            this.payChannelName = payChannelName;
        }

        public void setPayChannelType(int payChannelType) {
            this.payChannelType = payChannelType;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public RechargePayChannelListLayout(Context context) {
        super(context);
    }

    public RechargePayChannelListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Both factories cast the root of recharge_pay_channel_list_layout, so that layout's root must
     * be this class or the cast fails.
     */
    public static RechargePayChannelListLayout inflate(Context context) {
        return (RechargePayChannelListLayout) ViewInflater.inflateWithContext(context, R.layout.recharge_pay_channel_list_layout);
    }

    public static RechargePayChannelListLayout inflate(ViewGroup viewGroup) {
        return (RechargePayChannelListLayout) ViewInflater.inflateWithGroup(viewGroup, R.layout.recharge_pay_channel_list_layout);
    }

    /**
     * 获取选中的支付渠道
     *
     */
    public String getCurrentPayChannelName() {
        return this.currentPayChannelName;
    }

    /**
     * 获取选中的item
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * 显示支付渠道
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setPayChannelInfo(List<PayChannelInfo> payChannelInfos) {
        // A null or empty list returns before any row is added, so selectedIndex and
        // currentPayChannelName keep their current values.
        if (payChannelInfos == null || payChannelInfos.isEmpty()) return;

        // Each call appends a row and a divider per entry after any children already present;
        // nothing is removed first.
        for (int i = 0; i < payChannelInfos.size(); i++) {
            final PayChannelInfo payChannelInfo = payChannelInfos.get(i);
            PayManageModeItemLayout cardCenterMainModeLayout = PayManageModeItemLayout.inflateWithContext(getContext());
            cardCenterMainModeLayout.getCheckBox().setVisibility(View.VISIBLE);
            cardCenterMainModeLayout.getPayStatus().setVisibility(View.GONE);
            // With the box not clickable, a tap goes to the row's listener, so the check mark
            // changes only through this class.
            cardCenterMainModeLayout.getCheckBox().setClickable(false);
            cardCenterMainModeLayout.getPayMode().setText(payChannelInfos.get(i).getPayChannelName());
            cardCenterMainModeLayout.getCheckBox().setChecked(payChannelInfos.get(i).isSelected());
            // If several entries are marked selected, the last one wins. For example, with A and C
            // selected out of A, B, C, selectedIndex ends as 2 and the name as C, while both A's
            // and C's boxes are shown checked.
            if (payChannelInfo.isSelected()) {
                selectedIndex = i;
                currentPayChannelName = payChannelInfo.getPayChannelName();
            }
            // The id equals the entry's index; selectPayChannel finds each row with
            // findViewById(i) and matches the tapped row by this id.
            cardCenterMainModeLayout.setId(i);
            cardCenterMainModeLayout.setTag(payChannelInfos.get(i));
            // The listener captures this same list, so selectPayChannel loops over exactly the ids
            // 0 to size-1 that were assigned here.
            cardCenterMainModeLayout.setOnClickListener(v -> selectPayChannel(payChannelInfos, v));
            // The relative drawable setter needs API 17, which is why the method carries
            // @RequiresApi for JELLY_BEAN_MR1.
            cardCenterMainModeLayout.getPayMode().setCompoundDrawablesRelativeWithIntrinsicBounds(payChannelInfos.get(i).getPayChannelIcon(), 0, 0, 0);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // Height is fixed at 50dp and overrides the WRAP_CONTENT given just above.
            layoutParams.height = ScreenUtils.dpToPx(50, getContext());
            cardCenterMainModeLayout.setLayoutParams(layoutParams);
            if (payChannelInfo.getAdditionalTitle() != null) {
                cardCenterMainModeLayout.getAddition().setText(payChannelInfo.getAdditionalTitle());
                cardCenterMainModeLayout.getAddition().setCompoundDrawablesRelativeWithIntrinsicBounds(payChannelInfo.getAdditionalIcon(), 0, 0, 0);
                cardCenterMainModeLayout.getDiscountInfo().setText(payChannelInfo.getDiscountInfo());
            }
            addView(cardCenterMainModeLayout);
            // Divider 0.5dp high, inset 20dp from the start, added after every row including the
            // last.
            View view = new View(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.height = ScreenUtils.dpToPx(0.5f, getContext());
            params.setMargins(ScreenUtils.dpToPx(20f, getContext()), 0, 0, 0);
            view.setBackgroundColor(getResources().getColor(R.color.color_f7f7f7));
            view.setLayoutParams(params);
            addView(view);
        }
    }

    /**
     * 选中支付渠道
     *
     */
    private void selectPayChannel(List<PayChannelInfo> payChannelInfos, View view) {
        View centerMainModeLayout;
        int id = view.getId();
        // Walks every index so that exactly one row ends checked: the one whose id equals the
        // tapped view's id.
        for (int i = 0; i < payChannelInfos.size(); i++) {
            centerMainModeLayout = findViewById(i);
            if (id == i) {
                // The name comes from the tag set when the row was built, not from a new lookup in
                // the list.
                PayChannelInfo payChannelInfo = (PayChannelInfo) centerMainModeLayout.getTag();
                currentPayChannelName = payChannelInfo.getPayChannelName();
                selectedIndex = i;
                ((PayManageModeItemLayout)centerMainModeLayout).getCheckBox().setChecked(true);
            }else{
                ((PayManageModeItemLayout)centerMainModeLayout).getCheckBox().setChecked(false);
            }
        }
    }

}
