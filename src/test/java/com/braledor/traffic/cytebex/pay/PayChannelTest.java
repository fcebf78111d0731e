/*
 * Tests pay channel management for a merchant against the test server. The first test goes from
 * the empty selection screen, which finishes and starts the merchant list, into the first
 * merchant's channels. It opens two channels, one through an H5 bind page whose front URL is
 * intercepted, then ticks the third row's checkbox and expects data row 2's state to become 0
 * while row 1 stays 1. The second opens channel 11 through the API, views its detail, closes it
 * (state 4) and cancels the close (state 0). channels keeps its controller in manage so a test can
 * pause and resume that screen.
 */
package com.braledor.traffic.cytebex.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.pay.activity.PayManageActivity;
import com.braledor.traffic.cytebex.business.pay.activity.PayMerchantActivity;
import com.braledor.traffic.cytebex.business.pay.activity.PayModeDetailActivity;
import com.braledor.traffic.cytebex.business.pay.activity.PaySelectEmptyActivity;
import com.braledor.traffic.cytebex.common.webview.H5Activity;

import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** A merchant's pay channels opened, made default, looked at, closed and the close cancelled. */
public class PayChannelTest extends PayTest {
  /**
   * Controller of the screen that channels built last; each call replaces it.
   */
  ActivityController<PayManageActivity> manage;

  @Test
  public void channelsAreOpenedAndOneMadeDefault() throws Exception {
    String token = login("13800000050");
    server.addMerchant(2, "停车缴费");
    PaySelectEmptyActivity.start(app());
    PaySelectEmptyActivity select = Robolectric.buildActivity(PaySelectEmptyActivity.class, next()).setup().get();
    idleUntil(select::isFinishing);
    PayMerchantActivity merchants = Robolectric.buildActivity(PayMerchantActivity.class, next()).setup().get();
    // The current fragment's root view is the merchant ListView, which must fill to three rows.
    ListView merchantList = (ListView) merchants.currentFragment.getView();
    idleUntil(() -> merchantList.getAdapter().getCount() == 3);
    View bus = merchantList.getAdapter().getView(0, null, merchantList);
    assertEquals("公交乘车", text(bus, R.id.describe));
    // Before any channel is opened, the first merchant shows the unsigned label.
    assertEquals(app().getString(R.string.unsigned), text(bus, R.id.info));

    bus.performClick();
    ListView modes = channels();
    // Row 1's status button starts another screen; its url extra carries the orderId that the
    // server is then told to confirm.
    modes.getAdapter().getView(1, null, modes).findViewById(R.id.tv_pay_status).performClick();
    idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
    server.confirmPayChannel(orderId(next().getStringExtra("url")));
    // Row 2 opens an H5 bind page instead; its params carry both the orderId and a URL-encoded
    // frontUrl.
    modes.getAdapter().getView(2, null, modes).findViewById(R.id.tv_pay_status).performClick();
    idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
    H5Activity bind = Robolectric.buildActivity(H5Activity.class, next()).setup().get();
    String params = bind.getIntent().getStringExtra("params");
    server.confirmPayChannel(orderId(params));
    Matcher frontUrl = Pattern.compile("frontUrl=([^&]+)").matcher(params);
    assertTrue(frontUrl.find());
    WebView web = bind.findViewById(R.id.webview_fragment);
    // Loading the decoded front URL is intercepted, and the bind page then finishes.
    assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, URLDecoder.decode(frontUrl.group(1), "utf-8")));
    idleUntil(bind::isFinishing);

    ListAdapter before = modes.getAdapter();
    // After pause and resume the list must get a new adapter instance, which marks the reload.
    manage.pause().resume();
    idleUntil(() -> modes.getAdapter() != before);
    CheckBox unionPay = modes.getAdapter().getView(2, null, modes).findViewById(R.id.cb_select);
    // Row 2's checkbox starts unchecked; clicking it changes the server states checked below.
    assertFalse(unionPay.isChecked());
    unionPay.performClick();
    idleUntil(() -> state(token, 2) == 0);
    assertEquals(1, state(token, 1));
  }

  @Test
  public void closedChannelCanBeReopenedByCancellingTheClose() throws Exception {
    String token = login("13800000051");
    // Channel 11 for merchant 1 is opened and confirmed through the API, so the screen starts with
    // it open.
    server.confirmPayChannel(post("channel/payChannel/open", new JSONObject().put("payChannelId", 11)
        .put("merchantsId", 1), token).getJSONObject("data").getString("orderId"));
    PayManageActivity.start(app(), 1);
    ListView modes = channels();
    // Tapping row 1 itself opens the detail, where the phone number is shown masked as
    // 138****0051.
    modes.getAdapter().getView(1, null, modes).performClick();
    PayModeDetailActivity detail = Robolectric.buildActivity(PayModeDetailActivity.class, next()).setup().get();
    idleUntil(() -> "138****0051".equals(text(detail.findViewById(R.id.sign_account), R.id.info)));
    assertEquals("微信支付", text(detail.findViewById(R.id.pay_channel), R.id.info));

    // Closing moves data row 1 to state 4; the status button then shows the cancel label, and
    // clicking it brings the state back to 0.
    detail.findViewById(R.id.close_sign).performClick();
    idleUntil(() -> state(token, 1) == 4);
    PayManageActivity.start(app(), 1);
    ListView closing = channels();
    View wechat = closing.getAdapter().getView(1, null, closing);
    assertEquals(app().getString(R.string.cancel), text(wechat, R.id.tv_pay_status));
    wechat.findViewById(R.id.tv_pay_status).performClick();
    idleUntil(() -> state(token, 1) == 0);
  }

  /** The channel list of the pay management screen started last (kept in manage), once loaded: the merchant, then its channels. */
  ListView channels() {
    // Each call takes the next started intent, so it must follow a start of PayManageActivity.
    manage = Robolectric.buildActivity(PayManageActivity.class, next()).setup();
    ListView list = manage.get().findViewById(R.id.lv_mode_list);
    // A null adapter is allowed while loading; the wait ends at exactly three rows.
    idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 3);
    return list;
  }

  int state(String token, int row) {
    try {
      // row is an index into the data array returned for merchant 1.
      JSONArray list = post("channel/merchants/payChannel", new JSONObject().put("merchantsId", 1), token).getJSONArray("data");
      return list.getJSONObject(row).getInt("state");
    } catch (Exception e) {
      // Checked exceptions are wrapped so callers need not declare them, as in the lambdas passed
      // to idleUntil.
      throw new IllegalStateException(e);
    }
  }

  static String orderId(String url) {
    // Captures the value up to the next & or the end of the string and returns it undecoded; the
    // test fails when no orderId is present.
    Matcher m = Pattern.compile("orderId=([^&]+)").matcher(url);
    assertTrue(m.find());
    return m.group(1);
  }
}
