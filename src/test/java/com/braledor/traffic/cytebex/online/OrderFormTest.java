/*
 * Drives the order form end to end against the test server. It opens the form for an order type,
 * fills step one with typed fields and picked photos, chooses delivery and payment, and confirms.
 * The first test applies for a card by post, finishes WeChat payment by marking the order paid and
 * posting the completion event on the bus, then checks the result screen and the stored order. The
 * second walks through refusals (no card to replace, missing ID number, refused ID number) and a
 * UnionPay submission that stays unpaid. Orders are always read back as id 1.
 */
package com.braledor.traffic.cytebex.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import app.common2.RxBusProvider;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.online.orderform.OrderFormActivity;
import com.braledor.traffic.cytebex.business.online.orderform.model.OrderType;
import com.braledor.traffic.cytebex.business.online.orderform.view.ApplyCardNoticeDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class OrderFormTest extends OnlineTest {

  /**
   * launch goes through the application, so started(null, ...) picks up its intent. The city
   * spinner filling up marks the end of the form's first load.
   */
  private OrderFormActivity open(OrderType type) throws Exception {
    OrderFormActivity.Companion.launch(RuntimeEnvironment.getApplication(), type);
    OrderFormActivity activity = started(null, OrderFormActivity.class);
    runUntil(() -> ((Spinner) activity.findViewById(R.id.spinner_city)).getCount() > 0);
    return activity;
  }

  /** Step one filled in (photos included) and confirmed. */
  private void stepOne(OrderFormActivity activity, String idNumber) throws Exception {
    type(activity, R.id.edit_cert_name, "张三");
    type(activity, R.id.edit_cert_no, idNumber);
    type(activity, R.id.edit_phone_no, "13800000031");
    for (int uploader : new int[]{R.id.uploader_head_photo, R.id.uploader_id_card_front, R.id.uploader_id_card_back}) {
      pickPhoto(activity, uploader);
    }
    activity.findViewById(R.id.btn_confirm).performClick();
    // Step two is recognised by the receive-method radio group appearing; findViewById returns
    // null until that layout is in the tree.
    runUntil(() -> activity.findViewById(R.id.radio_group_receive_method) != null);
  }

  @Test
  public void applyForCardByPostPaidWithWeChat() throws Exception {
    String token = login("13800000031");
    OrderFormActivity activity = open(OrderType.APPLY_CARD);
    // The notice is a dialog fragment found by its tag. The second test checks that it is absent
    // for REPLACE_CARD.
    ApplyCardNoticeDialog notice = (ApplyCardNoticeDialog) activity.getSupportFragmentManager()
        .findFragmentByTag(ApplyCardNoticeDialog.TAG);
    assertTrue(notice.mTvNoticeList.getText().toString().contains("请携带本人有效身份证件原件"));
    notice.mTvConfirm.performClick();
    // Per the texts format, the name row's first text is its label followed by a newline.
    assertTrue(texts(activity.findViewById(R.id.layout_cert_name)).startsWith("姓名\n"));
    assertFalse(texts(activity.getWindow().getDecorView()).contains("名称"));

    stepOne(activity, ID_NUMBER);
    assertFalse(texts(activity.getWindow().getDecorView()).contains("名称"));
    // Choosing post, picking the second express company and entering an address make the form show
    // a delivery cost, which the wait below expects to be 10.00 yuan.
    activity.findViewById(R.id.radio_button_post).performClick();
    ((Spinner) activity.findViewById(R.id.spinner_express_company)).setSelection(1);
    type(activity, R.id.editReceiveAddress, "本市人民路2号");
    // The stored order later reports this fee as deliveryFee 1000, that is, in hundredths: 10.00 ×
    // 100 = 1000.
    runUntil(() -> texts(activity.findViewById(R.id.layout_delivery_cost)).equals("邮寄费\n10.00元\n"));
    activity.findViewById(R.id.btn_confirm).performClick();
    // The waiting overlay must be visible right after confirm and must then go away once the
    // submission is done.
    View waiting = activity.findViewById(R.id.layout_waiting_view);
    assertEquals(View.VISIBLE, waiting.getVisibility());
    runUntil(() -> waiting.getVisibility() == View.GONE);

    // Order 1 is marked paid before the WeChat completion event is posted on the bus; the result
    // screen is recognised by its status icon.
    server.markOrderPaid(1);
    RxBusProvider.getBus().post("wechat_pay_complete", "");
    runUntil(() -> activity.findViewById(R.id.iv_status_icon) != null);
    String screen = texts(activity.getWindow().getDecorView());
    assertTrue(screen, screen.contains("支付成功，申请已提交"));
    assertTrue(screen, screen.contains("卡片制作完成后将邮寄至：本市人民路2号"));
    JSONObject recorded = order(token);
    // Status 1 after payment, against 0 for the unpaid order in the other test.
    assertEquals(1, recorded.getInt("orderStatus"));
    assertEquals(1000, recorded.getInt("deliveryFee"));
    assertEquals("张三", recorded.getString("certName"));
  }

  /** The first order as the server recorded it. */
  private JSONObject order(String token) throws Exception {
    // Always asks for id 1, the first order created in the test.
    return post("channel/order/detail", new JSONObject().put("id", 1), token).getJSONObject("data");
  }

  @Test
  public void formRefusalsAndAnUnpaidUnionPayOrder() throws Exception {
    String token = login("13800000032");
    OrderFormActivity activity = open(OrderType.REPLACE_CARD);
    // REPLACE_CARD opens without the apply-card notice.
    assertNull(activity.getSupportFragmentManager().findFragmentByTag(ApplyCardNoticeDialog.TAG));
    // Confirming the empty replace form ends in a dialog saying this user has no card to replace.
    activity.findViewById(R.id.btn_confirm).performClick();
    runUntil(() -> dialogText().contains("名下没有可补办的卡片"));
    confirmDialog();

    OrderFormActivity apply = open(OrderType.APPLY_CARD);
    type(apply, R.id.edit_cert_name, "李四");
    // Only the name is filled, so confirm is refused with a prompt for the ID number.
    apply.findViewById(R.id.btn_confirm).performClick();
    runUntil(() -> dialogText().contains("请输入证件号码"));
    confirmDialog();

    // Step one accepts this number; the refusal comes only when step two is confirmed after
    // choosing UnionPay.
    stepOne(apply, "110105194912310021");
    apply.findViewById(R.id.radio_button_union_pay).performClick();
    apply.findViewById(R.id.btn_confirm).performClick();
    runUntil(() -> dialogText().contains("身份证号不合法"));
    confirmDialog();

    // Cancel returns to step one, recognised by the ID field being back, and the form is filled
    // again with ID_NUMBER.
    apply.findViewById(R.id.btn_cancel).performClick();
    runUntil(() -> apply.findViewById(R.id.edit_cert_no) != null);
    stepOne(apply, ID_NUMBER);
    // This time the order is submitted but not paid: a toast reports it unpaid, step two stays on
    // screen and the server keeps status 0.
    apply.findViewById(R.id.btn_confirm).performClick();
    runUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(apply.findViewById(R.id.radio_group_receive_method).isShown());
    assertEquals(0, order(token).getInt("orderStatus"));
  }
}
