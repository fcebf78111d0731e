/*
 * Covers e-card recharge from the recharge page. A WeChat top-up of 100 is marked paid on the
 * server, after which the fragment balance, the next started screen, the WeChat entry screen's
 * message and the e-card screen's amount must all reflect it. A UnionPay choice instead ends with
 * the cancel toast, leaving the recharge at status 0 and the balance at "0". The recharge id is
 * read from UserCache after the recharge button is pressed.
 */
package com.braledor.traffic.cytebex.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeDetailActivity;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeSelectActivity;
import com.braledor.traffic.cytebex.business.pay.fragment.RechargeElectronicsCitizenCardFragment;
import com.braledor.traffic.cytebex.business.travel.activity.ECitizenCardActivity;
import com.braledor.traffic.cytebex.wxapi.WXPayEntryActivity;

import app.util2.UserCache;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The e-card topped up from the recharge page's first tab; WeChat's answer shown by its entry screen. */
public class BalanceRechargeTest extends PayTest {

  @Test
  public void eCardIsToppedUpByWeChat() throws Exception {
    String token = login("13800000020");
    UserCache.saveCardId(CARD);
    // The e-card screen is created and paused first, so resuming it at the end shows the amount
    // after payment.
    ActivityController<ECitizenCardActivity> eCard = Robolectric.buildActivity(ECitizenCardActivity.class).setup().pause();
    RechargeElectronicsCitizenCardFragment fragment = eCardTab();
    idleUntil(() -> "¥0.00".equals(fragment.mCardBalance.getText().toString()));
    // The number is shown in groups of four separated by two spaces, with the last group holding
    // the remaining three digits.
    assertEquals("3100  0000  0000  0000  001", fragment.mCardNumber.getText().toString());

    fragment.mAmountsLayout.findViewById(R.id.tv_one_hundred).performClick();
    fragment.getView().findViewById(R.id.btn_recharge).performClick();
    // A non-zero recharge id in UserCache marks the order as created; its status 0 means unpaid.
    idleUntil(() -> UserCache.getRechargeId() != 0);
    int id = UserCache.getRechargeId();
    assertEquals(0, order(token, id).getInt("status"));

    server.markPaid(id);
    // The WeChat entry screen is built with answer code 0 after the server has marked the recharge
    // paid.
    WXPayEntryActivity result = wechatAnswers(0).get();
    idleUntil(() -> "¥100.00".equals(fragment.mCardBalance.getText().toString()));
    // The next started activity must be the recharge detail screen.
    assertEquals(RechargeDetailActivity.class.getName(), next().getComponent().getClassName());
    assertEquals("支付成功", text(result.getWindow().getDecorView(), R.id.tv_content_tips));
    result.findViewById(R.id.tv_confirm).performClick();
    assertTrue(result.isFinishing());
    assertEquals("100.00", text(eCard.resume().get().getWindow().getDecorView(), R.id.tv_amounts));
  }

  @Test
  public void unpaidUnionPayStaysUnpaid() throws Exception {
    String token = login("13800000021");
    RechargeElectronicsCitizenCardFragment fragment = eCardTab();
    idleUntil(() -> "¥0.00".equals(fragment.mCardBalance.getText().toString()));
    // The row whose view id is 1 is picked as the pay method before recharging.
    fragment.mListLayout.findViewById(1).performClick();
    fragment.getView().findViewById(R.id.btn_recharge).performClick();
    idleUntil(() -> "充值取消".equals(ShadowToast.getTextOfLatestToast()));

    assertEquals(0, order(token, UserCache.getRechargeId()).getInt("status"));
    // The balance endpoint still returns the string "0".
    assertEquals("0", post("channel/backstage/balance", new JSONObject(), token).getJSONObject("data")
        .getString("cardBalance"));
  }

  /** The recharge page as the home screen opens it: its first tab tops up the e-card. */
  static RechargeElectronicsCitizenCardFragment eCardTab() {
    RechargeSelectActivity.start(app());
    // The intent queued by start is taken with next() to build the page.
    RechargeSelectActivity hub = Robolectric.buildActivity(RechargeSelectActivity.class, next()).setup().get();
    // Fragment 0 in the manager is taken as the first tab; the cast fails if some other fragment
    // is there.
    return (RechargeElectronicsCitizenCardFragment) hub.getSupportFragmentManager().getFragments().get(0);
  }
}
