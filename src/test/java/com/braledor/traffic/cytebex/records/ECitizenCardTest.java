/*
 * Checks the e-citizen card's record screens against orders placed through the server API. A paid
 * e-card recharge shows on the transaction list and in its detail. An unpaid card recharge and a
 * server-added ride show on the use-record tabs. Screens are built from the intents each click
 * started. firstRow waits for a pager page's list to load a single row before reading it.
 */
package com.braledor.traffic.cytebex.records;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.braledor.traffic.cytebex.AppTest;
import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.travel.activity.ECitizenCardActivity;
import com.braledor.traffic.cytebex.business.travel.activity.ECitizenCardHelpActivity;
import com.braledor.traffic.cytebex.business.travel.activity.ECitizenCardRechargeRecordDetailsActivity;
import com.braledor.traffic.cytebex.business.travel.activity.ECitizenCardTransactionRecordActivity;
import com.braledor.traffic.cytebex.business.travel.activity.ECitizenCardUseRecordListActivity;
import com.braledor.traffic.cytebex.business.travel.activity.RidingUseRecordDetailsActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The e-citizen card's recharge and use records and their details. */
public class ECitizenCardTest extends AppTest {
  /**
   * Both tests log in with this same number.
   */
  static final String PHONE = "13800000021";

  @Test
  public void rechargeRecordOpensItsDetail() throws Exception {
    // A 1000-cent e-card recharge with pay type 1, marked paid on the server.
    server.markPaid(recharge(login(PHONE), "0", 1, 1000));
    FragmentActivity card = Robolectric.buildActivity(ECitizenCardActivity.class).setup().get();
    card.findViewById(R.id.tv_card_text).performClick();
    Activity help = Robolectric.buildActivity(ECitizenCardHelpActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
    assertEquals("电子市民卡帮助", text(help.getWindow().getDecorView(), R.id.title_default_title));
    card.findViewById(R.id.tv_transaction_record).performClick();
    Intent next = shadowOf(card).getNextStartedActivity();
    FragmentActivity records = Robolectric.buildActivity(ECitizenCardTransactionRecordActivity.class, next).setup().get();

    // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so this finds
    // the first tab's page.
    View row = firstRow(records.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.tab_pager + ":0"));
    assertEquals("+10.00", text(row, R.id.tv_transaction_amount));
    row.performClick();
    Activity detail = Robolectric.buildActivity(ECitizenCardRechargeRecordDetailsActivity.class,
        shadowOf(records).getNextStartedActivity()).setup().get();
    // Channel, amount and card balance are all read off the one 10.00 recharge.
    assertEquals("微信支付", text(detail.findViewById(R.id.include_recharge_channel), R.id.tv_info));
    assertEquals("10.00元", text(detail.findViewById(R.id.include_recharge_amounts), R.id.tv_info));
    assertEquals("10.00元", text(detail.findViewById(R.id.include_recharge_card_balance), R.id.tv_info));
  }

  @Test
  public void useRecordsListRidesAndCardRechargesAndShowTheDiscount() throws Exception {
    String token = login(PHONE);
    server.markPaid(recharge(token, "0", 1, 1000));
    // A card recharge of 300 cents with pay type 0, left unmarked; the second tab lists it as
    // -3.00.
    recharge(token, "1", 0, 300);
    // A ride of 200 cents of which 150 were charged: the detail shows -1.50 actual, 200 - 150 = 50
    // as -0.50 discount, and 2.00 total.
    server.addUseRecord(PHONE, 1, "6路", 200, 150);
    FragmentActivity uses = Robolectric.buildActivity(ECitizenCardUseRecordListActivity.class).setup().get();
    Fragment tabs = uses.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    // The page tags are looked up in the tab fragment's child manager, because that fragment holds
    // the pager.
    String tag = "android:switcher:" + R.id.use_record_tab_pager + ":";

    View cardRecharge = firstRow(tabs.getChildFragmentManager().findFragmentByTag(tag + 1));
    assertEquals("实体卡充值", text(cardRecharge, R.id.tv_title));
    assertEquals("-3.00", text(cardRecharge, R.id.tv_transaction_amount));
    View ride = firstRow(tabs.getChildFragmentManager().findFragmentByTag(tag + 0));
    ride.performClick();
    Activity detail = Robolectric.buildActivity(RidingUseRecordDetailsActivity.class,
        shadowOf(uses).getNextStartedActivity()).setup().get();
    assertEquals("-1.50", text(detail.getWindow().getDecorView(), R.id.tv_transaction_actual_amount));
    assertEquals("-0.50", text(detail.getWindow().getDecorView(), R.id.tv_transaction_discount_amount));
    assertEquals("2.00", text(detail.getWindow().getDecorView(), R.id.tv_transaction_total_amount));
  }

  /**
   * Opens a recharge order and returns the server's new recharge id; it is not marked paid here.
   */
  int recharge(String token, String rechargeType, int payType, int amount) throws Exception {
    return post("channel/recharge/apply", new JSONObject().put("rechargeType", rechargeType).put("payType", payType)
        .put("transAmount", amount), token).getJSONObject("data").getInt("rechargeId");
  }

  View firstRow(Fragment page) {
    // The ListView is the second child of the R.id.list group; the wait needs exactly one item, so
    // a page with more rows never gets past it.
    ListView list = (ListView) ((ViewGroup) page.getView().findViewById(R.id.list)).getChildAt(1);
    idleUntil(() -> list.getAdapter().getCount() == 1);
    // Builds the row with no recycled view, outside any layout pass.
    return list.getAdapter().getView(0, null, list);
  }

  static String text(View parent, int id) {
    // Throws if the id is missing from parent or does not name a TextView.
    return ((TextView) parent.findViewById(id)).getText().toString();
  }
}
