/*
 * Robolectric tests of the splash screen: the privacy guidance on first run, the ad with its
 * countdown, and the screen that follows. IS_AGREE_GUIDANCE in ConfigStore decides whether the
 * guidance dialog appears; agreeing stores it and opens login. The ad's countdown and skip button
 * are checked so the guidance shows once, a cached token leads to the main screen instead of
 * login, and an expired cached ad still shows its picture.
 */
package com.braledor.traffic.cytebex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.braledor.traffic.cytebex.AppTest;
import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.activity.LoginActivity;
import com.braledor.traffic.cytebex.business.account.activity.MainActivity;
import com.braledor.traffic.cytebex.business.account.activity.SplashActivity;
import com.braledor.traffic.cytebex.business.account.model.SplashModel;
import com.braledor.traffic.cytebex.common.base.dialog.GuidanceDialog;
import com.braledor.traffic.cytebex.common.webview.H5Activity;

import app.common.ConfigStore;
import app.util2.UserCache;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The launcher screen, its ad, the first-run privacy guidance and where it leads. */
public class SplashTest extends AppTest {

  /**
   * setup() takes the activity through create, start and resume.
   */
  private SplashActivity launch() {
    return Robolectric.buildActivity(SplashActivity.class).setup().get();
  }

  private static DialogFragment guidance(SplashActivity splash) {
    return (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("GuidanceDialog");
  }

  @Test
  public void firstRunAsksForGuidanceThenOpensLogin() {
    SplashActivity splash = launch();
    // Three seconds of main-looper time pass before the guidance is awaited; until it is agreed
    // to, no activity is started.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    idleUntil(() -> guidance(splash) != null);
    assertNull(shadowOf(splash).getNextStartedActivity());

    guidance(splash).getDialog().findViewById(R.id.tv_ok).performClick();

    Intent next = shadowOf(splash).getNextStartedActivity();
    assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(splash.isFinishing());
    // Agreeing stores the flag, so later launches skip the guidance.
    assertTrue(ConfigStore.getInstance().getBoolean("IS_AGREE_GUIDANCE", false));
  }

  @Test
  public void showsTheAdWhichOpensItsPageAndSkipGoesOn() {
    // The flag is preset so no guidance dialog follows the ad.
    ConfigStore.getInstance().putBoolean("IS_AGREE_GUIDANCE", true);
    // Ad picture and link on the test server, a validity one minute ahead, and a countdown in the
    // third argument; in the later tests a value of 2 ends after two seconds of looper time.
    server.setSplash(server.baseUrl() + "h5/ad.png", server.baseUrl() + "h5/ad", 5, System.currentTimeMillis() + 60_000);
    SplashActivity splash = launch();
    // Waits until the ad model has been cached.
    idleUntil(() -> UserCache.getSplash() != null);
    assertEquals(View.VISIBLE, splash.btnTimer.getVisibility());

    // Tapping the picture opens the ad link in H5Activity.
    splash.iv.performClick();
    Intent page = shadowOf(splash).getNextStartedActivity();
    assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
    assertEquals(server.baseUrl() + "h5/ad", page.getStringExtra("url"));

    // Skip leads on, and with no cached login that is LoginActivity.
    splash.btnTimer.performClick();
    assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void aLiveCachedTokenSkipsLogin() throws Exception {
    ConfigStore.getInstance().putBoolean("IS_AGREE_GUIDANCE", true);
    // login leaves a token cached, so after the splash delay MainActivity starts instead of
    // LoginActivity.
    login("13800000001");
    SplashActivity splash = launch();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    idleUntil(() -> splash.isFinishing());
    assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void theAdsCountdownEndsOnTheMainThreadWithTheGuidance() {
    // The guidance flag is not set here, so the guidance follows the ad.
    server.setSplash(server.baseUrl() + "h5/ad.png", server.baseUrl() + "h5/ad", 2, System.currentTimeMillis() + 60_000);
    SplashActivity splash = launch();
    idleUntil(() -> splash.btnTimer.getVisibility() == View.VISIBLE);
    // Two seconds of looper time end a countdown of 2, after which the guidance dialog must exist.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertNotNull(guidance(splash));
  }

  @Test
  public void skipStopsTheCountdownSoTheGuidanceShowsOnce() {
    server.setSplash(server.baseUrl() + "h5/ad.png", server.baseUrl() + "h5/ad", 2, System.currentTimeMillis() + 60_000);
    SplashActivity splash = launch();
    idleUntil(() -> splash.btnTimer.getVisibility() == View.VISIBLE);
    // Skipping before the countdown ends, then idling past it, must leave exactly one
    // GuidanceDialog, so the skip stops the countdown from adding a second.
    splash.btnTimer.performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    assertEquals(1, splash.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof GuidanceDialog).count());
  }

  @Test
  public void anExpiredCachedAdWithTheSamePictureIsStillLoaded() {
    // The same pic string is used for the cached ad and the server's ad.
    String pic = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgaPgPAAIDAYAkYfWXAAAAAElFTkSuQmCC";
    SplashModel.Data cached = new SplashModel.Data();
    cached.setPic(pic);
    // The cached ad expired 1 ms ago, yet its picture must still reach the ImageView as a
    // BitmapDrawable.
    cached.setValidity(System.currentTimeMillis() - 1);
    UserCache.saveSplash(cached);
    server.setSplash(pic, server.baseUrl() + "h5/ad", 5, System.currentTimeMillis() + 60_000);
    SplashActivity splash = launch();
    idleUntil(() -> splash.iv.getDrawable() instanceof BitmapDrawable);
  }
}
