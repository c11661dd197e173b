// Stand-in for ZBar's QRUtils (cn.bertsir.zbar), not served here: only the members this app calls.
package cn.bertsir.zbar.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.nio.charset.StandardCharsets;

/** Draws a plain bar pattern for a text: one module per bit of its UTF-8 bytes, with the text underneath. */
public class QRUtils {
    private static final QRUtils INSTANCE = new QRUtils();

    /** How the text under the bars is drawn. */
    public static class TextViewConfig {
        private float size = 14f;

        /** Text size in dp. */
        public TextViewConfig setSize(float size) {
            this.size = size;
            return this;
        }
    }

    public static QRUtils getInstance() {
        return INSTANCE;
    }

    /**
     * A width by height bitmap: a white quiet zone, the guard bits 101, a black module for every 1 bit
     * and a white one for every 0 bit of the text, the guard bits again, and the text centred below.
     */
    public Bitmap createBarCodeWithText(Context context, String content, int width, int height,
            TextViewConfig config) {
        String text = content == null ? "" : content;
        StringBuilder bits = new StringBuilder("101");
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            for (int i = 7; i >= 0; i--) {
                bits.append((b >> i) & 1);
            }
        }
        bits.append("101");

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(config.size * context.getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
        float textHeight = text.isEmpty() ? 0 : paint.descent() - paint.ascent();

        float quiet = width * 0.05f;
        float module = (width - 2 * quiet) / bits.length();
        float barBottom = height - textHeight;
        for (int i = 0; i < bits.length(); i++) {
            if (bits.charAt(i) == '1') {
                float left = quiet + i * module;
                canvas.drawRect(left, 0, left + module, barBottom, paint);
            }
        }
        if (!text.isEmpty()) {
            canvas.drawText(text, width / 2f, height - paint.descent(), paint);
        }
        return bitmap;
    }
}
