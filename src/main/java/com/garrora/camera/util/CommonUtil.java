package com.garrora.camera.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture and size helpers of the camera pages and the web container's screenshot share.
 */
public class CommonUtil {

    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Writes the bitmap as a JPEG of the given quality to filePath, making its folder. Returns
     * false when there is no bitmap or the file cannot be written.
     */
    public static boolean compressImage(Context context, Bitmap bitmap, int quality, String filePath) {
        if (bitmap == null || filePath == null) {
            return false;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Degrees the picture at path is turned by, from its EXIF orientation; 0 when unknown.
     */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Length of the file in bytes; 0 when it does not exist.
     */
    public static long getFileSize(String path) {
        if (path == null) {
            return 0;
        }
        File file = new File(path);
        return file.exists() ? file.length() : 0;
    }

    /**
     * The picture saved at path, or null when there is none.
     */
    public static Bitmap getFileBitmap(String path) {
        if (path == null || !new File(path).exists()) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Cuts cutNavHeight pixels off the top and cutBottomHeight off the bottom of the bitmap, saves
     * the rest as sdPath + pictureName and returns it; null when there is no bitmap or nothing is
     * left after the cut.
     */
    public static Bitmap saveBitmap(Bitmap bitmap, String sdPath, String pictureName, int cutBottomHeight, int cutNavHeight) {
        if (bitmap == null) {
            return null;
        }
        int top = Math.max(cutNavHeight, 0);
        int height = bitmap.getHeight() - top - Math.max(cutBottomHeight, 0);
        if (height <= 0) {
            return null;
        }
        Bitmap cut = (top == 0 && height == bitmap.getHeight()) ? bitmap
                : Bitmap.createBitmap(bitmap, 0, top, bitmap.getWidth(), height);
        compressImage(null, cut, 100, sdPath + pictureName);
        return cut;
    }
}
