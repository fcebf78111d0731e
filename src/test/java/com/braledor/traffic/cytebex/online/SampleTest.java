/*
 * Exercises the sample screens: a recycler list whose first two rows answer clicks with different
 * toasts, a pull-to-refresh list that loads more rows after an upward drag, and the sample login
 * screen's title. The second test runs the startup tasks, asks for a code, enters the code the
 * server holds for the number, ticks the checkbox and logs in, ending on the main screen with the
 * phone stored in UserCache. The 1200dp-high screen gives the refresh list room to lay out down to
 * its last row.
 */
package com.braledor.traffic.cytebex.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.activity.MainActivity;
import com.braledor.traffic.cytebex.common.sample.activity.ListTestActivity;
import com.braledor.traffic.cytebex.common.sample.activity.LoginTestActivity;
import com.braledor.traffic.cytebex.common.sample.activity.TestRefreshActivity;
import com.braledor.traffic.cytebex.common.view.SwipePullDownRefresh;
import com.braledor.traffic.cytebex.startup.StartupTasks;

import app.util2.UserCache;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "w360dp-h1200dp")
public class SampleTest extends OnlineTest {

  @Test
  public void sampleScreensShowTheirRowsAndLoadMore() throws Exception {
    ListTestActivity.start(RuntimeEnvironment.getApplication());
    ListTestActivity list = started(null, ListTestActivity.class);
    RecyclerView rows = list.findViewById(R.id.rl_view);
    // Waiting for more than one child makes sure the first two rows are laid out before they are
    // clicked.
    runUntil(() -> rows.getChildCount() > 1);
    assertEquals(22, rows.getAdapter().getItemCount());
    // The first row answers with one toast text and the second with another, so the two rows have
    // separate click handling.
    rows.getChildAt(0).performClick();
    runUntil(() -> "heard".equals(ShadowToast.getTextOfLatestToast()));
    rows.getChildAt(1).performClick();
    runUntil(() -> "content".equals(ShadowToast.getTextOfLatestToast()));

    TestRefreshActivity.start(RuntimeEnvironment.getApplication());
    TestRefreshActivity refresh = started(null, TestRefreshActivity.class);
    SwipePullDownRefresh layout = refresh.findViewById(R.id.list);
    ListView listView = (ListView) layout.getChildAt(layout.getChildCount() - 1);
    assertEquals(13, listView.getAdapter().getCount());
    // Position 12 is the last of the 13 rows, so the list shows its end before the drag.
    runUntil(() -> listView.getLastVisiblePosition() == 12);
    long now = SystemClock.uptimeMillis();
    // A down at y=600 and then an up at y=400 makes a 200 px upward drag with no move events
    // between. The toast, and the count going from 13 to 23, show that ten rows were loaded.
    layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 600, 0));
    layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 400, 0));
    runUntil(() -> "aalaalUP".equals(ShadowToast.getTextOfLatestToast()));
    runUntil(() -> listView.getAdapter().getCount() == 23);

    LoginTestActivity.start(RuntimeEnvironment.getApplication());
    LoginTestActivity login = started(null, LoginTestActivity.class);
    assertEquals("登录", ((TextView) login.findViewById(R.id.title_default_title)).getText().toString());
    // The default title text must have been replaced.
    assertFalse(texts(login.getWindow().getDecorView()).contains("标题"));
  }

  @Test
  public void sampleLoginReachesTheMainScreenFromItsOwnButtons() throws Exception {
    StartupTasks.run(RuntimeEnvironment.getApplication()); // what the start screen ran (the push id login sends)
    LoginTestActivity.start(RuntimeEnvironment.getApplication());
    LoginTestActivity login = started(null, LoginTestActivity.class);
    type(login, R.id.et_phone_number, "13800000061");
    login.findViewById(R.id.btn_verify_code).performClick();
    runUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    // The code is fetched for this number only after the toast confirms it was sent.
    type(login, R.id.et_verify_code, server.lastCode("13800000061"));
    ((CheckBox) login.findViewById(R.id.cb_select)).setChecked(true);
    login.findViewById(R.id.btn_login).performClick();
    // peek does not use up the start, so the check after it can still take it with
    // getNextStartedActivity.
    runUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
    assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    assertEquals("13800000061", UserCache.getPhone());
  }
}
