package com.braledor.traffic.cytebex.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.braledor.traffic.cytebex.AppTest;
import com.braledor.traffic.cytebex.business.account.activity.MainActivity;
import com.braledor.traffic.cytebex.common.base.dialog.UpDateVerDialog;
import com.braledor.traffic.cytebex.global.update.UpdateService;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** The main shell's tabs, back key and update check → download → install prompt. */
public class MainShellTest extends AppTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private ServiceController<UpdateService> service;

  /** Logged in, with the update service bindable (Robolectric binds to what the test hands it). */
  private MainActivity openMain() throws Exception {
    login("13800000003");
    service = Robolectric.buildService(UpdateService.class).create();
    shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, UpdateService.class),
        service.get().onBind(null));
    return Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  private static UpDateVerDialog updateDialog(MainActivity main) {
    return (UpDateVerDialog) main.getSupportFragmentManager().findFragmentByTag("UpDateVerDialog");
  }

  /** The build's own resource package: an archive of this application. */
  private byte[] ownApk() throws Exception {
    Properties config = new Properties();
    config.load(getClass().getResourceAsStream("/com/android/tools/test_config.properties"));
    return Files.readAllBytes(Paths.get(config.getProperty("android_resource_apk")));
  }

  /** The install prompt among the activities the app started, or null. */
  private Intent startedInstall() {
    for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
      if (Intent.ACTION_VIEW.equals(next.getAction())) {
        return next;
      }
    }
    return null;
  }

  /** A click, then the main looper idled (the click guard re-arms through it). */
  private static void click(View view) {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Confirms the dialog and runs the download the app started in the bound service. */
  private UpDateVerDialog confirmAndDownload(MainActivity main) {
    idleUntil(() -> updateDialog(main) != null && updateDialog(main).tvOk != null);
    UpDateVerDialog dialog = updateDialog(main);
    click(dialog.tvOk);
    Intent download = shadowOf(app).getNextStartedService();
    while (!download.hasExtra(UpdateService.KEY_DOWNLOAD_URL)) { // the bind is recorded as a start too
      download = shadowOf(app).getNextStartedService();
    }
    service.withIntent(download).startCommand(0, 1);
    return dialog;
  }

  @Test
  public void downloadsANewerVersionAndAsksToInstallIt() throws Exception {
    server.setLatestVersion(9, 0, "v9.0", "修复已知问题", false, ownApk());
    MainActivity main = openMain();
    UpDateVerDialog dialog = confirmAndDownload(main);
    idleUntil(() -> "下载完成".contentEquals(dialog.tvLoad.getText()));
    Intent[] started = new Intent[1]; // the download thread asks to install just after the text
    idleUntil(() -> (started[0] = startedInstall()) != null);

    Intent install = started[0];
    assertEquals(Intent.ACTION_VIEW, install.getAction());
    assertEquals("application/vnd.android.package-archive", install.getType());
    assertTrue(install.getData().toString().endsWith("Cytebexv9.0.apk"));
    assertEquals(100, dialog.progress.getProgress());
    click(dialog.tvOk); // "立即安装" asks again
    assertEquals(install.getData(), startedInstall().getData());
  }

  @Test
  public void aDownloadThatIsNotThisAppOffersARetry() throws Exception {
    server.setLatestVersion(9, 0, "v9.0", "修复已知问题", true, "not an apk".getBytes());
    MainActivity main = openMain();
    UpDateVerDialog dialog = confirmAndDownload(main);
    idleUntil(() -> "重新下载".contentEquals(dialog.tvOk.getText()));
    assertNull(startedInstall());
  }

  @Test
  public void asksPermissionsMakesTheChannelSwitchesTabsAndLeavesOnBack() throws Exception {
    MainActivity main = openMain();
    assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("default"));
    assertTrue(shadowOf(main).getLastRequestedPermission().requestedPermissions.length > 0);
    click(main.mTransTab);
    assertEquals(1, main.mMainPager.getCurrentItem());
    assertNotEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    click(main.mMineTab);
    assertEquals(2, main.mMainPager.getCurrentItem());
    assertEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
    click(main.mMainTab);
    assertEquals(0, main.mMainPager.getCurrentItem());

    main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    assertTrue(main.isFinishing()); // home shows its header: back leaves
  }
}
