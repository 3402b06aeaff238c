package com.evrirex.smart.ai.lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap and camera-frame helpers for photo search.
 */
public final class ImageUtils {

    /**
     * Average luma (0..255) below which a preview frame counts as too dark.
     */
    private static final int DARK_LUMA = 50;

    private ImageUtils() {
    }

    /**
     * Converts to NV21 (full-size Y plane, then interleaved V/U at half size). Odd sizes are
     * rounded up, the extra row or column repeating the last one.
     */
    public static byte[] bitmapToNv21(Bitmap src, int width, int height) {
        int w = width % 2 == 0 ? width : width + 1;
        int h = height % 2 == 0 ? height : height + 1;
        int[] argb = new int[width * height];
        src.getPixels(argb, 0, width, 0, 0, width, height);
        byte[] yuv = new byte[w * h * 3 / 2];
        int uvIndex = w * h;
        for (int j = 0; j < h; j++) {
            int sy = Math.min(j, height - 1);
            for (int i = 0; i < w; i++) {
                int sx = Math.min(i, width - 1);
                int c = argb[sy * width + sx];
                int r = (c >> 16) & 0xff;
                int g = (c >> 8) & 0xff;
                int b = c & 0xff;
                int y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                yuv[j * w + i] = (byte) clamp(y);
                if (j % 2 == 0 && i % 2 == 0) {
                    int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                    int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                    yuv[uvIndex++] = (byte) clamp(v);
                    yuv[uvIndex++] = (byte) clamp(u);
                }
            }
        }
        return yuv;
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : (v > 255 ? 255 : v);
    }

    /**
     * True when the average of a sample of the frame's Y plane is below DARK_LUMA.
     */
    public static boolean isDark(byte[] nv21, int width, int height) {
        int size = Math.min(width * height, nv21.length);
        if (size <= 0) {
            return false;
        }
        int step = Math.max(1, size / 10000);
        long sum = 0;
        int count = 0;
        for (int i = 0; i < size; i += step) {
            sum += nv21[i] & 0xff;
            count++;
        }
        return sum / count < DARK_LUMA;
    }

    /**
     * The tap area around (x, y) in the camera's -1000..1000 coordinates. The preview spans
     * [previewLeft, previewRight] x [previewTop, previewBottom] on screen; the area is
     * focusWidth x focusHeight screen pixels times coefficient, kept inside the preview.
     */
    public static Rect calculateTapArea(int focusWidth, int focusHeight, float coefficient, float x, float y,
                                        int previewLeft, int previewRight, int previewTop, int previewBottom) {
        int previewWidth = Math.max(1, previewRight - previewLeft);
        int previewHeight = Math.max(1, previewBottom - previewTop);
        int areaWidth = (int) (focusWidth * coefficient * 2000 / previewWidth);
        int areaHeight = (int) (focusHeight * coefficient * 2000 / previewHeight);
        int centerX = (int) ((x - previewLeft) * 2000 / previewWidth) - 1000;
        int centerY = (int) ((y - previewTop) * 2000 / previewHeight) - 1000;
        int left = clampArea(centerX - areaWidth / 2, areaWidth);
        int top = clampArea(centerY - areaHeight / 2, areaHeight);
        return new Rect(left, top, left + Math.min(areaWidth, 2000), top + Math.min(areaHeight, 2000));
    }

    private static int clampArea(int start, int size) {
        if (size >= 2000) {
            return -1000;
        }
        return Math.max(-1000, Math.min(start, 1000 - size));
    }

    public static InputStream getInputStreamFromUri(Context context, Uri uri) throws FileNotFoundException {
        return context.getContentResolver().openInputStream(uri);
    }

    public static byte[] toByteArray(InputStream is) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = is.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }

    public static Bitmap scale(Bitmap src, float scaleWidth, float scaleHeight, boolean recycle) {
        Matrix matrix = new Matrix();
        matrix.setScale(scaleWidth, scaleHeight);
        Bitmap result = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        if (recycle && result != src) {
            src.recycle();
        }
        return result;
    }

    public static Bitmap rotate(Bitmap src, int degrees, boolean recycle) {
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees, src.getWidth() / 2f, src.getHeight() / 2f);
        Bitmap result = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        if (recycle && result != src) {
            src.recycle();
        }
        return result;
    }

    /**
     * JPEG data starts with the SOI marker FF D8.
     */
    public static boolean isJPG(byte[] data) {
        return data != null && data.length >= 2 && (data[0] & 0xff) == 0xFF && (data[1] & 0xff) == 0xD8;
    }

    /**
     * The EXIF rotation of JPEG data in degrees (0, 90, 180 or 270).
     */
    public static int getOrientation(byte[] jpeg) {
        try {
            ExifInterface exif = new ExifInterface(new ByteArrayInputStream(jpeg));
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
