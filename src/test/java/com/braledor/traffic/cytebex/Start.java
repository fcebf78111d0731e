/*
 * Runs the app's launcher screen against the local BackendServer and prints what a user would see.
 * It first points the saved environment at the server, then resolves and starts the launcher
 * activity. For a set number of steps it advances the main looper clock, follows any activity the
 * current one starts and prints each new dialog. texts() gathers the visible text of a view tree
 * for those printouts.
 */
package com.braledor.traffic.cytebex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.env.EnvironmentManager;
import app.env.MutableEnvironment;

import backend.BackendServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: the backend stand-in on 127.0.0.1, the saved environment pointed at it (the setting DebugActivity
 * writes), then the real App and the manifest's launcher activity in Robolectric, its timers let run; prints each
 * screen that shows and its texts. Run it with the README's start command (it is no test: its name keeps it out of
 * the test run).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void run() throws Exception {
    // The port comes from the backend.port system property and is 0 when the property is absent;
    // the printed base URL shows the address actually used.
    BackendServer server = BackendServer.start(Integer.getInteger("backend.port", 0));
    System.out.println("backend stand-in at " + server.baseUrl());
    MutableEnvironment environment = new MutableEnvironment();
    environment.setApiBaseUrl(server.baseUrl());
    environment.setNewsBaseUrl(server.baseUrl());
    environment.setH5BaseUrl(server.baseUrl() + "h5/");
    // Saved and reloaded before any activity starts, so the app's requests go to this server from
    // its first screen.
    EnvironmentManager.getInstance().saveEnvironment(environment);
    EnvironmentManager.getInstance().reload();

    // Limiting the query to this package finds the manifest's launcher activity. The first match
    // is used, and with no match get(0) throws.
    Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
    Intent intent = launcher.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
    Activity activity = start(intent);
    Dialog shownDialog = null;
    // start.seconds sets the number of one-second steps; the default is 8.
    for (int second = 0; second < Integer.getInteger("start.seconds", 8); second++) {
      // Advances the looper clock by one second so that delayed tasks such as screen timers run.
      // It then sleeps in real time so network threads can answer, and idles again to run what
      // they posted.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      Thread.sleep(200);
      shadowOf(Looper.getMainLooper()).idle();
      // Started activities are only recorded, not created, so each one with an explicit component
      // is built here and becomes the activity watched next.
      Intent next = shadowOf(activity).getNextStartedActivity();
      if (next != null && next.getComponent() != null) {
        activity = start(next);
      }
      Dialog dialog = ShadowDialog.getLatestDialog();
      // Only the latest dialog is checked at each step, and a dialog already printed is skipped by
      // identity.
      if (dialog != null && dialog != shownDialog && dialog.isShowing()) {
        shownDialog = dialog;
        System.out.println("dialog: " + texts(dialog.getWindow().getDecorView()));
      }
    }
    server.stop();
  }

  private static Activity start(Intent intent) throws ClassNotFoundException {
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() takes the activity through create, start and resume to a visible window before its
    // texts are read.
    Activity activity = Robolectric.buildActivity(type, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("screen: " + type.getSimpleName() + " " + texts(activity.getWindow().getDecorView()));
    return activity;
  }

  private static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    // An invisible or gone view hides its whole subtree, so none of its texts are collected.
    if (view.getVisibility() != View.VISIBLE) {
      return out;
    }
    // Empty texts are skipped; any TextView subclass, such as a button, counts.
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        out.addAll(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return out;
  }
}
