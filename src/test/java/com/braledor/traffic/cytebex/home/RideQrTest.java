/*
 * Checks the ride tab's QR code and the shortcut to it. The first test opens a pay channel and
 * waits for the hint. It decodes the shown bitmap with zxing and compares a slice of the Base64
 * payload with the certificate that CertBean holds. Another test generates many keys and checks
 * their size. A third shows that a user without a pay channel is sent to pay selection. The last
 * test pins a shortcut from the menu and starts MainActivity from that shortcut's intent,
 * expecting page 1.
 */
package com.braledor.traffic.cytebex.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.account.activity.MainActivity;
import com.braledor.traffic.cytebex.business.pay.activity.PaySelectEmptyActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.welmetix.qrcodesdk.CertBean;
import com.welmetix.qrcodesdk.QRCodeSDK;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import sdk.crypto.util.ByteUtil;

public class RideQrTest extends MainTabsTest {

  @Test
  public void rideTabShowsAnOfflineCodeMadeFromTheSignedCertificate() throws Exception {
    openPayChannel(login("13800000011"));
    MainActivity main = startMain(new Intent());
    click(main.findViewById(R.id.tab_trans));
    TextView hint = main.findViewById(R.id.tv_hint_text);
    // The hint changing to the QR hint marks the code as drawn, so the image view is read only
    // after that.
    runUntil(() -> hint.getText().toString().equals(main.getString(R.string.qrcode_hint)));

    Bitmap bitmap = ((BitmapDrawable) ((ImageView) main.findViewById(R.id.iv_qr_code)).getDrawable()).getBitmap();
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    // Copies the ARGB pixels row by row, with a stride equal to the width, into the layout
    // RGBLuminanceSource reads.
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    String payload = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
        new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    // The payload is a two-character prefix, checked next, followed by Base64; the decoded bytes
    // must be 257 long, with the certificate at indexes 6 through 160, which is 155 bytes.
    byte[] code = Base64.decode(payload.substring(2), Base64.DEFAULT);
    assertEquals("BS", payload.substring(0, 2));
    assertEquals(257, code.length);
    assertArrayEquals(ByteUtil.hexToBytes(CertBean.getCert().getUserCert()), Arrays.copyOfRange(code, 6, 161));
  }

  @Test
  public void everyUserKeyHasThePrivateExponentTheCertificateStores() {
    // Repeating generation 300 times makes a size that varies from key to key likely to show; each
    // appId, read as hex, must decode to USER_KEY_SIZE_BYTE bytes.
    for (int i = 0; i < 300; i++) {
      assertEquals(QRCodeSDK.USER_KEY_SIZE_BYTE, ByteUtil.hexToBytes(QRCodeSDK.generateKey().getAppId()).length);
    }
  }

  @Test
  public void userWithoutPayChannelIsSentToBindOne() throws Exception {
    login("13800000012");
    MainActivity main = startMain(new Intent());
    click(main.findViewById(R.id.tab_trans));
    TextView hint = main.findViewById(R.id.tv_hint_text);
    runUntil(() -> hint.getText().toString().equals(main.getString(R.string.bind_pay_first)));
    // Tapping refresh while no pay channel is bound sends the user to PaySelectEmptyActivity.
    click(main.findViewById(R.id.ll_refresh));
    assertEquals(PaySelectEmptyActivity.class.getName(), nextScreen(main));
  }

  @Test
  public void shortcutFromTheMenuOpensTheRideTab() throws Exception {
    login("13800000013");
    MainActivity main = startMain(new Intent());
    click(main.findViewById(R.id.iv_menu));
    // The menu is a popup window, so the add-shortcut row is looked up in its content view.
    click(shadowOf(main.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_add_shortcut));
    List<ShortcutInfo> pinned = main.getSystemService(ShortcutManager.class).getPinnedShortcuts();
    assertEquals("乘车二维码", pinned.get(0).getShortLabel());

    MainActivity fromShortcut = startMain(pinned.get(0).getIntent());
    // A MainActivity started from the pinned shortcut's intent must open on pager page 1.
    assertEquals(1, ((ViewPager) fromShortcut.findViewById(R.id.main_pager_new)).getCurrentItem());
  }
}
