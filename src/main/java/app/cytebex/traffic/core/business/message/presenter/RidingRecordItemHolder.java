/*
 * Binds one riding transaction to a list row: the time, the line, a consumption or charge label,
 * the amount in yuan, and a coloured payment status. Paid rows also get a delayed-charge marker,
 * and tapping a row opens the detail screen with the same bean.
 */
package app.cytebex.traffic.core.business.message.presenter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.message.activity.RidingRecordDetailActivity;
import com.braledor.traffic.cytebex.business.message.model.RidingRecordModel;
import com.braledor.traffic.cytebex.business.message.view.RidingRecordItemLayout;

import ui.mvp.base.BaseViewRenderer;
import app.util.FormatUtils;
import app.common2.util.DateUtils;

import java.util.Objects;

public class RidingRecordItemHolder extends BaseViewRenderer<RidingRecordItemLayout, RidingRecordModel.TransBean> {

    /**
     * status is a string resource id, not a number to print, and color is a colour resource that
     * FormatUtils resolves.
     */
    private void setPayStatus(TextView tv, int status, int color) {
        tv.setText(status);
        tv.setTextColor(FormatUtils.getColor2(color));
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void render(RidingRecordItemLayout view, RidingRecordModel.TransBean data) {
        if (view == null || data == null) {
            return;
        }

        view.getRidingTime().setText(FormatUtils.formatDateTime(data.getTransTime()));
        view.getRidingNumber().setText(FormatUtils.getStringFormatted(R.string.bus_line,data.getLineName()));
        int transType=data.getTransType();
        int transTypeText=R.string.consume;
        // Only transType 1 counts as a consumption; every other value, including 0, is labelled as
        // a charge.
        if(transType!=1){
            transTypeText=R.string.charge;
        }
        view.getRidingTransactionType().setText(FormatUtils.getString2(transTypeText));
        view.getRidingAmounts().setText(FormatUtils.getStringFormatted(R.string.money_yuan, FormatUtils.formatCentsText(data.getRealAmount())));

        // The int status is compared as text: 1 means paid, 0 unpaid and 9 paying. Any other value
        // sets neither the status text nor the markers, so they keep the row's earlier state.
        String payStatus=String.valueOf(data.getPayStatus());
        if (TextUtils.equals("1",payStatus)) {
            setPayStatus(view.getRidingPayStatus(), R.string.payed, R.color.color_999999);
            // Both times go through parseTime and must parse, or requireNonNull throws. The
            // markers show when payment came at least 600000 ms after the ride: 08:00:00 and
            // 08:15:00 give 900000. Without a payTime, eTime is 0 and they stay hidden.
            long oTime = Objects.requireNonNull(DateUtils.parseTime(data.getTransTime())).getTime();
            long eTime = 0;
            if(data.getPayTime()!=null){
                eTime =  Objects.requireNonNull(DateUtils.parseTime(data.getPayTime())).getTime();
            }

            if (eTime - oTime >= 10*60*1000L) {
                view.getmDelayedCharge().setVisibility(View.VISIBLE);
                view.getivDelayedCharge().setVisibility(View.VISIBLE);
            } else {
                view.getmDelayedCharge().setVisibility(View.GONE);
                view.getivDelayedCharge().setVisibility(View.GONE);
            }
        } else if (TextUtils.equals("0",payStatus)) {
            setPayStatus(view.getRidingPayStatus(), R.string.unpay, R.color.color_F35F60);
            view.getmDelayedCharge().setVisibility(View.GONE);
            view.getivDelayedCharge().setVisibility(View.GONE);
        }else if (TextUtils.equals("9",payStatus)) {
            setPayStatus(view.getRidingPayStatus(), R.string.paying, R.color.colorPrimary);
            view.getmDelayedCharge().setVisibility(View.GONE);
            view.getivDelayedCharge().setVisibility(View.GONE);
        }
        view.setOnClickListener(v -> RidingRecordDetailActivity.launch(v.getContext(), data));
    }
}
