package com.braledor.traffic.cytebex.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braledor.traffic.cytebex.AppTest;
import com.braledor.traffic.cytebex.business.account.activity.MainActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;

/** The main screen's tabs against the stand-in, which also serves the news feed. */
abstract class MainTabsTest extends AppTest {

  /** The main screen, with the permission requests it starts on creation taken off the started list. */
  MainActivity startMain(Intent intent) {
    // setup() runs the full start-up, and the screen's permission requests land on the started
    // list. Each loop pass pops one and idles, which may queue another. The loop ends when none
    // are left, so nextScreen later sees only starts caused by the test's own taps.
    MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    while (shadowOf(main).getNextStartedActivity() != null) {
      shadowOf(Looper.getMainLooper()).idle();
    }
    return main;
  }

  /** Like idleUntil, but lets the main looper's clock run, so the app's delayed tasks come due. */
  void runUntil(BooleanSupplier condition) throws InterruptedException {
    // Up to 100 rounds of 100 ms looper time plus 100 ms sleep, about 10 s of each, before the
    // final assertion fails.
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      // real time for the requests and the key generation on other threads, however loaded the machine is
      Thread.sleep(100);
    }
    assertTrue(condition.getAsBoolean());
  }

  /** A tap, then the main looper idled (the app's click listeners drop a tap that follows another unidled). */
  static void click(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The class of the next screen the activity started, or what it started instead. */
  static String nextScreen(Activity activity) {
    Intent next = shadowOf(activity).getNextStartedActivity();
    // A null intent reads "null", and an intent with no component reads as its toString, so a
    // wrong start still shows up in the failure message.
    return next == null || next.getComponent() == null ? String.valueOf(next) : next.getComponent().getClassName();
  }

  /** Opens a pay channel as the signing page would, which makes the user's state "1". */
  void openPayChannel(String token) throws Exception {
    JSONObject data = post("channel/payChannel/open", new JSONObject().put("payChannelId", 11).put("merchantsId", 1),
        token).getJSONObject("data");
    server.confirmPayChannel(data.getString("orderId"));
  }

  /**
   * Depth-first, one line per TextView, hidden views included. OnlineTest.texts counts only shown
   * views.
   */
  static String texts(View view) {
    StringBuilder out = new StringBuilder();
    if (view instanceof TextView) {
      out.append(((TextView) view).getText()).append('\n');
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        out.append(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return out.toString();
  }
}
