/*
 * Glide transformation that scales a bitmap until it covers outWidth x outHeight, then cuts a
 * window of that size centred horizontally and anchored at the top. The scaled image is drawn onto
 * a pooled intermediate bitmap held in a field and cropped into newBitmap, and the intermediate is
 * then recycled. All instances compare equal and share one cache key, so Glide treats them as
 * interchangeable.
 */
package com.elbevio.quadelix.englishtools.utills.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class ZoomTransformation extends BitmapTransformation {
    private static final String ID = "com.elbevio.quadelix.englishtools.utills.utils.ZoomTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    private final int PAINT_FLAGS = Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG;
    private final Paint DEFAULT_PAINT = new Paint(PAINT_FLAGS);
    private Bitmap bitmap,newBitmap;
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {

        int tempWidth  = bitmap.getWidth();
        int tempHeigth = bitmap.getHeight();

        float xRate = 1;
        float yRate = 1;

        float dx = 0;
        float dy = 0;

        Matrix matrix = new Matrix();

        // Landscape or square sources scale to the output height: 400x200 into 100x100 gives a
        // rate of 0.5, a 200x100 image and dx = 50.
        if (tempWidth >= tempHeigth) {
            xRate = outHeight/(float) tempHeigth;
            yRate = xRate;
            dx = (tempWidth * xRate - outWidth)/2;

        }else {
            xRate = outWidth/(float) tempWidth;
            yRate = outHeight/(float) tempHeigth;
            // Portrait sources take the larger of the two ratios so both sides cover the output.
            // For 200x400 into 300x300 the ratios are 1.5 and 0.75, both become 1.5, the image is
            // 300x600 and dx = 0.
            if (xRate > yRate) {
                yRate = xRate;
            }else {
                xRate = yRate;
            }
            dx = (tempWidth * xRate - outWidth)/2;
        }

        matrix.postScale(xRate, yRate);
        try {
            // The canvas has at least the source's size and always room for the crop window.
            this.bitmap = pool.get(Math.max(tempWidth, (int) Math.abs(dx) + outWidth),
                    Math.max(tempHeigth, outHeight), this.getNonNullConfig(bitmap));

            Canvas canvas = new Canvas(this.bitmap);
            canvas.drawBitmap(bitmap,matrix,this.DEFAULT_PAINT);
            if((this.bitmap.getWidth()- outWidth) >= 0 && (this.bitmap.getHeight()- outHeight) >= 0 && this.bitmap!=null ){
                // dy stays 0, so the window starts at the top row.
                newBitmap = Bitmap.createBitmap(this.bitmap, (int) (Math.abs(dx)), (int) (Math.abs(dy)), outWidth, outHeight, null, false);
                if (this.bitmap != null && !this.bitmap.isRecycled()) {
                    this.bitmap.recycle();
                    this.bitmap = null;
                }
            }

        }catch (Exception e){
            e.printStackTrace();
            if (this.bitmap != null && !this.bitmap.isRecycled()) {
                this.bitmap.recycle();
                this.bitmap = null;
            }
            if (this.newBitmap != null && !this.newBitmap.isRecycled()) {
                this.newBitmap.recycle();
                this.newBitmap = null;
            }
            // On any failure the intermediates are recycled and the source bitmap is returned
            // unchanged.
            return bitmap;
        }

        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
            this.bitmap = null;
        }

        return this.newBitmap;

    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Adds the fixed class name to the disk cache key, so these results do not share entries
        // with other transformations.
        messageDigest.update(ID_BYTES);
    }


    private Bitmap.Config getNonNullConfig(Bitmap bitmap) {
        // getConfig can return null for some bitmaps, so ARGB_8888 is the fallback.
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }

    @Override
    public boolean equals(Object o) {

        // Any two instances are equal, which matches the constant hashCode and the fixed cache
        // key.
        return (o instanceof ZoomTransformation );
    }

    @Override
    public int hashCode() {
        return 1247108747;
    }
}
