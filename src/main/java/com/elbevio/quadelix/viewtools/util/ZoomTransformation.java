/*
 * Glide bitmap transformation that scales the source until it covers the requested size, then cuts
 * out a window of exactly that size. The window is centred horizontally and taken from the top.
 * The scaled image is drawn into a bitmap from the pool, copied out with createBitmap, and the
 * intermediate is recycled. On any exception the input bitmap is returned unchanged. All instances
 * compare equal and share one fixed cache key, so cached results never depend on the instance.
 */
package com.elbevio.quadelix.viewtools.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class ZoomTransformation extends BitmapTransformation {

    private static final String ID = "com.elbevio.quadelix.viewtools.util.ZoomTransformation.v2";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    private final int PAINT_FLAGS = 6;
    private final Paint DEFAULT_PAINT = new Paint(PAINT_FLAGS);
    /**
     * Hold the intermediate and the cropped result between steps of transform; newBitmap keeps the
     * last result after the method returns.
     */
    private Bitmap bitmap;
    private Bitmap newBitmap;
    //这里进行图片的处理
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap inBitmap, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        float sx = 1f;
        float sy = 1f;
        float dx = 0;
        final int sourceWidth = inBitmap.getWidth();
        final int sourceHeight = inBitmap.getHeight();
        // A landscape or square source is scaled by height. For example, 400×200 to 100×100 gives
        // sx 0.5, a scaled width of 200 and dx 50, so the crop starts 50 px in.
        if (sourceWidth >= sourceHeight) {
            sx = sy =  (float) outHeight / (float) sourceHeight;
            float scaledWidth = sx * sourceWidth;
            dx = (scaledWidth - outWidth) / 2;
        } else {
            // A portrait source uses the larger ratio on both axes so both sides cover the target.
            // For example, 200×400 to 100×100 gives sx 0.5 and sy 0.25, both set to 0.5, a 100×200
            // image and dx 0.
            sx = (float) outWidth / (float) sourceWidth;
            sy = (float) outHeight / (float) sourceHeight;
            if (sx > sy) {
                sy = sx;
            } else {
                sx = sy;
            }
            float scaledWidth = sx * sourceWidth;
            dx = (scaledWidth - outWidth) / 2;
        }
        matrix.postScale(sx, sy);
        try {
            // The scaled image is drawn at the top-left of a canvas at least the size of the
            // source, with room for the crop window.
            bitmap = pool.get(Math.max(sourceWidth, (int) Math.abs(dx) + outWidth),
                    Math.max(sourceHeight, outHeight), getNonNullConfig(inBitmap));
            new Canvas(bitmap).drawBitmap(inBitmap, matrix, DEFAULT_PAINT);
            // The crop runs only when the drawn bitmap covers the output size; otherwise newBitmap
            // is not assigned in this call.
            if((bitmap.getWidth() - outWidth)>= 0 &&(bitmap.getHeight() - outHeight )>= 0){
                if(bitmap != null){
                    // The vertical offset is 0, so any extra height is cut from the bottom.
                    newBitmap = Bitmap.createBitmap(bitmap, (int) Math.abs(dx), Math.abs(0), outWidth, outHeight, null, false);
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                        bitmap = null;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
            }
            if (newBitmap != null && !newBitmap.isRecycled()) {
                newBitmap.recycle();
                newBitmap = null;
            }
            // On failure both bitmaps are recycled and the input goes back to Glide unchanged.
            return inBitmap;
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
        return newBitmap;
    }
    //为key提供一个字节数据
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // A fixed ID is hashed, so every instance writes to the same disk cache key.
        messageDigest.update(ID_BYTES);
    }
    // config为空时使用ARGB_8888
    private Bitmap.Config getNonNullConfig(Bitmap bitmap) {
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }

    @Override
    public boolean equals(Object o) {
        // Consistent with the fixed hash code and cache key: any two instances count as the same
        // transformation.
        return o instanceof ZoomTransformation;
    }

    @Override
    public int hashCode() {
        return -1643708896;
    }

}
