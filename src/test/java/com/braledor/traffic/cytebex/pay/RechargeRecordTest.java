/*
 * Robolectric tests of the recharge record list and a recharge order's detail page, run against
 * the test server through PayTest's helpers. The first funds eleven recharges, checks paging of
 * ten per page, including a load-more fired while a refresh runs, and opens the newest record's
 * detail. The second opens a paid order's detail, checks the intent for writing the card again,
 * and refunds the order.
 */
package com.braledor.traffic.cytebex.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeDetailActivity;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeRecordActivity;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeSelectActivity;
import com.braledor.traffic.cytebex.business.pay.fragment.RechargeDetailFragment;
import com.braledor.traffic.cytebex.business.pay.fragment.RechargeRecordFragment;
import com.braledor.traffic.cytebex.common.view.SwipePullDownRefresh;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The recharge records, page by page, and one order's detail: write again, refund. */
public class RechargeRecordTest extends PayTest {

  @Test
  public void recordsLoadByPagesAndOpenTheirDetail() throws Exception {
    String token = login("13800000040");
    // Amounts run from 100 to 1100 in cents; the newest, 1100, is shown as 11.00元 below.
    for (int i = 1; i <= 11; i++) {
      fundECard(token, i * 100);
    }
    RechargeRecordActivity.start(app());
    // The activity is built from the intent that next() returns after start.
    RechargeRecordActivity activity = Robolectric.buildActivity(RechargeRecordActivity.class, next()).setup().get();
    RechargeRecordFragment fragment = (RechargeRecordFragment) activity.currentFragment;
    // The ListView is the refresh layout's last child.
    ListView list = (ListView) fragment.mRefreshListView.getChildAt(fragment.mRefreshListView.getChildCount() - 1);
    idleUntil(() -> list.getAdapter().getCount() == 10);
    // The listener field is read by reflection so refresh and load-more can be fired directly.
    SwipePullDownRefresh.OnRefreshLoadListener loader = ReflectionHelpers.getField(fragment.mRefreshListView, "listener");
    loader.onRefresh();
    // Load-more fires while the refresh is still running; the count must settle back at the first
    // page of 10, and a second load-more must then bring in the eleventh record.
    loader.onLoadMore();
    idleUntil(() -> list.getAdapter().getCount() == 10);
    loader.onLoadMore();
    idleUntil(() -> list.getAdapter().getCount() == 11);

    // Position 0 holds the newest record.
    View newest = list.getAdapter().getView(0, null, list);
    assertEquals("11.00元", text(newest.findViewById(R.id.info_recharge_amounts), R.id.tv_info));
    newest.performClick();
    RechargeDetailActivity detail = Robolectric.buildActivity(RechargeDetailActivity.class, next()).setup().get();
    RechargeDetailFragment shown = (RechargeDetailFragment) detail.currentFragment;
    idleUntil(() -> app().getString(R.string.recharge_already).equals(shown.mOrderState.getInfo().getText().toString()));
    assertEquals(app().getString(R.string.recharge_electronics_citizen_card), shown.mCardType.getInfo().getText().toString());
  }

  @Test
  public void paidCardOrderCanBeWrittenAgainOrRefunded() throws Exception {
    String token = login("13800000041");
    fundECard(token, 5000);
    int id = apply(token, "1", 0, 2000);
    RechargeDetailActivity.start(app(), id);
    RechargeDetailActivity detail = Robolectric.buildActivity(RechargeDetailActivity.class, next()).setup().get();
    RechargeDetailFragment fragment = (RechargeDetailFragment) detail.currentFragment;
    idleUntil(() -> app().getString(R.string.payed).equals(fragment.mOrderState.getInfo().getText().toString()));

    fragment.mWriteCardAgain.performClick();
    Intent write = next();
    assertEquals(RechargeSelectActivity.class.getName(), write.getComponent().getClassName());
    // Writing again opens RechargeSelectActivity with state 2 and this order's id.
    assertEquals(2, write.getIntExtra("current_state", 0));
    assertEquals(id, write.getIntExtra("recharge_id", 0));
    // Lets queued main-thread work finish before the refund click.
    shadowOf(Looper.getMainLooper()).idle();

    fragment.mRefund.performClick();
    idleUntil(() -> app().getString(R.string.recharge_refund_success).equals(ShadowToast.getTextOfLatestToast()));
    // After the refund the order's status is 6 and the card balance reads 5000, the amount funded
    // at the start.
    assertEquals(6, order(token, id).getInt("status"));
    assertEquals("5000", post("channel/backstage/balance", new JSONObject(), token).getJSONObject("data")
        .getString("cardBalance"));
  }
}
