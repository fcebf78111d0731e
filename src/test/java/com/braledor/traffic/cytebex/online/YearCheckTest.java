/*
 * Tests the year check flows with a shadowed card reader. A card is tapped by setting the card the
 * shadow reader returns and then sending an NFC tech-discovered intent through the controller's
 * newIntent. The form test rejects an ordinary card, then reads a registered card, shows its
 * holder and validity, takes two ID photos and submits an order of type 3 for that card. The
 * approval test checks that the screen for an approved order refuses a different card and, with
 * the order's card, reports success with validity moved forward one year and the order at status
 * 3.
 */
package com.braledor.traffic.cytebex.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.widget.ImageView;

import card.PurseCard;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.online.yearcheck.YearCheckActivity;
import com.braledor.traffic.cytebex.business.online.yearcheckform.YearCheckFormActivity;
import com.braledor.traffic.cytebex.pay.ShadowCardReader;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@Config(shadows = ShadowCardReader.class)
public class YearCheckTest extends OnlineTest {
  /**
   * Other card numbers in these tests differ from this one to reach the wrong-card paths.
   */
  static final String CARD = "3100000000000000051";

  /**
   * ShadowCardReader.card is static shared state: each tap replaces the card any later read sees,
   * so taps take effect in test order.
   */
  private static Intent tap(PurseCard card) {
    ShadowCardReader.card = card;
    // The intent carries the shadow's tag under EXTRA_TAG, as a tech-discovered dispatch would.
    return new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, ShadowCardReader.tag());
  }

  /** An ordinary card: the card's type byte (public data, offset 8) reads 00. */
  private static PurseCard ordinaryCard(String number) {
    return new PurseCard(number, 0) {
      @Override
      public byte[] transceive(byte[] apdu) {
        byte[] answer = super.transceive(apdu);
        // The mask undoes Java's signed bytes, so 0xB0 compares correctly. Only responses to READ
        // BINARY (instruction 0xB0 in ISO 7816-4) that are longer than the two status bytes are
        // changed.
        if ((apdu[1] & 0xFF) == 0xB0 && answer.length > 2) {
          answer[8] = 0x00;
        }
        return answer;
      }
    };
  }

  @Test
  public void yearCheckApplicationReadsTheCardAndSubmits() throws Exception {
    String token = login("13800000051");
    server.issueCard(CARD, ID_NUMBER);
    server.setCardHolder(CARD, "赵六", "20250101");
    YearCheckFormActivity.Companion.start(RuntimeEnvironment.getApplication());
    ActivityController<YearCheckFormActivity> controller = startedController(null, YearCheckFormActivity.class);
    YearCheckFormActivity form = controller.get();
    ImageView step = form.findViewById(R.id.iv_step);
    // Step one's image is shown before any card is read; getCreatedFromResId identifies the
    // drawable by its resource.
    assertEquals(R.drawable.img_step_1, shadowOf(step.getDrawable()).getCreatedFromResId());

    // newIntent hands the tap to the already resumed form through onNewIntent.
    controller.newIntent(tap(ordinaryCard("3100000000000000052")));
    runUntil(() -> dialogText().contains("普通卡无需年检"));
    confirmDialog();
    // After the dialog is dismissed the hold-card prompt is still shown, so the form stays on step
    // one.
    assertTrue(form.findViewById(R.id.iv_stick_card).isShown());

    controller.newIntent(tap(new PurseCard(CARD, 100)));
    // Step two is recognised by the front ID uploader appearing.
    runUntil(() -> form.findViewById(R.id.uploader_id_card_front) != null);
    String shown = texts(form.getWindow().getDecorView());
    assertTrue(shown, shown.contains("姓名：赵六") && shown.contains("身份证号：" + ID_NUMBER) && shown.contains("可以年检")
        && shown.contains("有效期：20250101") && !shown.contains("名称"));
    assertEquals(R.drawable.img_step_2, shadowOf(step.getDrawable()).getCreatedFromResId());
    pickPhoto(form, R.id.uploader_id_card_front);
    pickPhoto(form, R.id.uploader_id_card_back);
    form.findViewById(R.id.btn_confirm).performClick();
    runUntil(() -> texts(form.getWindow().getDecorView()).contains("年检申请已提交"));
    // The submitted order is read back as id 1 and must be a type 3 order for the tapped card.
    JSONObject order = post("channel/order/detail", new JSONObject().put("id", 1), token).getJSONObject("data");
    assertEquals(3, order.getInt("handlingBusinessType"));
    assertEquals(CARD, order.getString("originCardNo"));
  }

  @Test
  public void approvedYearCheckIsDoneOnTheOrdersCardOnly() throws Exception {
    String token = login("13800000053");
    server.issueCard(CARD, ID_NUMBER);
    server.setCardHolder(CARD, "赵六", "20250101");
    int order = apply(token, 3, CARD);
    server.approveOrder(order);
    YearCheckActivity.Companion.start(RuntimeEnvironment.getApplication(), order, CARD);
    ActivityController<YearCheckActivity> controller = startedController(null, YearCheckActivity.class);
    YearCheckActivity yearCheck = controller.get();
    // Taps are sent only after the loading overlay has left VISIBLE.
    runUntil(() -> yearCheck.findViewById(R.id.layout_waiting_view).getVisibility() != android.view.View.VISIBLE);

    // A card whose number differs from the order's is refused with a mismatch dialog.
    controller.newIntent(tap(new PurseCard("3100000000000000054", 0)));
    runUntil(() -> dialogText().contains("所贴卡片与订单卡号不符"));
    confirmDialog();
    controller.newIntent(tap(new PurseCard(CARD, 0)));
    runUntil(() -> texts(yearCheck.getWindow().getDecorView()).contains("年检成功"));
    // The validity set on the server as 20250101 now reads 20260101, one year later.
    assertTrue(texts(yearCheck.getWindow().getDecorView()).contains("卡片有效期至：20260101"));
    assertEquals(3, post("channel/order/detail", new JSONObject().put("id", order), token)
        .getJSONObject("data").getInt("orderStatus"));
  }
}
