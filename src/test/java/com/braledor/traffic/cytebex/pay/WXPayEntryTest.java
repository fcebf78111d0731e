/*
 * Feeds a WeChat payment answer through the SDK to the entry screen. For a cancelled payment (-2),
 * and for a successful one while the recharge page's default tab is 1, the screen closes without a
 * tips view.
 */
package com.braledor.traffic.cytebex.pay;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.activity.RechargeSelectActivity;
import com.braledor.traffic.cytebex.wxapi.WXPayEntryActivity;

import org.junit.Test;

/** WeChat's answer only shows the result screen for a paid e-card recharge. */
public class WXPayEntryTest extends PayTest {

  @Test
  public void cancelledOrCardPaymentClosesTheEntryScreen() {
    RechargeSelectActivity.defaultTabIndex = 0;
    WXPayEntryActivity cancelled = wechatAnswers(-2).get();
    assertTrue(cancelled.isFinishing());
    assertNull(cancelled.findViewById(R.id.include_tips_confirm));

    RechargeSelectActivity.defaultTabIndex = 1;
    WXPayEntryActivity paid = wechatAnswers(0).get();
    assertTrue(paid.isFinishing());
    assertNull(paid.findViewById(R.id.include_tips_confirm));
  }
}
