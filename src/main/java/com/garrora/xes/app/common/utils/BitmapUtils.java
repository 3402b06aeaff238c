package com.garrora.xes.app.common.utils;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes, rotates and saves bitmaps for the photo screens.
 */
public class BitmapUtils {

    /**
     * Decodes the file at the path; null when it is not an image.
     */
    public static Bitmap getBitmapByUrl(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static Drawable getDrawableByUrl(String path) {
        Bitmap bitmap = getBitmapByUrl(path);
        return bitmap == null ? null : new BitmapDrawable(null, bitmap);
    }

    public static Drawable getDrawableByUri(Uri uri, ContentResolver resolver) {
        try (InputStream in = resolver.openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            return bitmap == null ? null : new BitmapDrawable(null, bitmap);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the bitmap turned by the given degrees, clockwise for positive values. Zero returns
     * the same bitmap.
     */
    public static Bitmap rotateToDegrees(Bitmap bitmap, float degrees) {
        if (bitmap == null || degrees % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Writes the bitmap as a JPEG at full quality, creating the parent folder. Returns whether
     * it was written.
     */
    public static boolean saveBitmap(Bitmap bitmap, String filePath) {
        if (bitmap == null || filePath == null) {
            return false;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
