/*
 * Checks the forced re-login path and the debug switch between environments. The first test plants
 * a token the server does not know and makes a request from the card screen. It follows the
 * GlobalShowDialogActivity intent that the rejection produces, through its dialog to
 * LoginActivity, and checks that the cache was cleared. The other two tests drive DebugActivity.
 * Picking the product button must update the saved environment, EnvironmentManager and the
 * Retrofit base URL, and clear the token. With nothing saved, the test button is checked and the
 * default environment is in use.
 */
package com.braledor.traffic.cytebex.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.env.DefaultEnvironment;
import app.env.EnvironmentManager;
import app.env.ReleaseEnvironment;
import app.prefs.SpPrefsStore;
import app.util2.UserCache;

import com.braledor.traffic.cytebex.AppTest;
import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.activity.BindCardActivity;
import com.braledor.traffic.cytebex.business.account.activity.LoginActivity;
import com.braledor.traffic.cytebex.common.base.dialog.CommonDialog;
import com.braledor.traffic.cytebex.common.config.activity.DebugActivity;
import com.braledor.traffic.cytebex.global.GlobalShowDialogActivity;

import net.ellazo.RetrofitManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A 401 answer forces a new login; the debug screen switches the environment. */
public class SessionTest extends AppTest {
  /**
   * JUnit makes a new instance for each test method, so this field is read afresh for every test.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  @Test
  public void unauthorizedAnswerLeadsToLoginWithTheCacheCleared() {
    UserCache.savePhone("13800000093");
    // The expiry is set thirty days past now, in seconds, so the only thing wrong with the token
    // is that the server does not know it.
    UserCache.saveToken("unknown-to-the-server", System.currentTimeMillis() / 1000 + UserCache.thirtyDaysSeconds);
    UserCache.saveCardId(CardBindTest.CARD);
    BindCardActivity screen = Robolectric.buildActivity(BindCardActivity.class).setup().get();
    // Unbinding makes an authenticated request, and its rejection is what starts the notice
    // screen.
    screen.findViewById(R.id.btn_unbind).performClick();
    // peek leaves the intent in place so that the following get can still take it.
    idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
    Intent forced = shadowOf(app).getNextStartedActivity();
    assertEquals(GlobalShowDialogActivity.class.getName(), forced.getComponent().getClassName());

    GlobalShowDialogActivity notice = Robolectric.buildActivity(GlobalShowDialogActivity.class, forced).setup().get();
    idleUntil(() -> notice.getSupportFragmentManager().findFragmentByTag(CommonDialog.TAG) != null);
    DialogFragment dialog = (DialogFragment) notice.getSupportFragmentManager().findFragmentByTag(CommonDialog.TAG);
    assertEquals(notice.getString(R.string.other_login),
        ((TextView) dialog.getView().findViewById(R.id.tv_dialog_title_tips)).getText().toString());
    dialog.getView().findViewById(R.id.tv_ok).performClick();
    // Confirming starts login and finishes the notice screen; by then the token and card id have
    // been cleared.
    assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    assertTrue(notice.isFinishing());
    assertNull(UserCache.getToken());
    assertNull(UserCache.getCardId());
  }

  @Test
  public void debugScreenSavesTheEnvironmentAndRelaunchesLogin() throws Exception {
    // Logging in first gives the token-clearing check below a token to clear.
    login("13800000094");
    DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
    RadioGroup environments = debug.findViewById(R.id.env_radio_group);
    environments.check(R.id.product_radio_button);
    debug.findViewById(R.id.ok_button).performClick();

    // The expected URL comes from a fresh ReleaseEnvironment, so the test follows whatever that
    // class returns.
    String product = new ReleaseEnvironment().getApiBaseUrl();
    assertEquals(product, EnvironmentManager.getInstance().loadSavedEnvironment().getApiBaseUrl());
    assertEquals(product, EnvironmentManager.getInstance().getApiBaseUrl());
    // The Retrofit instance must carry the new base URL, not only the saved setting.
    assertEquals(product, RetrofitManager.getInstance().getRetrofit().baseUrl().toString());
    assertNull(UserCache.getToken());
    assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void withNothingSavedTheDebugScreenMarksTheEnvironmentTheAppRunsOn() {
    // Clearing the prefs and reloading leaves EnvironmentManager with no saved environment before
    // the screen reads it.
    SpPrefsStore.getInstance(app).clear();
    EnvironmentManager.getInstance().reload();
    DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
    // With nothing saved, the test button is the checked one and its label shows the current API
    // base URL, which must equal the DefaultEnvironment's.
    assertEquals(R.id.test_radio_button, ((RadioGroup) debug.findViewById(R.id.env_radio_group)).getCheckedRadioButtonId());
    assertEquals(EnvironmentManager.getInstance().getApiBaseUrl(),
        ((TextView) debug.findViewById(R.id.tv_test_url)).getText().toString());
    assertEquals(new DefaultEnvironment().getApiBaseUrl(), EnvironmentManager.getInstance().getApiBaseUrl());
  }
}
