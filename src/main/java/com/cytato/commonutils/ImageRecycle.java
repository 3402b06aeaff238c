package com.cytato.commonutils;

import android.graphics.Bitmap;

/**
 * Frees the pixel memory of bitmaps that are no longer shown.
 */
public class ImageRecycle {

    /**
     * Recycles the bitmap unless it is null or already recycled.
     */
    public static void rceycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
