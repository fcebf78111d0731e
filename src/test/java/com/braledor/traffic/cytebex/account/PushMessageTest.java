/*
 * Feeds push payloads into the app through PushArrival.message and the notification-opened
 * broadcast, then checks NotifyMessageActivity and UserCache. The helpers find the list inside the
 * refresh layout, the shown CommonDialog and its tip text. The first test follows one message from
 * the empty screen through listing, reading and clearing. The second checks that a ride row
 * (msgType 1) starts the ride detail screen with its transaction and marks only that row read. The
 * third checks that opening a ride notification carries its transTime into the detail screen.
 */
package com.braledor.traffic.cytebex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.util2.UserCache;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.PushArrival;

import com.braledor.traffic.cytebex.AppTest;
import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.message.activity.NotifyMessageActivity;
import com.braledor.traffic.cytebex.business.message.activity.RidingRecordDetailActivity;
import com.braledor.traffic.cytebex.business.message.model.RidingRecordModel;
import com.braledor.traffic.cytebex.common.base.dialog.CommonDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A pushed message reaches the receiver, is stored and listed, opens when tapped; clear all. */
public class PushMessageTest extends AppTest {

  /**
   * Builds a msgType 2 payload with the text spliced in unescaped, so the text must hold no quotes
   * or backslashes or the JSON no longer parses.
   */
  private static void push(String text) {
    PushArrival.message(RuntimeEnvironment.getApplication(),
        "{\"msgType\":\"2\",\"data\":{\"notification\":\"" + text + "\"}}");
  }

  /**
   * The list id names the refresh container, not the list, so the helper scans its direct children
   * for the first ListView; it returns null if there is none.
   */
  private static ListView list(NotifyMessageActivity activity) {
    ViewGroup refresh = activity.findViewById(R.id.notify_message_list);
    for (int i = 0; i < refresh.getChildCount(); i++) {
      if (refresh.getChildAt(i) instanceof ListView) {
        return (ListView) refresh.getChildAt(i);
      }
    }
    return null;
  }

  private static DialogFragment dialog(NotifyMessageActivity activity) {
    return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(CommonDialog.TAG);
  }

  private static String tips(DialogFragment dialog) {
    return ((TextView) dialog.getView().findViewById(R.id.tv_dialog_title_tips)).getText().toString();
  }

  @Test
  public void pushedMessageIsListedOpenedAndCleared() {
    NotifyMessageActivity activity = Robolectric.buildActivity(NotifyMessageActivity.class).setup().get();
    View empty = activity.findViewById(R.id.empty_view);
    // Before any push, the empty view is what the screen shows.
    assertEquals(View.VISIBLE, empty.getVisibility());

    push("您的市民卡已绑定");
    // Listing happens after the push is handled, so the test waits for one row instead of checking
    // at once.
    idleUntil(() -> list(activity).getChildCount() == 1);
    assertEquals(View.GONE, empty.getVisibility());
    assertEquals(1, UserCache.getNotifyMessages().size());

    // Tapping a row shows its text in the dialog and marks the stored message read.
    list(activity).getChildAt(0).performClick();
    idleUntil(() -> dialog(activity) != null && dialog(activity).getView() != null);
    assertEquals("您的市民卡已绑定", tips(dialog(activity)));
    assertTrue(UserCache.getNotifyMessages().get(0).isRead());
    dialog(activity).getView().findViewById(R.id.tv_ok).performClick();
    // The dialog must be gone from the fragment manager before the clear action opens another
    // under the same tag, or the lookups below could find the old one.
    idleUntil(() -> dialog(activity) == null);

    // The title bar's right text is the clear-all action; it asks first, in the same kind of
    // dialog.
    activity.getRightTextView().performClick();
    idleUntil(() -> dialog(activity) != null && dialog(activity).getView() != null);
    assertEquals(activity.getString(R.string.action_clear_all_msg), tips(dialog(activity)));
    dialog(activity).getView().findViewById(R.id.tv_ok).performClick();
    // Clearing empties both the list and the cache, shown by the empty view coming back.
    idleUntil(() -> empty.getVisibility() == View.VISIBLE);
    assertTrue(UserCache.getNotifyMessages().isEmpty());
  }

  @Test
  public void tappingARideRowOpensThatRide() {
    // The ride is pushed first and the text message second; the ride then sits at index 1 both in
    // the list and in the stored messages, so newer messages come first.
    PushArrival.message(RuntimeEnvironment.getApplication(), "{\"msgType\":\"1\",\"data\":{\"transSeqId\":\"T1\","
        + "\"lineName\":\"8路\",\"realAmount\":150,\"payStatus\":\"0\",\"payTime\":\"20240301081500\"}}");
    push("您的市民卡已绑定");
    NotifyMessageActivity activity = Robolectric.buildActivity(NotifyMessageActivity.class).setup().get();
    // The activity is built after both pushes, so the wait is for the stored messages to fill two
    // rows.
    idleUntil(() -> list(activity).getChildCount() == 2);
    list(activity).getChildAt(1).performClick();
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(RidingRecordDetailActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals("T1", ((RidingRecordModel.TransBean) opened.getSerializableExtra(
        RidingRecordDetailActivity.EXTRA_RIDING_RECORD_MODEL)).getTransSeqId());
    // Only the tapped message turns read; the other one stays unread.
    assertTrue(UserCache.getNotifyMessages().get(1).isRead());
    assertFalse(UserCache.getNotifyMessages().get(0).isRead());
  }

  @Test
  public void openingARideNotificationShowsItsTransactionTime() {
    Application app = RuntimeEnvironment.getApplication();
    // setPackage limits delivery to the app's own package; EXTRA_EXTRA carries the same payload
    // format as a pushed message.
    app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
        .setPackage(app.getPackageName()).putExtra(JPushInterface.EXTRA_EXTRA,
            "{\"msgType\":\"1\",\"data\":{\"transSeqId\":\"T2\",\"lineName\":\"8路\",\"transTime\":\"20240301081500\"}}"));
    // Opening a notification also stores it, so a non-empty cache shows the receiver ran before
    // the started intent is read.
    idleUntil(() -> !UserCache.getNotifyMessages().isEmpty());
    Intent opened = shadowOf(app).getNextStartedActivity();
    assertEquals("20240301081500", ((RidingRecordModel.TransBean) opened.getSerializableExtra(
        RidingRecordDetailActivity.EXTRA_RIDING_RECORD_MODEL)).getTransTime());
  }
}
