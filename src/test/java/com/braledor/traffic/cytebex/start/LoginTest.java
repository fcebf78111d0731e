/*
 * Drives SMS login from the splash screen against the test server, which keeps the last code it
 * sent to each phone. openLogin marks the guidance as agreed and lets the splash delay run out to
 * reach the login screen. The tests then fill the fields, click, and check the toast, the next
 * screen and the cached user.
 */
package com.braledor.traffic.cytebex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.braledor.traffic.cytebex.AppTest;
import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.activity.LoginActivity;
import com.braledor.traffic.cytebex.business.account.activity.MainActivity;
import com.braledor.traffic.cytebex.business.account.activity.SplashActivity;

import app.common.ConfigStore;
import app.util2.UserCache;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** SMS login from the start screen. */
public class LoginTest extends AppTest {
  private static final String PHONE = "13800000002";

  /** The launcher with the guidance already agreed and no session leads to login; its screen is returned. */
  private LoginActivity openLogin() {
    ConfigStore.getInstance().putBoolean("IS_AGREE_GUIDANCE", true);
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    // Idling the main looper for three seconds runs the splash's delayed step that starts the
    // login screen.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    Intent next = shadowOf(splash).getNextStartedActivity();
    return Robolectric.buildActivity(LoginActivity.class, next).setup().get();
  }

  private static void type(LoginActivity login, int id, String text) {
    ((EditText) login.findViewById(id)).setText(text);
  }

  @Test
  public void logsInWithTheSmsCodeAndOpensTheMainTabs() {
    LoginActivity login = openLogin();
    type(login, R.id.et_phone_number, PHONE);
    login.findViewById(R.id.btn_verify_code).performClick();
    // The toast appears once the server has answered the code request.
    idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));

    // Reads back the code the server sent, and ticks the agreement box that login requires.
    type(login, R.id.et_verify_code, server.lastCode(PHONE));
    ((CheckBox) login.findViewById(R.id.cb_select)).setChecked(true);
    login.findViewById(R.id.btn_login).performClick();
    idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);

    Intent next = shadowOf(login).getNextStartedActivity();
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    // A successful login caches the token, the phone, user state "0" and the city name.
    assertNotNull(UserCache.getToken());
    assertEquals(PHONE, UserCache.getPhone());
    assertEquals("0", UserCache.getUserState());
    assertEquals("本市", UserCache.getCityName());
    MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
    // The main screen opens on the first of its three pages.
    assertEquals(3, main.mMainPager.getAdapter().getCount());
    assertEquals(0, main.mMainPager.getCurrentItem());
  }

  @Test
  public void refusesAWrongPhoneAnEmptyCodeAndAnUncheckedAgreement() {
    LoginActivity login = openLogin();
    // A seven-digit number is refused on the phone: the format toast shows and the server never
    // receives a code request.
    type(login, R.id.et_phone_number, "1380000");
    login.findViewById(R.id.btn_verify_code).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
    assertNull(server.lastCode("1380000"));

    type(login, R.id.et_phone_number, PHONE);
    // Agreement is checked before the code: with the box unticked, the empty code is not yet
    // reported.
    login.findViewById(R.id.btn_login).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast());

    ((CheckBox) login.findViewById(R.id.cb_select)).setChecked(true);
    // Once the box is ticked, the empty code is refused for not having six digits, and no screen
    // is started.
    login.findViewById(R.id.btn_login).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("请输入六位验证码", ShadowToast.getTextOfLatestToast());
    assertNull(shadowOf(login).getNextStartedActivity());
  }

  @Test
  public void showsTheServersAnswerToAWrongCode() {
    LoginActivity login = openLogin();
    type(login, R.id.et_phone_number, PHONE);
    login.findViewById(R.id.btn_verify_code).performClick();
    idleUntil(() -> server.lastCode(PHONE) != null);
    // Picks a code sure to differ from the one sent: 000000, unless that is the real one, then
    // 111111.
    type(login, R.id.et_verify_code, server.lastCode(PHONE).equals("000000") ? "111111" : "000000");
    ((CheckBox) login.findViewById(R.id.cb_select)).setChecked(true);
    login.findViewById(R.id.btn_login).performClick();
    // The server's refusal is shown as a toast; no screen starts and no token is cached.
    idleUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().equals("验证码错误或已过期"));
    assertNull(shadowOf(login).getNextStartedActivity());
    assertNull(UserCache.getToken());
  }
}
