package com.garrora.xes.app.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Builds share pictures that carry a QR code of a link.
 */
public class QRUtils {

    public interface OnCreateQRBitmapListener {
        void onCreate(Bitmap imageBmp);
    }

    /**
     * Draws the picture (when there is one) with a white band under it that holds the link's QR
     * code in its right corner, and hands the result to the listener. Without a picture the
     * result is the QR code alone; a link that cannot be encoded gives null.
     */
    public static void createQRImageForShare(Context context, Bitmap image, String url, OnCreateQRBitmapListener listener) {
        int width = image != null ? image.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        int qrSize = image != null ? Math.max(width / 4, 1) : width;
        Bitmap qr = createQRImage(url, qrSize);
        Bitmap result = qr;
        if (qr != null && image != null) {
            int margin = qrSize / 8;
            int band = qrSize + margin * 2;
            result = Bitmap.createBitmap(width, image.getHeight() + band, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(image, 0, 0, null);
            canvas.drawBitmap(qr, width - qrSize - margin, image.getHeight() + margin, null);
        }
        if (listener != null) {
            listener.onCreate(result);
        }
    }

    /**
     * A black-on-white square QR code of the text, size pixels wide.
     */
    public static Bitmap createQRImage(String content, int size) {
        if (content == null || content.isEmpty() || size <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints);
            int[] pixels = new int[size * size];
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
