/*
 * Binds one cached notification to a list row and handles taps on it. render picks the icon, title
 * and body by message type: "1" is a consumption with line, amount, pay status and delayed-charge
 * markers, "2" is a notification text, and anything else is an announcement title. A tap first
 * marks the cached message read, saves the cache and refreshes the owning fragment. It then opens
 * the riding-record detail screen, a dialog or a web page.
 */
package app.cytebex.traffic.core.business.message.presenter;

import android.text.TextUtils;
import android.view.View;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.message.activity.RidingRecordDetailActivity;
import com.braledor.traffic.cytebex.business.message.model.NotifyMessageModel;
import com.braledor.traffic.cytebex.business.message.model.RidingRecordModel;
import com.braledor.traffic.cytebex.business.message.view.NotifyMessageItemLayout;
import com.braledor.traffic.cytebex.common.base.dialog.CommonDialog;
import com.braledor.traffic.cytebex.common.webview.H5Activity;

import app.message.fragment.NotifyMessageFragment;
import app.util2.UserCache;
import ui.mvp.base.BaseViewRenderer;
import app.util.DialogFactory;
import app.util.FormatUtils;
import app.common2.util.DateUtils;

import java.util.List;
import java.util.Objects;

public class NotifyMessageItemHolder extends BaseViewRenderer<NotifyMessageItemLayout, NotifyMessageModel> {

    /**
     * Refreshed after a message is marked read, and used as the host of the notification dialog.
     */
    private NotifyMessageFragment fragment;

    public NotifyMessageItemHolder(NotifyMessageFragment fragment) {
        this.fragment = fragment;
    }


    /**
     * Null, empty or non-numeric input makes Integer.valueOf throw, so the result is 0: "9" gives
     * 9, but "abc" gives 0.
     */
    private static int parsePayStatus(String status) {

        try {
            return Integer.valueOf(status);
        } catch (Exception e) {
            return 0;
        }

    }

    /**
     * Read state is saved before navigating: the whole cached list is loaded, one entry is
     * flagged, and the list is written back and redrawn so the unread marker disappears.
     */
    private void onItemClick(String msgType, NotifyMessageModel.Data data, View v) {
        List<NotifyMessageModel> records = UserCache.getNotifyMessages();
        // The entry is chosen by the index stateCode, not by matching data, so an out-of-range
        // value throws IndexOutOfBoundsException from List.get.
        NotifyMessageModel messageModel = records.get(stateCode);
        messageModel.setRead(true);
        UserCache.saveNotifyMessages(records);
        fragment.refreshList();
        if(TextUtils.equals(msgType,"1")){
            // Copies the message payload into a TransBean so the riding-record detail screen can
            // show it; the bean's amount setters take strings.
            RidingRecordModel.TransBean bean=new RidingRecordModel.TransBean();
            bean.setRealAmount(String.valueOf(data.getRealAmount()));
            bean.setReturnCode(data.getReturnCode());
            bean.setTransAmount(String.valueOf(data.getTransAmount()));
            bean.setLineName(data.getLineName());
            bean.setTransTime(data.getTransTime());
            bean.setTransSeqId(data.getTransSeqId());
            // A pay status that cannot be parsed becomes 0 here.
            bean.setPayStatus(NotifyMessageItemHolder.parsePayStatus(data.getPayStatus()));
            bean.setPayName(data.getPayName());
            RidingRecordDetailActivity.launch(v.getContext(), bean);
        }else{
            // This tests the cached model's type rather than the msgType argument. Type "2" shows
            // the notification text in a titled dialog whose confirm only dismisses it and whose
            // cancel does nothing.
            if(TextUtils.equals(messageModel.getMsgType(),"2")){
                DialogFactory.newFragmentTitledDialog(fragment, data.getNotification(), R.string.msg_title, new CommonDialog.OnDialogActionListener() {
                    @Override
                    public void onConfirm(CommonDialog dialog) {
                        dialog.dismissDialog();
                    }

                    @Override
                    public void onCancel(CommonDialog dialog) {

                    }
                });
            }else{
                H5Activity.start(v.getContext(),messageModel.getData().getAnnouncementUrl());
            }
        }
    }

    @Override
    public void render(NotifyMessageItemLayout view, NotifyMessageModel message) {
        // With either argument null nothing is bound and the row keeps its previous content.
        if (view == null || message == null) {
            return;
        }
        String msgType = message.getMsgType();
        NotifyMessageModel.Data data=message.getData();
        view.getIsReadFlag().setVisibility(message.isRead()?View.GONE:View.VISIBLE);
        if (TextUtils.equals(msgType, "1")) {
            view.getTypeIcon().setImageResource(R.mipmap.ic_sale);
            view.getTitle().setText(R.string.msg_consume_title);
            view.getTransInfo().setText(FormatUtils.getStringFormatted(R.string.bus_line,data.getLineName()));
            view.getTransType().setVisibility(View.VISIBLE);
            view.getTransAmount().setVisibility(View.VISIBLE);
            view.getTransType().setText(R.string.consume);
            String costs = FormatUtils.formatCentsText(String.valueOf(data.getRealAmount()));
            view.getTransAmount().setText(FormatUtils.getStringFormatted(R.string.money_yuan, costs));
            view.getTransStatus().setVisibility(View.VISIBLE);
            view.getTransStatus().setText(data.getPayStatusText());
            // The delayed-charge markers are only updated when a transaction time exists;
            // otherwise they keep the visibility the row already had.
            if(data.getTransTime()!=null&&!data.getTransTime().isEmpty()){
                // The transaction time goes through parseDate and the payment time through
                // parseTime; a null from either parser throws NullPointerException via
                // requireNonNull.
                long oTime = Objects.requireNonNull(DateUtils.parseDate(data.getTransTime())).getTime();
                long eTime = 0;
                if(data.getPayTime()!=null){
                    eTime =  Objects.requireNonNull(DateUtils.parseTime(data.getPayTime())).getTime();
                }
                // The threshold of 600000 ms is ten minutes. A transaction at 10:00:00 paid at
                // 10:12:00 gives 720000 and shows the markers. Without a payTime, eTime stays 0,
                // the difference is negative and the markers are hidden.
                if (eTime- oTime>= 10*60*1000L) {
                    view.getmDelayedCharge().setVisibility(View.VISIBLE);
                    view.getIvDelayedCharge().setVisibility(View.VISIBLE);
                } else {
                    view.getmDelayedCharge().setVisibility(View.GONE);
                    view.getIvDelayedCharge().setVisibility(View.GONE);
                }
            }
        } else if (TextUtils.equals(msgType, "2")) {
            view.getTypeIcon().setImageResource(R.mipmap.ic_binding);
            view.getTitle().setText(R.string.msg_title);
            view.getTransInfo().setText(data.getNotification());
            // Notification and announcement rows hide the amount fields and leave the
            // delayed-charge markers untouched.
            view.getTransStatus().setVisibility(View.GONE);
            view.getTransType().setVisibility(View.GONE);
            view.getTransAmount().setVisibility(View.GONE);
        } else {
            view.getTypeIcon().setImageResource(R.mipmap.ic_binding);
            view.getTitle().setText(R.string.msg_notice_title);
            view.getTransInfo().setText(data.getTitle());
            view.getTransStatus().setVisibility(View.GONE);
            view.getTransType().setVisibility(View.GONE);
            view.getTransAmount().setVisibility(View.GONE);
        }
        view.getTransTime().setText(data.getTransTime());
        // The listener captures this row's msgType and data and is replaced on each render, so a
        // reused row acts on the message it now shows.
        view.setOnClickListener(v -> onItemClick(msgType, data, v));
    }
}
