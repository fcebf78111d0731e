/*
 * Exercises the home tab of MainActivity against the server's ads, announcements and news, using
 * the helpers of MainTabsTest. The first test waits for two ads plus the text of one announcement
 * and one news item, then taps the second ad and expects H5Activity with that ad's link. The
 * second seeds three stored push messages and checks the first two summary rows, then taps each
 * entry and the contact icon. The last adds twelve announcements, sees a first page of ten, and
 * drags up at the end to load the rest.
 */
package com.braledor.traffic.cytebex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.util2.UserCache;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.activity.HelpActivity;
import com.braledor.traffic.cytebex.business.account.activity.MainActivity;
import com.braledor.traffic.cytebex.business.account.activity.NoticeActivity;
import com.braledor.traffic.cytebex.business.message.activity.NotifyMessageActivity;
import com.braledor.traffic.cytebex.business.message.model.NotifyMessageModel;
import com.braledor.traffic.cytebex.common.webview.H5Activity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTest extends MainTabsTest {

  @Test
  public void homeTabShowsTheAdsNoticesAndNews() throws Exception {
    server.addAd(server.baseUrl() + "h5/spring.png", server.baseUrl() + "h5/spring", "1", "1");
    server.addAd(server.baseUrl() + "h5/summer.png", server.baseUrl() + "h5/summer", "1", "1");
    server.addAnnouncement("地铁二号线开通运营", server.baseUrl() + "h5/notice", null, 1);
    server.addNews("市民卡新增公交线路", "本地", server.baseUrl() + "h5/news", server.baseUrl() + "h5/news.png");
    login("13800000001");
    MainActivity main = startMain(new Intent());
    ViewPager ads = main.findViewById(R.id.bannerViewPager);
    // runUntil lets the looper clock advance, which delayed loading needs; texts joins the text of
    // every TextView under the decor view.
    runUntil(() -> ads.getAdapter().getCount() == 2 && texts(main.getWindow().getDecorView()).contains("地铁二号线开通运营")
        && texts(main.getWindow().getDecorView()).contains("市民卡新增公交线路"));

    // Switching without animation scrolls page 1 to the pager's scroll offset; the loop clicks the
    // child whose left edge equals that offset, the page actually on screen, rather than relying
    // on child order.
    ads.setCurrentItem(1, false);
    for (int i = 0; i < ads.getChildCount(); i++) {
      if (ads.getChildAt(i).getLeft() == ads.getScrollX()) {
        ads.getChildAt(i).performClick();
      }
    }
    Intent opened = shadowOf(main).getNextStartedActivity();
    assertEquals(H5Activity.class.getName(), opened.getComponent().getClassName());
    // The second ad's link is expected, which shows the tap reached page 1.
    assertEquals(server.baseUrl() + "h5/summer", opened.getStringExtra(H5Activity.EXTRA_URL));
  }

  @Test
  public void homeShowsTheLatestPushMessagesAndTheEntriesOpenTheirScreens() throws Exception {
    // Three messages of types 1, 2 and 3 are stored; the assertions cover only the first two
    // summary rows.
    NotifyMessageModel ride = message("1");
    ride.getData().setLineName("8路");
    ride.getData().setRealAmount(150);
    ride.getData().setPayStatus("0");
    ride.getData().setTransTime("20240301081500");
    NotifyMessageModel bound = message("2");
    bound.getData().setNotification("市民卡绑定成功");
    UserCache.saveNotifyMessages(Arrays.asList(ride, bound, message("3")));
    server.addAnnouncement("春节期间公交调整", server.baseUrl() + "h5/notice", null, 2);
    login("13800000002");
    MainActivity main = startMain(new Intent());

    // The ride row joins the line name with realAmount shown in hundredths: 150 becomes 1.50, and
    // payStatus "0" gives the unpaid label below.
    assertEquals("8路 乘车扣费 1.50元", text(main, R.id.tv_one_bus_info));
    assertEquals(main.getString(R.string.msg_unpay), text(main, R.id.tv_one_order_state));
    assertEquals("市民卡绑定成功", text(main, R.id.tv_two_bus_info));
    // The text message has no order state, so that view is hidden.
    assertEquals(View.GONE, main.findViewById(R.id.tv_two_order_state).getVisibility());

    // entries and screens are parallel arrays; click idles the looper and nextScreen takes the
    // intent, so each pass checks only its own entry.
    int[] entries = {R.id.ll_notify_layout, R.id.tv_notice, R.id.tv_usage_help};
    Class<?>[] screens = {NotifyMessageActivity.class, NoticeActivity.class, HelpActivity.class};
    for (int i = 0; i < entries.length; i++) {
      click(main.findViewById(entries[i]));
      assertEquals(screens[i].getName(), nextScreen(main));
    }
    click(main.findViewById(R.id.iv_contact_customer));
    // The contact icon starts a dial intent rather than a screen, so its data string is compared
    // instead of a class.
    assertEquals("tel:01000000000", shadowOf(main).getNextStartedActivity().getDataString());

    // The notice screen is built on its own to check that the announcement added with last
    // argument 2 appears along with the activity label.
    NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
    runUntil(() -> texts(notices.getWindow().getDecorView()).contains("春节期间公交调整"));
    assertTrue(texts(notices.getWindow().getDecorView()).contains(notices.getString(R.string.activity)));
  }

  @Test
  public void announcementsLoadTheNextPageWhenPulledUpAtTheEnd() throws Exception {
    // Twelve announcements against a first page of ten leave two for the second page.
    for (int i = 1; i <= 12; i++) {
      server.addAnnouncement("公告" + i, server.baseUrl() + "h5/notice" + i, null, 1);
    }
    login("13800000003");
    NoticeActivity notices = Robolectric.buildActivity(NoticeActivity.class).setup().get();
    // news_list is the refresh layout; the list is its child at index 1, so this lookup depends on
    // that layout's child order.
    ListView list = (ListView) ((ViewGroup) notices.findViewById(R.id.news_list)).getChildAt(1);
    runUntil(() -> list.getCount() == 10);
    // The last loaded row must be visible before the drag, or the pull-up does not happen at the
    // end of the list.
    list.setSelection(9);
    runUntil(() -> list.getLastVisiblePosition() == 9);
    View refresh = notices.findViewById(R.id.news_list);
    long now = SystemClock.uptimeMillis();
    // Down at y 400, a move to y 100, then up: a 300-pixel upward drag on the refresh layout,
    // which asks for the next page.
    refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 400, 0));
    refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
    refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 100, 0));
    runUntil(() -> list.getCount() == 12);
  }

  /**
   * Each message gets an empty Data and a fixed transTime so rows that read the time have one;
   * callers fill in the rest.
   */
  private static NotifyMessageModel message(String type) {
    NotifyMessageModel message = new NotifyMessageModel();
    message.setMsgType(type);
    message.setData(new NotifyMessageModel.Data());
    message.getData().setTransTime("20240301080000");
    return message;
  }

  private static String text(MainActivity main, int id) {
    return ((TextView) main.findViewById(id)).getText().toString();
  }
}
