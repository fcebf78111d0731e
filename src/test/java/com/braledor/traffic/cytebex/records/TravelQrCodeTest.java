/*
 * Checks the travel QR screen. When logged in, the code fetched from the server is drawn as a
 * bitmap and decoded back with ZXing. Without a session the abnormal tip shows, until a refresh
 * after login brings a code.
 */
package com.braledor.traffic.cytebex.records;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.braledor.traffic.cytebex.AppTest;
import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.travel.activity.TravelQrCodeActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The travel union card's QR code, fetched from the server and drawn. */
public class TravelQrCodeTest extends AppTest {

  @Test
  public void serverCodeIsShown() throws Exception {
    login("13800000031");
    FragmentActivity activity = Robolectric.buildActivity(TravelQrCodeActivity.class).setup().get();
    ImageView code = activity.findViewById(R.id.iv_qr_code);
    // The drawable only turns into a BitmapDrawable once a code has been fetched and drawn.
    idleUntil(() -> code.getDrawable() instanceof BitmapDrawable);
    assertFalse(activity.findViewById(R.id.tv_qr_code_abnormal).isShown());

    Bitmap bitmap = ((BitmapDrawable) code.getDrawable()).getBitmap();
    int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
    // Copies the pixels row by row, with a stride equal to the width, so ZXing can binarize them;
    // decode throws if it finds no QR code.
    bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
    String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
        new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    // The code's text starts with the user's phone and a colon; on failure the message shows the
    // text.
    assertTrue(text, text.startsWith("13800000031:"));
  }

  @Test
  public void abnormalTipShowsWhileNoCodeCameAndGoesWithARefreshedOne() throws Exception {
    // No login here, so the first fetch brings no code, and the tip and its image show.
    FragmentActivity activity = Robolectric.buildActivity(TravelQrCodeActivity.class).setup().get();
    View abnormal = activity.findViewById(R.id.tv_qr_code_abnormal);
    idleUntil(abnormal::isShown);
    assertTrue(activity.findViewById(R.id.iv_qr_code_abnormal).isShown());

    login("13800000032");
    // After login, a refresh replaces the tip with a drawn code.
    activity.findViewById(R.id.layout_refresh).performClick();
    idleUntil(() -> !abnormal.isShown());
    assertTrue(((ImageView) activity.findViewById(R.id.iv_qr_code)).getDrawable() instanceof BitmapDrawable);
  }
}
