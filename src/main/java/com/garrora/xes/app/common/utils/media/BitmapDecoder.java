package com.garrora.xes.app.common.utils.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

/**
 * Decodes an image file scaled down by a power of two so that it is no larger than needed to
 * fill the screen.
 */
public class BitmapDecoder {

    public static Bitmap decodeSampledForDisplay(Context context, String path) {
        return decodeSampledForDisplay(context, path, false);
    }

    /**
     * @param withTextureLimit also keep both sides within 4096 pixels, the usual largest texture
     *                         a view can draw
     */
    public static Bitmap decodeSampledForDisplay(Context context, String path, boolean withTextureLimit) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            return null;
        }
        int reqWidth = metrics.widthPixels;
        int reqHeight = metrics.heightPixels;
        int sampleSize = 1;
        while (width / (sampleSize * 2) >= reqWidth && height / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        if (withTextureLimit) {
            while (width / sampleSize > 4096 || height / sampleSize > 4096) {
                sampleSize *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}
