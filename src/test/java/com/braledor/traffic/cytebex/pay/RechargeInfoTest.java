/*
 * Reads a card holding one purchase through the info screen and checks the balance, the single
 * record row and the screen the recharge button leads to.
 */
package com.braledor.traffic.cytebex.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.nfc.Tag;
import android.view.View;
import android.widget.ListView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeCardActivity;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeInfoActivity;
import com.braledor.traffic.cytebex.business.pay.fragment.RechargeInfoFragment;

import app.nfc.apdu.CardUtils;

import card.PurseCard;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** The card's info and the records kept on the card. */
@Config(shadows = ShadowCardReader.class)
public class RechargeInfoTest extends PayTest {

  @Test
  public void cardInfoListsTheRecordsOnTheCard() throws Exception {
    login("13800000030");
    PurseCard card = new PurseCard(CARD, 2000);
    // One 200-cent purchase leaves 2000 - 200 = 1800, shown as 18.00, and one row of -2.00.
    card.purchase(200, "000000000099", "20240110080000");
    ShadowCardReader.card = card;
    Tag tag = ShadowCardReader.tag();
    RechargeInfoActivity.start(app(), CardUtils.parseCardInfo(tag), tag);
    RechargeInfoActivity activity = Robolectric.buildActivity(RechargeInfoActivity.class, next()).setup().get();
    RechargeInfoFragment fragment = (RechargeInfoFragment) activity.currentFragment;
    assertEquals("18.00", text(fragment.mRechargeCardInfo, R.id.tv_balance));
    ListView list = fragment.mLvRecord;
    assertEquals(1, list.getAdapter().getCount());
    View row = list.getAdapter().getView(0, null, list);
    assertEquals("-2.00", text(row, R.id.tv_transaction_amounts));
    // The row shows the purchase terminal number behind its label, and the compact timestamp split
    // into a dotted date and a time.
    assertEquals("终端号：000000000099", text(row, R.id.tv_transaction_type));
    assertEquals("2024.01.10  08:00:00", text(row, R.id.tv_transaction_data));

    // The recharge button leads on to the card recharge screen.
    fragment.mBtnRecharge.performClick();
    idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
    assertEquals(RechargeCardActivity.class.getName(), next().getComponent().getClassName());
  }
}
