/*
 * Encodes a string as a square QR code bitmap with ZXing. The text is encoded as UTF-8 into a
 * BitMatrix, each module is copied into an ARGB pixel array as opaque black or white, and the
 * array is written into a new bitmap.
 */
package com.elbevio.quadelix.englishtools.utills.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

/**
 * 二维码实现
 */

public final class EncodingHandler {
    /**
     * 黑色色块
     */
    private static final int BLACK = 0xff000000;


    /**
     * 白色色块
     */
    private static final int WHITE = 0xffffffff;


    public static Bitmap createQRCode(String str, int widthAndHeight) throws WriterException {
        Hashtable<EncodeHintType, String> hashtable = new Hashtable<EncodeHintType, String>();
        // Without this hint, ZXing's QR default is ISO-8859-1, which cannot hold text such as
        // Chinese characters.
        hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");

        BitMatrix matrix = new MultiFormatWriter().encode(str,
                BarcodeFormat.QR_CODE, widthAndHeight, widthAndHeight, hashtable);
        // Takes the size from the matrix rather than from widthAndHeight, so the bitmap matches
        // what ZXing actually produced.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    // Row-major indexing: with a width of 200, the module at x=3, y=2 goes to
                    // index 2*200+3 = 403.
                    pixels[y * width + x] = BLACK;
                } else {
                    pixels[y * width + x] = WHITE;
                }
            }
        }

        // ARGB_4444 keeps 4 bits per channel, which still represents pure black and white exactly.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

}
