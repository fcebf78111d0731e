package com.braledor.traffic.cytebex.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.sample.activity.ListTestActivity;
import com.braledor.traffic.cytebex.common.sample.activity.LoginTestActivity;
import com.braledor.traffic.cytebex.common.sample.activity.TestRefreshActivity;
import com.braledor.traffic.cytebex.common.view.SwipePullDownRefresh;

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
    runUntil(() -> rows.getChildCount() > 1);
    assertEquals(22, rows.getAdapter().getItemCount());
    rows.getChildAt(0).performClick();
    runUntil(() -> "heard".equals(ShadowToast.getTextOfLatestToast()));
    rows.getChildAt(1).performClick();
    runUntil(() -> "content".equals(ShadowToast.getTextOfLatestToast()));

    TestRefreshActivity.start(RuntimeEnvironment.getApplication());
    TestRefreshActivity refresh = started(null, TestRefreshActivity.class);
    SwipePullDownRefresh layout = refresh.findViewById(R.id.list);
    ListView listView = (ListView) layout.getChildAt(layout.getChildCount() - 1);
    assertEquals(13, listView.getAdapter().getCount());
    runUntil(() -> listView.getLastVisiblePosition() == 12);
    long now = SystemClock.uptimeMillis();
    layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 600, 0));
    layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 400, 0));
    runUntil(() -> "aalaalUP".equals(ShadowToast.getTextOfLatestToast()));
    runUntil(() -> listView.getAdapter().getCount() == 23);

    LoginTestActivity.start(RuntimeEnvironment.getApplication());
    LoginTestActivity login = started(null, LoginTestActivity.class);
    assertEquals("登录", ((TextView) login.findViewById(R.id.title_default_title)).getText().toString());
    assertNotNull(login.findViewById(R.id.btn_login));
  }
}
