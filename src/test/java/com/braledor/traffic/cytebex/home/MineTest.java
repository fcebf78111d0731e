/*
 * Drives the mine tab of MainActivity. The first test logs in, issues a card on the server and
 * binds it through the same code and bind requests the app uses, and caches the card id. It then
 * waits for the phone number to appear, checks the card number and that no dialog came up, and
 * clicks every entry, expecting each to start its screen. The second test logs in without a card
 * and expects the bind prompt, whose confirm button opens BindCardActivity.
 */
package com.braledor.traffic.cytebex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.util2.UserCache;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.activity.AboutActivity;
import com.braledor.traffic.cytebex.business.account.activity.BindCardActivity;
import com.braledor.traffic.cytebex.business.account.activity.HelpActivity;
import com.braledor.traffic.cytebex.business.account.activity.MainActivity;
import com.braledor.traffic.cytebex.business.account.activity.SettingActivity;
import com.braledor.traffic.cytebex.business.card.activity.TransactionRecordQueryActivity;
import com.braledor.traffic.cytebex.business.message.activity.RidingRecordActivity;
import com.braledor.traffic.cytebex.business.online.orderform.OrderFormActivity;
import com.braledor.traffic.cytebex.business.online.ordersearch.OrderSearchActivity;
import com.braledor.traffic.cytebex.business.online.yearcheckform.YearCheckFormActivity;
import com.braledor.traffic.cytebex.business.pay.activity.PaySelectEmptyActivity;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeRecordActivity;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeSelectActivity;
import com.braledor.traffic.cytebex.business.travel.activity.ECitizenCardActivity;
import com.braledor.traffic.cytebex.common.webview.H5Activity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MineTest extends MainTabsTest {
  private static final String CARD = "3100000000000000001";

  @Test
  public void mineTabShowsThePhoneAndCardAndEveryEntryOpensItsScreen() throws Exception {
    String token = login("13800000021");
    // The card must exist on the server before binding, and the bind needs the code that the code
    // request makes the server issue for this phone, read back with lastCode.
    server.issueCard(CARD, "11010519491231002X");
    post("channel/user/code", new JSONObject().put("phone", "13800000021"), null);
    post("channel/card/bind", new JSONObject().put("cardId", CARD).put("idNumber", "11010519491231002X")
        .put("verifyCode", server.lastCode("13800000021")), token);
    UserCache.saveCardId(CARD);
    MainActivity main = startMain(new Intent());
    click(main.findViewById(R.id.tab_mine));
    TextView phone = main.findViewById(R.id.tv_user_name);
    // The phone number appears only once the tab has loaded the user, so the test waits for it
    // before reading the other views.
    runUntil(() -> "13800000021".equals(phone.getText().toString()));
    assertEquals(main.getString(R.string.recharge_card_number, CARD),
        ((TextView) main.findViewById(R.id.tv_card_number)).getText().toString());
    // With a card bound, the bind prompt that the other test expects must not appear.
    assertNull(ShadowDialog.getLatestDialog());

    int[] entries = {R.id.iv_bind_card, R.id.tv_trans_record, R.id.tv_pay_mode, R.id.tv_balance,
        R.id.tv_card_transaction_record, R.id.tv_recharge_record, R.id.tv_e_citizen_card, R.id.tv_help, R.id.tv_set,
        R.id.tv_about_us, R.id.tv_replace_card, R.id.tv_apply_order_search, R.id.tv_apply_card,
        R.id.tv_year_check_apply, R.id.tv_privacy};
    // Parallel to entries; OrderFormActivity appears twice, once for the replace-card entry and
    // once for the apply-card entry.
    Class<?>[] screens = {BindCardActivity.class, RidingRecordActivity.class, PaySelectEmptyActivity.class,
        RechargeSelectActivity.class, TransactionRecordQueryActivity.class, RechargeRecordActivity.class,
        ECitizenCardActivity.class, HelpActivity.class, SettingActivity.class, AboutActivity.class,
        OrderFormActivity.class, OrderSearchActivity.class, OrderFormActivity.class, YearCheckFormActivity.class,
        H5Activity.class};
    // Looking entries up under the phone label's parent limits the search to that subtree rather
    // than the whole window.
    View mine = (View) phone.getParent();
    for (int i = 0; i < entries.length; i++) {
      click(mine.findViewById(entries[i]));
      assertEquals(screens[i].getName(), nextScreen(main));
    }
  }

  @Test
  public void userWithoutCardIsAskedToBindOne() throws Exception {
    login("13800000022");
    MainActivity main = startMain(new Intent());
    click(main.findViewById(R.id.tab_mine));
    // The prompt is a plain Dialog found through ShadowDialog, and it may come only after the tab
    // has loaded, hence the wait.
    runUntil(() -> ShadowDialog.getLatestDialog() != null);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(texts(dialog.getWindow().getDecorView()).contains("您还未绑定市民卡"));
    click(dialog.findViewById(R.id.tv_ok));
    assertEquals(BindCardActivity.class.getName(), nextScreen(main));
  }
}
