package com.braledor.traffic.cytebex.pay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.braledor.traffic.cytebex.AppTest;
import com.braledor.traffic.cytebex.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** What the pay tests share: the next screen started, texts, the e-card funded, WeChat's answer. */
public abstract class PayTest extends AppTest {
  /**
   * Shown as "3100  0000  0000  0000  001".
   */
  static final String CARD = "3100000000000000001";

  static Application app() {
    return RuntimeEnvironment.getApplication();
  }

  /**
   * Removes the intent from the queue, unlike peekNextStartedActivity, so each call hands out a
   * different one.
   */
  static Intent next() {
    return shadowOf(app()).getNextStartedActivity();
  }

  static String text(View root, int id) {
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  /** Puts amount (cents) on the logged-in user's e-card: an e-card recharge paid by WeChat. */
  void fundECard(String token, int amount) throws Exception {
    // The amount is in cents: 10000 is ¥100.00.
    server.markPaid(apply(token, "0", 1, amount));
  }

  /**
   * rechargeType goes as a string and payType as an int. Returns the new rechargeId.
   */
  int apply(String token, String rechargeType, int payType, int amount) throws Exception {
    return post("channel/recharge/apply", new JSONObject().put("rechargeType", rechargeType).put("payType", payType)
        .put("transAmount", amount), token).getJSONObject("data").getInt("rechargeId");
  }

  JSONObject order(String token, int rechargeId) throws Exception {
    return post("channel/recharge/record", new JSONObject().put("rechargeId", rechargeId), token).getJSONObject("data");
  }

  /** The WeChat app's answer to a payment, sent back through the WeChat SDK to the app's entry screen. */
  static ActivityController<WXPayEntryActivity> wechatAnswers(int errCode) {
    PayResp resp = new PayResp();
    // In WeChat's SDK, 0 means success and -2 means the user cancelled.
    resp.errCode = errCode;
    MMessageActV2.Args args = new MMessageActV2.Args();
    args.targetPkgName = app().getPackageName();
    args.targetClassName = WXPayEntryActivity.class.getName();
    args.content = "weixin://pay";
    args.bundle = new Bundle();
    resp.toBundle(args.bundle);
    // The SDK's intent handler checks this token and drops answers without it.
    args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
    MMessageActV2.send(app(), args);
    // send starts the entry screen, and next() takes that intent.
    return Robolectric.buildActivity(WXPayEntryActivity.class, next()).setup();
  }
}
