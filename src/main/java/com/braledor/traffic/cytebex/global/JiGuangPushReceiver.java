/*
 * Receives JPush broadcasts and turns their JSON payloads into NotifyMessageModel objects. Custom
 * messages and arriving notifications are parsed, given the notification title, stamped with the
 * current time and saved to a per-user history capped at 20. They are then posted on the bus as
 * receiveServerMsg. Opened notifications are marked read and saved again, then open an
 * announcement page for msgType "3" or a riding record detail screen for anything else.
 * notificationTitle is set only by extractPushContent and read by handleServerMessage, so
 * extraction must come first in the same onReceive.
 */
package com.braledor.traffic.cytebex.global;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.message.activity.RidingRecordDetailActivity;
import com.braledor.traffic.cytebex.business.message.model.NotifyMessageModel;
import com.braledor.traffic.cytebex.business.message.model.RidingRecordModel;
import com.braledor.traffic.cytebex.common.webview.H5Activity;

import app.common.AppContext;
import app.util.LogUtils;
import app.util2.UserCache;
import app.common2.RxBusProvider;
import app.common2.util.DateUtils;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.List;

public class JiGuangPushReceiver extends BroadcastReceiver {

    private String notificationTitle;

    /**
     * Returns null for null input or for any Gson failure, so callers need only one null check.
     */
    private NotifyMessageModel parseMessage(String message) {

        if (message == null) {
            return null;
        }
        NotifyMessageModel model = null;
        try {
            model = new Gson().fromJson(message
                    , NotifyMessageModel.class);
        } catch (Exception e) {
        }
        return model;
    }

    /**
     * Any value that does not parse, null included, gives 0: "2" gives 2, "abc" gives 0.
     */
    private int parsePayStatus(String payStatus) {

        int status = 0;
        try {
            status = Integer.valueOf(payStatus);

        } catch (Exception e) {
        }
        return status;
    }

    private void handleServerMessage(String result) {

        NotifyMessageModel notifyMessageModel = parseMessage(result);
        if (notifyMessageModel == null) {
            return;
        }
        // The title from the notification extras replaces whatever title the payload carried.
        notifyMessageModel.getData().setTitle(notificationTitle);
        saveToHistory(notifyMessageModel);


        RxBusProvider.getBus().post("receiveServerMsg", notifyMessageModel);
    }

    private String extractPushContent(Intent intent) {

        Bundle bundle = intent.getExtras();

        // Returning here leaves notificationTitle as it was before.
        if (bundle == null) return null;

        String content = bundle.getString(JPushInterface.EXTRA_EXTRA);

        notificationTitle = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);

        LogUtils.logDebug("消息：", content);
        LogUtils.logDebug("消息标题：", notificationTitle);

        if (content == null) {
            return null;
        }

        // Undoes JSON nested as a string: {"data":"{\"a\":1}"} loses its backslashes to become
        // {"data":"{"a":1}"}, then the quotes around the braces go, giving {"data":{"a":1}}. Every
        // backslash is removed, including ones inside other string values.
        return content
                .replace("\\", "")
                .replace("\"" + "{", "{")
                .replace("}" + "\"", "}");
    }

    /**
     * 保存到本地缓存
     */
    private void saveToHistory(NotifyMessageModel notifyMessage) {

        if (notifyMessage == null) return;

        // The stored time is the moment of saving, not a time from the payload.
        long mills = System.currentTimeMillis();
        String timeStr = DateUtils.formatTime(mills);

        notifyMessage.getData().setTransTime(timeStr);


        List<NotifyMessageModel> notifyMessages = UserCache.getNotifyMessages();
        // History is kept newest first; reversing puts the oldest at index 0 so the new message
        // can be appended, and the list is reversed back before saving.
        Collections.reverse(notifyMessages);

        int messagesLength = notifyMessages.size();
        if (messagesLength != 0) {
            // Only the first entry with the same transSeqId is removed; entries with an empty id
            // never match, so they are never replaced.
            for (int i = 0; i < messagesLength; i++) {
                NotifyMessageModel temp = notifyMessages.get(i);
                String seqId = temp.getData().getTransSeqId();

                if (!TextUtils.isEmpty(seqId) &&
                        TextUtils.equals(notifyMessage.getData().getTransSeqId(), seqId)) {
                    notifyMessages.remove(i);
                    break;
                }
            }

            // The cap uses the size from before the duplicate was removed: 20 entries with a
            // duplicate go to 19, then 18, and end at 19 once the new one is added.
            if (messagesLength >= 20) {
                notifyMessages.remove(0);
            }
        }
        notifyMessages.add(notifyMessage);
        Collections.reverse(notifyMessages);

        UserCache.saveNotifyMessages(notifyMessages);
    }


    @Override
    public void onReceive(Context context, Intent intent) {

        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Bundle bundle = intent.getExtras();

            if (bundle == null) return;

            String content = bundle.getString(JPushInterface.EXTRA_MESSAGE);// 消息内容

            //自定义消息
            handleServerMessage(content);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            //通知内容
            BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(AppContext.getAppContext());

            // Registers this style as builder id 1, the one JPush uses for notifications that ask
            // for builder 1.
            builder.statusBarDrawable = R.drawable.jpush_notification_icon;
            builder.notificationFlags = Notification.FLAG_AUTO_CANCEL
                    | Notification.FLAG_SHOW_LIGHTS;  //设置为自动消失
            builder.notificationDefaults = Notification.DEFAULT_SOUND
                    | Notification.DEFAULT_VIBRATE
                    | Notification.DEFAULT_LIGHTS;  //设置为铃声与震动都要
            JPushInterface.setPushNotificationBuilder(1, builder);

            String extraJson = extractPushContent(intent);// 消息内容

            handleServerMessage(extraJson);


        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            String content = extractPushContent(intent);// 消息内容

            if (content == null || content.isEmpty()) return;

            NotifyMessageModel model = parseMessage(content);
            if (model == null) {
                return;
            }
            model.setRead(true);
            // Read before saveToHistory, which overwrites transTime with the current time, so the
            // detail screen gets the payload's time.
            String transTime = model.getData().getTransTime();
            saveToHistory(model);

            // msgType is compared as a string; any other value, null included, takes the riding
            // record branch.
            if (TextUtils.equals("3", model.getMsgType())) {
                //公告类型
                H5Activity.start(context, model.getData().getAnnouncementUrl());
            } else {
                //骑行记录
                NotifyMessageModel.Data data = model.getData();

                // Amounts are turned into strings and payStatus is parsed, so an unparsable status
                // shows as 0.
                RidingRecordModel.TransBean transBean = new RidingRecordModel.TransBean();
                transBean.setRealAmount(String.valueOf(data.getRealAmount()));
                transBean.setReturnCode(data.getReturnCode());
                transBean.setTransAmount(String.valueOf(data.getTransAmount()));
                transBean.setLineName(data.getLineName());
                transBean.setTransTime(transTime);
                transBean.setTransSeqId(data.getTransSeqId());
                transBean.setPayStatus(parsePayStatus(data.getPayStatus()));
                transBean.setPayName(data.getPayName());

                RidingRecordDetailActivity.launch(AppContext.getAppContext(), transBean);
            }
        }
    }

}
