/*
 * Static bitmap helpers that scale by one uniform factor or rotate. Each returns a new bitmap and
 * recycles the input whenever a different bitmap was produced, so callers must use only the
 * returned one afterwards.
 */
package com.evrirex.jiuzhang.modules.camera;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class CameraDataUtil {
    //缩小大图至目标宽高
    public static Bitmap scaleBigBitmap(Bitmap bitmap, float targetWidth, float targetHeight) {
        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();
        float scaleWidth = targetWidth / bitmapWidth;
        float scaleHeight = targetHeight / bitmapHeight;
        // The smaller ratio keeps the aspect ratio and fits inside the target: 4000×3000 into
        // 1000×1000 gives ratios 0.25 and 0.333, so the scale is 0.25 and the result is 1000×750.
        float scale = Math.min(scaleWidth, scaleHeight);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmapWidth, bitmapHeight, matrix, true);
        // createBitmap can hand back the source itself, for example at scale 1; recycling is
        // skipped then so the returned bitmap stays usable.
        if (!bitmap.equals(resizedBitmap)) {
            bitmap.recycle();
        }
        return resizedBitmap;
    }

    //放大小图至目标宽高
    public static Bitmap scaleSmallBitmap(Bitmap bitmap, float targetWidth, float targetHeight) {
        int bitmapHeight = bitmap.getHeight();
        int bitmapWidth = bitmap.getWidth();
        float scaleWidth = targetWidth / bitmapWidth;
        float scaleHeight = targetHeight / bitmapHeight;
        // The larger ratio keeps the aspect ratio and covers the target: the same 4000×3000 into
        // 1000×1000 uses 0.333 and gives about 1333×1000.
        float scale = Math.max(scaleWidth, scaleHeight);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                bitmapWidth, bitmapHeight, matrix, true);
        if (!bitmap.equals(resizedBitmap)) {
            bitmap.recycle();
        }
        return resizedBitmap;
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        if(bitmap == null){
            return bitmap;
        }
        // Java's % keeps the sign, so 450 becomes 90 and -90 stays -90; any multiple of 360
        // returns the input untouched.
        degrees %= 360;//将角度归一到360度以内
        if(degrees == 0){
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width,
                height, matrix, false);
        if(newBitmap.equals(bitmap)){
            return newBitmap;
        }
        if(!bitmap.isRecycled()){
            bitmap.recycle();
        }
        return newBitmap;
    }
}
