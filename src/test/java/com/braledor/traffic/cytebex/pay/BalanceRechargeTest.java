package com.braledor.traffic.cytebex.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.activity.BalanceRechargeActivity;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeDetailActivity;
import com.braledor.traffic.cytebex.business.pay.fragment.RechargeElectronicsCitizenCardFragment;
import com.braledor.traffic.cytebex.wxapi.WXPayEntryActivity;

import app.util2.UserCache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J14: the e-card topped up; J18: WeChat's answer shown by its entry screen. */
public class BalanceRechargeTest extends PayTest {

  @Test
  public void eCardIsToppedUpByWeChat() throws Exception {
    String token = login("13800000020");
    UserCache.saveCardId(CARD);
    BalanceRechargeActivity activity = Robolectric.buildActivity(BalanceRechargeActivity.class).setup().get();
    RechargeElectronicsCitizenCardFragment fragment = (RechargeElectronicsCitizenCardFragment) activity.currentFragment;
    idleUntil(() -> "¥0.00".equals(fragment.mCardBalance.getText().toString()));
    assertEquals("3100  0000  0000  0000  001", fragment.mCardNumber.getText().toString());

    fragment.mAmountsLayout.findViewById(R.id.tv_one_hundred).performClick();
    activity.findViewById(R.id.btn_recharge).performClick();
    idleUntil(() -> UserCache.getRechargeId() != 0);
    int id = UserCache.getRechargeId();
    assertEquals(0, order(token, id).getInt("status"));

    server.markPaid(id);
    WXPayEntryActivity result = wechatAnswers(0).get();
    idleUntil(() -> "¥100.00".equals(fragment.mCardBalance.getText().toString()));
    assertEquals(RechargeDetailActivity.class.getName(), next().getComponent().getClassName());
    result.findViewById(R.id.tv_confirm).performClick();
    assertTrue(result.isFinishing());
  }

  @Test
  public void unpaidUnionPayStaysUnpaid() throws Exception {
    String token = login("13800000021");
    BalanceRechargeActivity activity = Robolectric.buildActivity(BalanceRechargeActivity.class).setup().get();
    RechargeElectronicsCitizenCardFragment fragment = (RechargeElectronicsCitizenCardFragment) activity.currentFragment;
    fragment.mListLayout.findViewById(1).performClick();
    activity.findViewById(R.id.btn_recharge).performClick();
    idleUntil(() -> "充值取消".equals(ShadowToast.getTextOfLatestToast()));

    assertEquals(0, order(token, UserCache.getRechargeId()).getInt("status"));
    assertEquals("¥0.00", fragment.mCardBalance.getText().toString());
  }
}
