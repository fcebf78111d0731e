/*
 * Drives the card recharge screens end to end against the test server, with ShadowCardReader
 * acting as the phone's NFC reader. Whatever PurseCard sits in its static field answers the app's
 * IsoDep commands, and setting the field to null makes every command fail as a lost tag. Each test
 * puts a card there and delivers a tag-discovered intent through tap. It then checks both the
 * card's own balance and records and the server's order for it. readCard reaches the card screen
 * that the first two tests start from.
 */
package com.braledor.traffic.cytebex.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.view.View;
import android.widget.ListView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeCardActivity;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeDetailActivity;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeInfoActivity;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeSelectActivity;
import com.braledor.traffic.cytebex.business.pay.fragment.RechargeCardFragment;
import com.braledor.traffic.cytebex.business.pay.fragment.RechargeInfoFragment;
import com.unionpay.UPPayAssistEx;

import app.nfc.apdu.CardUtils;
import app.util2.UserCache;

import card.PurseCard;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A citizen card held to the phone is read, paid for and topped up. */
@Config(shadows = ShadowCardReader.class)
public class RechargeCardTest extends PayTest {

  @Test
  public void cardIsToppedUpFromTheECardBalance() throws Exception {
    String token = login("13800000010");
    // 10000 cents go on the e-card; after the 20.00 top-up below it must read 8000.
    fundECard(token, 10000);
    PurseCard card = new PurseCard(CARD, 1000);
    ShadowCardReader.card = card;
    RechargeCardFragment fragment = readCard();
    // The cached e-card balance must show the funded 10000 before a payment is taken from it.
    idleUntil(() -> "10000".equals(UserCache.getBalance()));
    // The card number is shown in groups of four separated by two spaces, and the card's 1000
    // cents as 10.00.
    assertEquals("3100  0000  0000  0000  001", text(fragment.mRechargeCardInfo, R.id.tv_card_num));
    assertEquals("10.00", text(fragment.mRechargeCardInfo, R.id.tv_balance));

    // Picks the 20.00 amount and the pay channel view with id 2, the one that takes the money from
    // the e-card balance here.
    fragment.mAmountsLayout.findViewById(R.id.tv_twenty).performClick();
    fragment.mPayChannel.findViewById(2).performClick();
    fragment.mBtnRecharge.performClick();
    // 10.00 on the card plus 20.00 gives 30.00, so waiting for this text waits for the write to
    // the card.
    idleUntil(() -> "30.00".equals(text(fragment.mRechargeCardInfo, R.id.tv_balance)));

    // One write leaves one record on the card, the server order ends in status 3 with the card and
    // its new balance, and the e-card drops from 10000 to 8000.
    assertEquals(3000, card.balance());
    assertEquals(1, card.records().size());
    JSONObject order = order(token, UserCache.getRechargeId());
    assertEquals(3, order.getInt("status"));
    assertEquals(CARD, order.getString("cardId"));
    assertEquals("3000", order.getString("cardBalance"));
    assertEquals("8000", post("channel/backstage/balance", new JSONObject(), token).getJSONObject("data")
        .getString("cardBalance"));
    assertEquals(RechargeDetailActivity.class.getName(), next().getComponent().getClassName());

    // Reading the card again through the info screen, its first record is the 20.00 load.
    RechargeInfoActivity.start(app(), CardUtils.parseCardInfo(ShadowCardReader.tag()), ShadowCardReader.tag());
    ListView records = ((RechargeInfoFragment) Robolectric.buildActivity(RechargeInfoActivity.class, next()).setup().get()
        .currentFragment).mLvRecord;
    View load = records.getAdapter().getView(0, null, records);
    assertEquals("充值", text(load, R.id.tv_transaction_image));
    assertEquals("+20.00", text(load, R.id.tv_transaction_amounts));
  }

  @Test
  public void paidOrderIsWrittenWhenTheCardIsHeldAgain() throws Exception {
    String token = login("13800000011");
    PurseCard card = new PurseCard(CARD, 500);
    ShadowCardReader.card = card;
    RechargeCardFragment fragment = readCard();
    // With the card taken away, the write after payment fails as a lost tag and leaves a paid but
    // unwritten order.
    ShadowCardReader.card = null;
    // The UnionPay helper answers the first payment with success, and is switched to cancel once
    // that payment has gone through.
    UPPayAssistEx.setPayResult("success");
    // Channel view 1 is picked with no amount clicked; the 5000 credited below is the amount the
    // screen already holds.
    fragment.mPayChannel.findViewById(1).performClick();
    fragment.mBtnRecharge.performClick();
    idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
    UPPayAssistEx.setPayResult("cancel");
    Intent retry = next();
    // The started intent asks the recharge page for state 2, where it offers to write the card.
    assertEquals(2, retry.getIntExtra("current_state", 0));
    int id = UserCache.getRechargeId();
    // Marks the order paid on the server, as a finished payment would.
    server.markPaid(id);

    ActivityController<RechargeSelectActivity> hub = Robolectric.buildActivity(RechargeSelectActivity.class, retry).setup();
    // The page shows the write-card tip; holding the card again and tapping makes it write and
    // then close.
    assertEquals(app().getString(R.string.recharge_nfc_write_card_tips), text(hub.get().findViewById(R.id.tab_pager),
        R.id.tv_write_failed_tips));
    ShadowCardReader.card = card;
    tap(hub);
    idleUntil(() -> hub.get().isFinishing());
    // 500 already on the card plus the 5000 order gives 5500, and the order reaches status 3.
    assertEquals(5500, card.balance());
    assertEquals(3, order(token, id).getInt("status"));
  }

  @Test
  public void anotherCardIsRefusedForTheOrder() throws Exception {
    String token = login("13800000012");
    fundECard(token, 5000);
    // Opens an unpaid order of 2000 cents, rechargeType "1" with pay type 0, for the expected
    // card.
    int id = apply(token, "1", 0, 2000);
    PurseCard other = new PurseCard("3100000000000000002", 100);
    ShadowCardReader.card = other;
    // Opens the page in state 2 for that order, bound to CARD, while a card with another number is
    // held to the phone.
    RechargeSelectActivity.startWithState(app(), 2, id, true, CARD);
    ActivityController<RechargeSelectActivity> hub = Robolectric.buildActivity(RechargeSelectActivity.class, next()).setup();
    assertEquals("卡号：3100  0000  0000  0000  001", text(hub.get().findViewById(R.id.tab_pager), R.id.tv_write_card_tips));

    tap(hub);
    // The mismatch is reported by a toast; the other card keeps its 100 and the order stays in
    // status 1.
    idleUntil(() -> app().getString(R.string.read_nfc_card_difference).equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(100, other.balance());
    assertEquals(1, order(token, id).getInt("status"));
  }

  /** The recharge page opened on its card tab, the card held to the phone, the card screen it leads to. */
  RechargeCardFragment readCard() {
    // Opens the page on tab 1; the tap then reads the card there, and only after that is the card
    // screen started, hence the wait.
    RechargeSelectActivity.startWithItem(app(), 1);
    tap(Robolectric.buildActivity(RechargeSelectActivity.class, next()).setup());
    idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
    RechargeCardActivity activity = Robolectric.buildActivity(RechargeCardActivity.class, next()).setup().get();
    return (RechargeCardFragment) activity.currentFragment;
  }

  static void tap(ActivityController<RechargeSelectActivity> hub) {
    // Delivers the tag the way the system does on an NFC tech discovery: as a new intent to the
    // page already running, not as a fresh launch.
    hub.newIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, ShadowCardReader.tag()));
  }
}
