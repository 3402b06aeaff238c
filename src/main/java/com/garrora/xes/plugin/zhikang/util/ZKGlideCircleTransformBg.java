/*
 * A Glide BitmapTransformation that redraws a source bitmap with rounded corners of a fixed radius
 * given in dp. The radius is converted to pixels once in the constructor. transform draws the
 * source through a clamped BitmapShader into an ARGB_8888 bitmap of the same size. equals,
 * hashCode and updateDiskCacheKey all depend on the class name and radius, so Glide's caches keep
 * results with different radii apart.
 */
package com.garrora.xes.plugin.zhikang.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * <pre>
 *     Desc    圆形矩形图片
 * </pre>
 */

public class ZKGlideCircleTransformBg extends BitmapTransformation {

    /**
     * Class name used as the fixed prefix of the hash and the disk cache key.
     */
    private static final String ID = ZKGlideCircleTransformBg.class.getName();
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);
    /**
     * Corner radius in px, set once per instance by the constructor.
     */
    private float radius = 0;

    public ZKGlideCircleTransformBg(Context context) {
        // Defaults to a 4 dp radius.
        this(context, 4);
    }
    public ZKGlideCircleTransformBg(Context context, int dp) {
        // Uses the system display density, not the passed context; example: 4 dp at density 3.0
        // gives a 12 px radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,
                               int outHeight) {
        // outWidth and outHeight are ignored; the result keeps the source's dimensions.
        return roundCrop(pool, toTransform);
    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }
        // Reuses a pooled bitmap of matching size when one is available, otherwise allocates a new
        // one.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader fills the rounded rect with the source pixels; the rect covers the source
        // exactly, so clamping only affects the edges.
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    public String getId() {
        // Rounds the radius, so 12.2 px and 12.4 px give the same id even though equals tells them
        // apart.
        return getClass().getName() + Math.round(radius);
    }

    /**
     * Instances with the same radius compare equal, hash alike and write the same disk cache key,
     * so Glide treats them as one transformation.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ZKGlideCircleTransformBg) {
            return ((ZKGlideCircleTransformBg) o).radius == radius;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Float.floatToIntBits gives equal radii equal hashes, which matches equals.
        return ID.hashCode() * 31 + Float.floatToIntBits(radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The radius goes in as four big-endian float bytes after the class-name bytes.
        messageDigest.update(ByteBuffer.allocate(4).putFloat(radius).array());
    }
}
