package com.garrora.xes.app.picker.album.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.garrora.xes.app.picker.R;

import java.io.IOException;

/**
 * Bitmap helpers of the picture preview.
 */
public class NimImageUtil {

    /**
     * The picture shown when a picture can't be decoded.
     */
    public static Bitmap getDefaultBitmapWhenGetFail(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.photo_xes_image_default);
    }

    /**
     * The bitmap turned upright by the EXIF orientation of the file it was decoded from.
     */
    public static Bitmap rotateBitmapInNeeded(String path, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int degree = getExifDegree(path);
        if (degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (rotated != bitmap) {
            bitmap.recycle();
        }
        return rotated;
    }

    public static int getExifDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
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
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }
}
