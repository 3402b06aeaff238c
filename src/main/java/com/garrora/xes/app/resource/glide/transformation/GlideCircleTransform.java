package com.garrora.xes.app.resource.glide.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops an image to a centred circle, optionally with a ring of borderWidth dp in borderColor.
 * With borderOnTop the ring is painted over the image's edge; otherwise the image is shrunk to fit
 * inside the ring.
 */
public class GlideCircleTransform extends BitmapTransformation {

    private static final String ID = "com.garrora.xes.app.resource.glide.transformation.GlideCircleTransform";

    private final float borderWidthPx;
    private final int borderColor;
    private final boolean borderOnTop;

    public GlideCircleTransform(Context context) {
        this(context, 0f, 0, true);
    }

    public GlideCircleTransform(Context context, float borderWidth, int borderColor, boolean borderOnTop) {
        this.borderWidthPx = borderWidth * context.getResources().getDisplayMetrics().density;
        this.borderColor = borderColor;
        this.borderOnTop = borderOnTop;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        float radius = size / 2f;
        float imageRadius = borderOnTop ? radius : Math.max(0f, radius - borderWidthPx);

        BitmapShader shader = new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        float scale = imageRadius * 2 / size;
        matrix.setScale(scale, scale);
        matrix.postTranslate(radius - (toTransform.getWidth() * scale) / 2f, radius - (toTransform.getHeight() * scale) / 2f);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(shader);
        canvas.drawCircle(radius, radius, imageRadius, paint);

        if (borderWidthPx > 0) {
            Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
            border.setStyle(Paint.Style.STROKE);
            border.setStrokeWidth(borderWidthPx);
            border.setColor(borderColor);
            canvas.drawCircle(radius, radius, radius - borderWidthPx / 2f, border);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideCircleTransform)) {
            return false;
        }
        GlideCircleTransform other = (GlideCircleTransform) o;
        return other.borderWidthPx == borderWidthPx && other.borderColor == borderColor && other.borderOnTop == borderOnTop;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + Float.floatToIntBits(borderWidthPx) * 17 + borderColor * 7 + (borderOnTop ? 1 : 0);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        messageDigest.update(ByteBuffer.allocate(9).putFloat(borderWidthPx).putInt(borderColor).put((byte) (borderOnTop ? 1 : 0)).array());
    }
}
