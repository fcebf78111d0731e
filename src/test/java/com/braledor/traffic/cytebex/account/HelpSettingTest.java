/*
 * Drives the help, settings and about screens under Robolectric and checks what each one shows or
 * starts. The help test clicks each entry in turn and builds an AgreementActivity from the intent
 * that click queued. It then compares the URL that the activity's web view last loaded. The
 * settings test adds a second city on the server, logs in and picks that city in the picker
 * dialog, then checks that the label, the cache and the server's own user state agree. The about
 * test only reads two text views.
 */
package com.braledor.traffic.cytebex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.account.dialog.CityPickerDialog;
import app.util2.UserCache;

import com.braledor.traffic.cytebex.AppTest;
import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.activity.AboutActivity;
import com.braledor.traffic.cytebex.business.account.activity.AgreementActivity;
import com.braledor.traffic.cytebex.business.account.activity.HelpActivity;
import com.braledor.traffic.cytebex.business.account.activity.SettingActivity;
import com.weigan.loopview.LoopView;

import java.io.InputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Help and agreement pages, settings (city switch) and about. */
public class HelpSettingTest extends AppTest {

  @Test
  public void helpEntriesOpenTheirAgreementPages() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    HelpActivity.launch(app);
    // launch queues its intent on the application's shadow, so the activity is built from that
    // intent rather than a bare one; setup brings it to resumed.
    HelpActivity help = Robolectric.buildActivity(HelpActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    // entries and pages are parallel arrays: index i of one pairs with index i of the other, so
    // both must change together.
    int[] entries = {R.id.manual, R.id.feedback, R.id.online_business};
    String[] pages = {"file:///android_asset/html/manual.html", "file:///android_asset/html/faq.html",
        "http://www.citizencard.example/download/online_business.html"};
    for (int i = 0; i < entries.length; i++) {
      help.findViewById(entries[i]).performClick();
      // getNextStartedActivity removes the intent it returns, so each pass sees only the intent
      // its own click started.
      Intent next = shadowOf(help).getNextStartedActivity();
      AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, next).setup().get();
      assertEquals(pages[i], shadowOf(page.webView).getLastLoadedUrl());
      // Idling the main looper runs whatever the click and the page build posted before the next
      // entry is clicked.
      shadowOf(Looper.getMainLooper()).idle();
    }
    // Opening the asset shows that the manual page the first entry points at is packaged; read
    // returns -1 on an empty stream, so at least one byte must be there.
    try (InputStream manual = app.getAssets().open("html/manual.html")) {
      assertTrue(manual.read() >= 0);
    }
  }

  @Test
  public void settingSwitchesTheCity() throws Exception {
    server.addCity("000002", "新区", false);
    String token = login("13800000092");
    UserCache.saveCityName("本市");
    SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
    assertEquals("本市", setting.cityText.getText().toString());
    setting.findViewById(R.id.ll_current_city).performClick();
    // The picker is a dialog fragment added after the click, so the test waits until it is found
    // by tag and has inflated its view.
    idleUntil(() -> picker(setting) != null && picker(setting).getView() != null);
    assertEquals("选择城市", ((TextView) picker(setting).getView().findViewById(R.id.tv_title)).getText().toString());
    ((LoopView) picker(setting).getView().findViewById(R.id.city_looper)).setInitPosition(1);
    picker(setting).getView().findViewById(R.id.tv_confirm).performClick();
    // The toast marks the end of the change, after which the label, the cache and the server are
    // compared.
    idleUntil(() -> "更换城市成功".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("新区", setting.cityText.getText().toString());
    assertEquals("000002", UserCache.getCityCode());
    // Reading the state back from the server shows the change was sent, not only cached locally.
    assertEquals("000002", post("channel/user/state", new JSONObject(), token)
        .getJSONObject("data").getJSONObject("defCity").getString("cityCode"));
  }

  /**
   * Looks up the city picker by the tag its class's simple name gives; returns null while it is
   * not shown.
   */
  private static DialogFragment picker(SettingActivity setting) {
    return (DialogFragment) setting.getSupportFragmentManager().findFragmentByTag(CityPickerDialog.class.getSimpleName());
  }

  @Test
  public void aboutShowsTheVersion() {
    AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
    assertEquals("1.0", ((TextView) about.findViewById(R.id.version_name)).getText().toString());
    assertEquals("市民卡", ((TextView) about.findViewById(R.id.content)).getText().toString());
  }
}
