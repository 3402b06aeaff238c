package com.garrora.xes.app.picker.album.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that turns a picture upright by its file's EXIF orientation.
 */
public class RotateTransformation extends BitmapTransformation {
    private static final String ID = "com.garrora.xes.app.picker.album.helper.RotateTransformation";
    private final int degree;

    public RotateTransformation(Context context, String path) {
        degree = NimImageUtil.getExifDegree(path);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (degree == 0) {
            return toTransform;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RotateTransformation && ((RotateTransformation) o).degree == degree;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + degree;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + degree).getBytes(StandardCharsets.UTF_8));
    }
}
