/*
 * Drives the card binding screen against the BackendServer inherited from AppTest. Each test
 * registers the card on the server and logs in. fill() then types the card and ID numbers,
 * requests an SMS code, waits for the server to record it, enters it and taps bind. Results are
 * checked on the screen, through the dialog text from dialogText() or the latest toast, and also
 * in the user cache and the server's user state.
 */
package com.braledor.traffic.cytebex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.util2.UserCache;

import com.braledor.traffic.cytebex.AppTest;
import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.activity.BindCardActivity;
import com.braledor.traffic.cytebex.common.base.dialog.CommonDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Bind and unbind of the citizen card, from the screen the Mine tab's card icon opens. */
public class CardBindTest extends AppTest {
  /**
   * Each test registers the card and this ID number as a pair. The ID number that
   * refusesMissingFieldsAndAWrongIdNumber enters differs from it only in the last character.
   */
  static final String PHONE = "13800000091";
  static final String CARD = "3101000000000000091";
  static final String ID_NUMBER = "11010519491231002X";

  private BindCardActivity open() {
    return Robolectric.buildActivity(BindCardActivity.class).setup().get();
  }

  private void fill(BindCardActivity activity, String card, String idNumber) {
    ((EditText) activity.findViewById(R.id.et_citizen_card_id_text)).setText(card);
    ((EditText) activity.findViewById(R.id.tv_id_number)).setText(idNumber);
    activity.findViewById(R.id.btn_send_code).performClick();
    // The code request runs on another thread, so the test waits until the server holds a code for
    // PHONE, the number login() cached.
    idleUntil(() -> server.lastCode(PHONE) != null);
    ((EditText) activity.findViewById(R.id.et_verify_code)).setText(server.lastCode(PHONE));
    activity.findViewById(R.id.btn_bind).performClick();
  }

  static String dialogText(BindCardActivity activity) {
    // Returns null until a fragment tagged CommonDialog.TAG is attached; after that it returns the
    // text of the dialog's message view.
    DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(CommonDialog.TAG);
    return dialog == null ? null : ((TextView) dialog.getView().findViewById(R.id.tv_dialog_title_tips)).getText().toString();
  }

  @Test
  public void bindsAnIssuedCard() throws Exception {
    server.issueCard(CARD, ID_NUMBER);
    String token = login(PHONE);
    BindCardActivity activity = open();
    fill(activity, CARD, ID_NUMBER);
    // Success is judged by the dialog's message, which appears only after the reply has been
    // handled on the main looper.
    idleUntil(() -> activity.getString(R.string.city_card_state_bind_success).equals(dialogText(activity)));
    assertEquals(CARD, UserCache.getCardId());
    // The binding is checked on the server as well as in the local cache.
    assertEquals(CARD, post("channel/user/state", new JSONObject(), token).getJSONObject("data").getString("bindCardId"));
    DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(CommonDialog.TAG);
    // Tapping OK and idling lets the screen react to the dialog closing, after which the waiting
    // overlay must be gone.
    dialog.getView().findViewById(R.id.tv_ok).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.GONE, activity.findViewById(R.id.layout_waiting_view).getVisibility());
  }

  @Test
  public void unbindsTheBoundCard() throws Exception {
    server.issueCard(CARD, ID_NUMBER);
    String token = login(PHONE);
    // Binds through plain client calls. A fresh code is requested first because the bind request
    // carries one.
    post("channel/user/code", new JSONObject().put("phone", PHONE), null);
    post("channel/card/bind", new JSONObject().put("cardId", CARD).put("idNumber", ID_NUMBER)
        .put("verifyCode", server.lastCode(PHONE)), token);
    // Caching the card id makes the screen open in its bound state, with the card number already
    // filled in.
    UserCache.saveCardId(CARD);
    BindCardActivity activity = open();
    assertEquals(CARD, ((EditText) activity.findViewById(R.id.et_citizen_card_id_text)).getText().toString());
    activity.findViewById(R.id.btn_unbind).performClick();
    idleUntil(() -> activity.getString(R.string.city_card_state_unbind_success).equals(dialogText(activity)));
    assertNull(UserCache.getCardId());
    assertTrue(post("channel/user/state", new JSONObject(), token).getJSONObject("data").isNull("bindCardId"));
  }

  @Test
  public void refusesMissingFieldsAndAWrongIdNumber() throws Exception {
    server.issueCard(CARD, ID_NUMBER);
    login(PHONE);
    BindCardActivity activity = open();
    // With nothing entered, the card field is checked first and its hint appears as a toast.
    activity.findViewById(R.id.btn_bind).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(activity.getString(R.string.city_card_id_hint), ShadowToast.getTextOfLatestToast());
    ((EditText) activity.findViewById(R.id.et_citizen_card_id_text)).setText(CARD);
    // With only the card number filled in, the next check fails and shows the
    // city_card_password_hint toast.
    activity.findViewById(R.id.btn_bind).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(activity.getString(R.string.city_card_password_hint), ShadowToast.getTextOfLatestToast());

    fill(activity, CARD, "110105194912310021");
    // The wrong ID number ends with the bind-failed toast rather than a dialog, and no card id is
    // cached.
    idleUntil(() -> activity.getString(R.string.city_card_state_bind_failed).equals(ShadowToast.getTextOfLatestToast()));
    assertNull(UserCache.getCardId());
  }
}
