/*
 * Robolectric tests of the riding record list against the test server. One test funds the account
 * through a paid recharge, adds one unpaid 200 fare, checks its row and detail, pays it again from
 * the detail, and reads the ride back from the server as paid. The other adds 21 paid rides and
 * checks that a load-more fired during a refresh still ends at page one's 20 rows and then all 21.
 */
package com.braledor.traffic.cytebex.records;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.braledor.traffic.cytebex.AppTest;
import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.message.activity.RidingRecordActivity;
import com.braledor.traffic.cytebex.business.message.activity.RidingRecordDetailActivity;
import com.braledor.traffic.cytebex.business.message.fragment.RidingRecordDetailFragment;
import com.braledor.traffic.cytebex.business.message.fragment.RidingRecordFragment;
import com.braledor.traffic.cytebex.business.message.view.RidingRecordItemLayout;
import com.braledor.traffic.cytebex.common.view.SwipePullDownRefresh;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Riding records, a ride's detail and paying an unpaid ride again. */
public class RidingRecordTest extends AppTest {

  @Test
  public void unpaidRideIsPaidAgainFromItsDetail() throws Exception {
    String token = login("13800000011");
    // A 1000 recharge with payType 1 is applied and then marked paid, so the account has funds for
    // the later payment.
    int rechargeId = post("channel/recharge/apply", new JSONObject().put("rechargeType", "0").put("payType", 1)
        .put("transAmount", 1000), token).getJSONObject("data").getInt("rechargeId");
    server.markPaid(rechargeId);
    // One ride on route 6 with a 200 fare; false leaves it unpaid, which the row shows as 未支付.
    server.addRide("13800000011", "6", "火车站", "市政府", 200, false);

    AppCompatActivity list = Robolectric.buildActivity(RidingRecordActivity.class).setup().get();
    // The record fragment is the first one in the activity's fragment manager.
    RidingRecordFragment fragment = (RidingRecordFragment) list.getSupportFragmentManager().getFragments().get(0);
    // The ListView is the refresh layout's last child.
    ListView listView = (ListView) fragment.mRefreshListView.getChildAt(fragment.mRefreshListView.getChildCount() - 1);
    idleUntil(() -> listView.getAdapter().getCount() == 1);
    assertEquals(View.GONE, fragment.mNoData.getVisibility());
    RidingRecordItemLayout row = (RidingRecordItemLayout) listView.getAdapter().getView(0, null, listView);
    assertEquals("6路", row.getRidingNumber().getText().toString());
    // The 200 fare in cents is shown as 2.00元.
    assertEquals("2.00元", row.getRidingAmounts().getText().toString());
    assertEquals("未支付", row.getRidingPayStatus().getText().toString());

    row.performClick();
    // The row click starts the detail activity, and its intent builds the detail screen.
    Intent next = shadowOf(list).getNextStartedActivity();
    AppCompatActivity detail = Robolectric.buildActivity(RidingRecordDetailActivity.class, next).setup().get();
    RidingRecordDetailFragment detailFragment = (RidingRecordDetailFragment) detail.getSupportFragmentManager().getFragments().get(0);
    assertEquals("2.00", detailFragment.mTvAmount.getText().toString());
    // The pay-again button is shown for an unpaid ride.
    assertEquals(View.VISIBLE, detailFragment.mTvPayAgain.getVisibility());
    detailFragment.mTvPayAgain.performClick();
    idleUntil(() -> detail.getString(R.string.toast_payment_in_process).equals(ShadowToast.getTextOfLatestToast()));

    // Reads the ride straight from the server: after paying again, the first ride has payStatus 1.
    JSONObject ride = post("channel/trans/query", new JSONObject().put("page", 1).put("pageSize", 20), token)
        .getJSONObject("data").getJSONArray("trans").getJSONObject(0);
    assertEquals(1, ride.getInt("payStatus"));
  }

  @Test
  public void loadMoreWhileARefreshRunsStillLeadsToPageTwo() throws Exception {
    login("13800000012");
    // 21 rides fill one page of 20, with one left for page two.
    for (int i = 0; i < 21; i++) {
      server.addRide("13800000012", "6", "火车站", "市政府", 200, true);
    }
    AppCompatActivity list = Robolectric.buildActivity(RidingRecordActivity.class).setup().get();
    RidingRecordFragment fragment = (RidingRecordFragment) list.getSupportFragmentManager().getFragments().get(0);
    ListView listView = (ListView) fragment.mRefreshListView.getChildAt(fragment.mRefreshListView.getChildCount() - 1);
    idleUntil(() -> listView.getAdapter().getCount() == 20);
    SwipePullDownRefresh.OnRefreshLoadListener loader = ReflectionHelpers.getField(fragment.mRefreshListView, "listener");
    loader.onRefresh();
    // Load-more fires while the refresh runs; the list must settle at 20 before a second load-more
    // reaches 21.
    loader.onLoadMore();
    idleUntil(() -> listView.getAdapter().getCount() == 20);
    loader.onLoadMore();
    idleUntil(() -> listView.getAdapter().getCount() == 21);
  }
}
