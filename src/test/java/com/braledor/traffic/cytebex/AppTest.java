package com.braledor.traffic.cytebex;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.common.ConfigStore;
import app.env.EnvironmentManager;
import app.env.MutableEnvironment;
import app.prefs.SpPrefsStore;
import app.util2.UserCache;

import backend.BackendServer;

import java.util.function.BooleanSupplier;

import net.ellazo.RetrofitManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the job tests: the real App under Robolectric, the backend stand-in on 127.0.0.1 reached through the
 * saved environment (the setting DebugActivity writes), and the main looper idled while requests run.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
  protected BackendServer server;

  @Before
  public void startBackend() throws Exception {
    // ButterKnife's click debounce is re-enabled by a post on the main looper; a test that ended before it ran
    // would leave it off for the next one
    java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
    enabled.setAccessible(true);
    // The field is static, hence the null target.
    enabled.setBoolean(null, true);
    server = BackendServer.start(0);
    // Clearing comes before saveEnvironment because the saved environment lives in these prefs
    // (SessionTest clears them to drop it). Clearing afterwards would undo the save.
    ConfigStore.getInstance().clear();
    SpPrefsStore.getInstance(RuntimeEnvironment.getApplication()).clear();
    MutableEnvironment environment = new MutableEnvironment();
    environment.setApiBaseUrl(server.baseUrl());
    environment.setNewsBaseUrl(server.baseUrl());
    environment.setH5BaseUrl(server.baseUrl() + "h5/");
    EnvironmentManager.getInstance().saveEnvironment(environment);
    // reload() makes EnvironmentManager read back the environment just saved.
    EnvironmentManager.getInstance().reload();
    // RetrofitManager keeps its own base URL, so it is set again from the reloaded environment.
    RetrofitManager.getInstance().setBaseUrl(EnvironmentManager.getInstance().getApiBaseUrl());
  }

  @After
  public void stopBackend() {
    server.stop();
  }

  /** Runs the main looper until the condition holds (requests answer on other threads), at most 10 s. */
  protected void idleUntil(BooleanSupplier condition) {
    // Wall-clock deadline, because the loop sleeps between checks.
    long end = System.currentTimeMillis() + 10_000;
    while (System.currentTimeMillis() < end) {
      // idle() runs only tasks already due. Answers from network threads post later, hence the
      // loop.
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      try {
        // The short pause gives other threads time to answer before the next check.
        Thread.sleep(20);
      } catch (InterruptedException e) {
        // Restores the interrupt flag and keeps polling until the deadline.
        Thread.currentThread().interrupt();
      }
    }
    fail("condition not reached in 10 s");
  }

  /** Logs in on the stand-in as a client would (SMS code, then login) and caches the session as the app does. */
  protected String login(String phone) throws Exception {
    post("channel/user/code", new JSONObject().put("phone", phone), null);
    JSONObject data = post("channel/user/login", new JSONObject().put("phone", phone)
        .put("verifyCode", server.lastCode(phone)).put("registrationId", "test"), null).getJSONObject("data");
    UserCache.savePhone(phone);
    // Expiry is in epoch seconds: now / 1000 + thirtyDaysSeconds.
    UserCache.saveToken(data.getString("token"), System.currentTimeMillis() / 1000 + UserCache.thirtyDaysSeconds);
    return data.getString("token");
  }

  /** A plain client request to the stand-in (for setting up state the test is not about). */
  protected JSONObject post(String path, JSONObject body, String token) throws Exception {
    Request.Builder request = new Request.Builder().url(server.baseUrl() + path)
        .post(RequestBody.create(MediaType.parse("application/json"), body.toString()));
    if (token != null) {
      request.header("Auth-Token", token);
    }
    // The response is closed after reading. A body that is not JSON throws JSONException.
    try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
      return new JSONObject(response.body().string());
    }
  }
}
