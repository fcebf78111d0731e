/*
 * Walks the device screens against the test server. The campus, management and change screens are
 * built one after another from the intents each of them started. A scanned or typed IMEI is sent,
 * and the result is checked both on screen and through the server's device info. The first test
 * adds, shows and deletes a device from an empty account; the second changes a device added
 * straight through the API.
 */
package com.braledor.traffic.cytebex.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.braledor.traffic.cytebex.AppTest;
import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.device.activity.CampusActivity;
import com.braledor.traffic.cytebex.business.device.activity.ChangeDeviceActivity;
import com.braledor.traffic.cytebex.business.device.activity.DeviceManagementActivity;
import com.google.zxing.client.android.Intents;
import com.journeyapps.barcodescanner.CaptureActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Campus page, device management and adding / changing a device. */
public class DeviceTest extends AppTest {
  /**
   * A 15-digit IMEI, the length the change screen accepts.
   */
  static final String IMEI = "861234567890123";

  @Test
  public void scannedDeviceIsAddedShownAndOpensTheCampusPage() throws Exception {
    String token = login("13800000041");
    // Makes Robolectric fail when the app starts an activity that the manifest does not declare.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    FragmentActivity campus = Robolectric.buildActivity(CampusActivity.class).setup().get();
    campus.findViewById(R.id.title_default_right).performClick();
    FragmentActivity manage = Robolectric.buildActivity(DeviceManagementActivity.class,
        shadowOf(campus).getNextStartedActivity()).setup().get();
    // With no device yet, the management screen shows its empty layout and still offers the change
    // button.
    idleUntil(() -> manage.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
    assertTrue(manage.findViewById(R.id.btn_change_device).isShown());
    manage.findViewById(R.id.btn_change_device).performClick();

    FragmentActivity change = Robolectric.buildActivity(ChangeDeviceActivity.class,
        shadowOf(manage).getNextStartedActivity()).setup().get();
    // The change screen hides its change button while there is no current device, leaving only
    // adding.
    idleUntil(() -> change.findViewById(R.id.btn_change_device).getVisibility() == View.GONE);
    change.findViewById(R.id.btn_scan).performClick();
    Intent scan = shadowOf(change).getNextStartedActivityForResult().intent;
    assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
    // Hands back a scanner result as the capture screen would, which fills the new-IMEI field.
    shadowOf(change).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, IMEI));
    assertEquals(IMEI, ((EditText) change.findViewById(R.id.et_new_imei)).getText().toString());
    change.findViewById(R.id.btn_add_device).performClick();
    idleUntil(() -> "设备添加成功".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(View.GONE, change.findViewById(R.id.layout_waiting_view).getVisibility());

    // Fresh screens are built to see the added device: the management screen lists its IMEI and
    // the campus page loads with it as a query parameter.
    FragmentActivity manageAgain = Robolectric.buildActivity(DeviceManagementActivity.class).setup().get();
    idleUntil(() -> IMEI.equals(((TextView) manageAgain.findViewById(R.id.tv_imei)).getText().toString()));
    FragmentActivity campusAgain = Robolectric.buildActivity(CampusActivity.class).setup().get();
    WebView page = campusAgain.findViewById(R.id.web_view);
    idleUntil(() -> shadowOf(page).getLastLoadedUrl() != null);
    assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("h5/campus?imei=" + IMEI));

    // Deleting brings back the empty layout, and the server then reports an empty device.
    manageAgain.findViewById(R.id.btn_delete_device).performClick();
    idleUntil(() -> manageAgain.findViewById(R.id.layout_empty).getVisibility() == View.VISIBLE);
    assertEquals("", post("channel/device/info", new JSONObject(), token).getString("data"));
  }

  @Test
  public void imeiOfFourteenDigitsIsRefusedAndADeviceIsChanged() throws Exception {
    String token = login("13800000042");
    // Adds the device through the API so the change screen opens on an existing one.
    post("channel/device/add", new JSONObject().put("imei", IMEI), token);
    FragmentActivity change = Robolectric.buildActivity(ChangeDeviceActivity.class).setup().get();
    idleUntil(() -> IMEI.equals(((TextView) change.findViewById(R.id.tv_origin_imei)).getText().toString()));
    EditText imei = change.findViewById(R.id.et_new_imei);
    // 14 digits are refused on the phone itself: the toast shows after a single looper pass, with
    // no wait for the server.
    imei.setText("86123456789012");
    change.findViewById(R.id.btn_change_device).performClick();
    shadowOf(change.getMainLooper()).idle();
    assertEquals("IMEI识别码应为15位数字", ShadowToast.getTextOfLatestToast());

    // A 15-digit IMEI is accepted, and the server then returns it as the device.
    imei.setText("861234567890124");
    change.findViewById(R.id.btn_change_device).performClick();
    idleUntil(() -> "设备修改成功".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(View.GONE, change.findViewById(R.id.layout_waiting_view).getVisibility());
    assertEquals("861234567890124", post("channel/device/info", new JSONObject(), token).getString("data"));
  }
}
