/*
 * Shared helpers for Robolectric tests of the online screens. They turn the intent the app last
 * started into a set-up activity, search view trees for visible text, answer image pickers and
 * dialogs, and place orders directly through the inherited post helper. A test usually calls an
 * app start method, then started or startedController to build the resulting screen, then runUntil
 * to let the main looper and other threads settle before asserting on the texts output. texts and
 * find only see views whose isShown is true, so hidden layouts never match.
 */
package com.braledor.traffic.cytebex.online;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.braledor.traffic.cytebex.AppTest;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Assert;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Screens of the online business, started from the intent the app's own start method builds. */
abstract class OnlineTest extends AppTest {
  /**
   * Identity number that apply sends and that the successful form runs enter; tests also pass it
   * to server.issueCard.
   */
  static final String ID_NUMBER = "11010519491231002X";

  /** Builds the activity the app last started (from the application or the given activity). */
  <T extends Activity> T started(Activity from, Class<T> type) {
    return startedController(from, type).get();
  }

  <T extends Activity> ActivityController<T> startedController(Activity from, Class<T> type) {
    // A null from means the launch went through the application, whose shadow records starts made
    // with the application context. getNextStartedActivity also removes the intent from the queue,
    // so each call uses up one start. If nothing was started, intent is null and the next line
    // throws a NullPointerException.
    Intent intent = from == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
        : shadowOf(from).getNextStartedActivity();
    // Fails early when the app started some other screen, comparing fully qualified class names.
    Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
    // setup takes the activity through create, start, post-create, resume and visible, with the
    // captured intent so its extras reach the screen.
    return Robolectric.buildActivity(type, intent).setup();
  }

  /** The first shown view with this id whose texts contain the text. */
  static View find(View root, int id, String text) {
    // A view matches only if it has the id, is shown, and its own or its descendants' visible text
    // contains the string, so a container such as a card view matches on its children's text.
    if (root.getId() == id && root.isShown() && texts(root).contains(text)) {
      return root;
    }
    // The search is depth-first in child order, so the first match in layout order wins; it
    // returns null when nothing matches.
    if (root instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
        View found = find(((ViewGroup) root).getChildAt(i), id, text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /** An order as the order form sends it (with the photos its kind needs). */
  int apply(String token, int type, String originCardNo) throws Exception {
    // The same three image kinds and the same small base64 payload are sent whatever the type.
    JSONArray images = new JSONArray();
    for (String kind : new String[]{"HEAD_PHOTO", "ID_CARD_FRONT", "ID_CARD_BACK"}) {
      images.put(new JSONObject().put("imageType", kind).put("image", "AQID"));
    }
    // Tests pass type 1 or 3. originCardNo may be null, and org.json's put with a null value
    // removes the key, so the field is then left out.
    JSONObject body = new JSONObject().put("handlingBusinessType", type).put("originCardNo", originCardNo)
        .put("cardType", "01").put("certName", "王五").put("certNo", ID_NUMBER).put("phoneNo", "13800000041")
        .put("imageList", images).put("receiveType", "1").put("handlingOutlet", "市民卡服务中心");
    // Callers use the returned data field as the order id.
    return post("channel/order/apply", body, token).getInt("data");
  }

  /** Like idleUntil, but lets the looper's clock run, so layout passes and delayed tasks come due. */
  void runUntil(BooleanSupplier condition) throws InterruptedException {
    // At most 200 rounds of 50 ms looper time, so about 10 seconds of simulated time. The 10 ms
    // real sleep gives work on other threads time to post its results before the next check.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      Thread.sleep(10);
    }
    // The final check turns a timeout into an assertion failure instead of a silent return.
    Assert.assertTrue(condition.getAsBoolean());
  }

  /** Taps an uploader and answers the image picker with a photo. */
  void pickPhoto(Activity activity, int uploader) {
    // The click makes the activity start the picker for result. The content resolver is then set
    // to serve three bytes for this Uri, so the screen can read the image it is handed.
    activity.findViewById(uploader).performClick();
    // Putting the uploader id in the path gives each uploader its own Uri.
    Uri photo = Uri.parse("content://photos.test/" + uploader);
    shadowOf(activity.getContentResolver()).registerInputStreamSupplier(photo,
        () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
    Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
    // Answering the captured request with RESULT_OK and the Uri reaches the activity's
    // onActivityResult as if that photo had been chosen.
    shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
  }

  /**
   * Returns an empty string when no dialog was ever shown or the latest one is dismissed, so waits
   * using contains keep polling instead of throwing.
   */
  static String dialogText() {
    Dialog dialog = ShadowDialog.getLatestDialog();
    return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
  }

  static void confirmDialog() {
    // Assumes the latest dialog exists and has a tv_ok view; otherwise this throws.
    ShadowDialog.getLatestDialog().findViewById(com.braledor.traffic.cytebex.R.id.tv_ok).performClick();
  }

  static String texts(View view) {
    // Visible TextView texts, buttons included, are joined in depth-first order, each followed by
    // a newline. For example, a label "A" above a value "B" gives "A\nB\n", which is why tests
    // compare against strings ending in a newline.
    StringBuilder out = new StringBuilder();
    if (view instanceof TextView && view.isShown()) {
      out.append(((TextView) view).getText()).append('\n');
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        out.append(texts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return out.toString();
  }

  /**
   * Sets the text directly rather than typing it; the view must be a TextView, such as an
   * EditText, or the cast throws.
   */
  static void type(Activity activity, int id, String text) {
    ((TextView) activity.findViewById(id)).setText(text);
  }
}
