/*
 * A Glide bitmap transformation that scales the source so it covers the requested output size,
 * then cuts an outWidth by outHeight window from the horizontal centre, starting at the top edge.
 * The scaled image is drawn into a pooled bitmap, cropped into a new bitmap, and the pooled one is
 * recycled. The intermediate and result bitmaps are held in fields, so calls on one instance share
 * them. A fixed ID feeds the disk cache key, and equals and hashCode make all instances
 * interchangeable for caching.
 */
package com.elbevio.quadelix.basewebview.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class ZoomTransformation extends BitmapTransformation {
    private static final String ID = "com.elbevio.quadelix.viewtools.util.ZoomTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    /**
     * The intermediate canvas target taken from the pool; it is recycled and nulled before
     * transform returns.
     */
    private Bitmap bitmap;
    /**
     * The cropped result handed back to Glide.
     */
    private Bitmap newBitmap;
    private final int PAINT_FLAGS = 6;
    private final Paint DEFAULT_PAINT = new Paint(6);
    public ZoomTransformation() {
    }



    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // 原图大小
        int bitmapWidth = toTransform.getWidth();
        int bitmapHeight = toTransform.getHeight();
        Matrix matrix = new Matrix();
        float newWidth;
        float scaleX;
        float scaleY;
        if(bitmapWidth>=bitmapHeight){
            // For a wide or square source, only the height ratio is used. For example, 400x200
            // into 100x100 gives a scale of 0.5, a scaled width of 200 and a horizontal offset of
            // (200-100)/2 = 50.
            scaleY=scaleX=(float)outHeight / bitmapHeight;
            // 只保留中间部分
            // 新的宽度
            newWidth = bitmapWidth*scaleX;
           // 缩放的位置
            newWidth = (newWidth - outWidth) / 2;
        }
        else{
            // For a tall source, the larger of the two ratios wins so both dimensions cover the
            // output. For example, 200x400 into 100x100 gives 0.5 against 0.25, so 0.5 is used,
            // the scaled width is 100 and the offset is 0.
            scaleX=(float)outWidth / bitmapWidth;
            scaleY=(float)outHeight / bitmapHeight;

            // 取较大的缩放比例
            if(scaleX>scaleY){
                scaleY=scaleX;
            }else {
                scaleX=scaleY;
            }
            newWidth = bitmapWidth*scaleX;
            // 只保留中间部分
            // 新的宽度
            // 缩放的位置
            newWidth = (newWidth - outWidth) / 2;
        }
        // Scaling is about the origin, so the scaled image is drawn from the top-left corner of
        // the pooled bitmap.
        matrix.postScale(scaleX, scaleY); //长和宽放大缩小的比例
        try{
            // 获取bitmap
             bitmap = pool.get(Math.max(bitmapWidth, (int) Math.abs(newWidth) + outWidth),
                     Math.max(bitmapHeight, outHeight), this.getNonNullConfig(toTransform));
            // In the 400x200 example, the pooled bitmap is max(400, 50+100) by max(200, 100),
            // which is 400x200, and the scaled 200x100 image occupies its top-left part.
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(toTransform, matrix, DEFAULT_PAINT);
            if (bitmap.getWidth() - outWidth >= 0 && bitmap.getHeight() - outHeight >= 0 && this.bitmap!=null) {
                // The crop starts at the centred x offset and y 0, so only the horizontal axis is
                // centred. A tall image keeps its top part.
                newBitmap = Bitmap.createBitmap(this.bitmap, (int) Math.abs(newWidth), Math.abs(0),
                        outWidth, outHeight, null, false);
                if(this.bitmap!=null&&!this.bitmap.isRecycled()){
                    this.bitmap.recycle();
                    this.bitmap=null;
                }
            }
        }catch (Exception e){
            // On any failure, both bitmaps are released and the untouched source is returned.
            e.printStackTrace();
            if(bitmap!=null&&!bitmap.isRecycled()){
                bitmap.recycle();
                bitmap=null;
            }
            if(newBitmap!=null&&!newBitmap.isRecycled()){
                newBitmap.recycle();
                newBitmap=null;
            }
            return toTransform;
        }
        if(bitmap!=null&&!bitmap.isRecycled()){
            bitmap.recycle();
            bitmap=null;
        }
        return newBitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only the fixed ID goes into the key, because the transformation has no parameters that
        // would change its output.
        messageDigest.update(ID_BYTES);
    }

    private Bitmap.Config getNonNullConfig(Bitmap bitmap) {
        // Bitmap.getConfig can return null, in which case ARGB_8888 is used for the pooled bitmap.
        return bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
    }

    @Override
    public boolean equals(Object o) {
        // Every instance equals every other, so Glide treats them as one transformation. The fixed
        // hashCode stays consistent with that.
        return o instanceof ZoomTransformation;
    }

    @Override
    public int hashCode() {
        return -1643708896;
    }
}
