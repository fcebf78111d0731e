/*
 * Renders text as a square QR bitmap with an optional logo in the middle. Builder fixes the side
 * length from 200dp when constructed and collects content and logo; build copies them into an
 * immutable QrCodeBuilder, and create encodes, paints each module black or white pixel by pixel,
 * then draws the logo on top.
 */
package app.qrcode.render.image.builder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import app.util.ScreenUtils;

import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码图片：zxing 编码（纠错等级 H），黑白绘制，logo 居中覆盖五分之一边长
 */
public class QrCodeBuilder {
    private final String content;
    private final Bitmap logo;
    private final int size;

    private QrCodeBuilder(Builder builder) {
        content = builder.content;
        logo = builder.logo;
        size = builder.size;
    }

    public Bitmap create() throws WriterException {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Level H keeps the code readable with about 30% of it damaged, which leaves room for the
        // logo covering one twenty-fifth of the area.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        // One module of quiet zone instead of zxing's default of four.
        hints.put(EncodeHintType.MARGIN, 1);
        // The matrix comes back already scaled to size by size; content that does not fit at level
        // H raises WriterException.
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Pixels are stored row by row: with size 600, x 3 and y 2 land at index 1203.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        if (logo != null) {
            // With size 600 the logo box is 120 px and left is 240, so it spans 240 to 360 on both
            // axes; the logo is scaled into that box whatever its own size.
            int logoSize = size / 5;
            int left = (size - logoSize) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, left, left + logoSize, left + logoSize), null);
        }
        return bitmap;
    }

    public static class Builder {
        private String content;
        private Bitmap logo;
        private final int size;

        /**
         * 边长 200dp
         */
        public Builder(Context context) {
            // The dp value is converted once here, so the bitmap is 200dp at this context's screen
            // density.
            size = ScreenUtils.dpToPx(200, context);
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setLogo(Bitmap logo) {
            this.logo = logo;
            return this;
        }

        public QrCodeBuilder build() {
            return new QrCodeBuilder(this);
        }
    }
}
