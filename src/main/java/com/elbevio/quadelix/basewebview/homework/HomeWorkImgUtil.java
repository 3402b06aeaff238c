package com.elbevio.quadelix.basewebview.homework;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Pictures of the share pages: a view drawn into a bitmap as it stands on screen, and a bitmap
 * written as a JPEG into the share folder.
 */
public class HomeWorkImgUtil {

    private static final int JPEG_QUALITY = 100;

    /** The view as drawn now, on a white ground (JPEG has no transparency). */
    public static Bitmap getViewBp(View view) {
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Writes the bitmap to dirPath + fileName, creating the folder and replacing an older file.
     * Returns whether the file was written; a null bitmap writes nothing.
     */
    public static boolean saveBitmap(Bitmap bitmap, String dirPath, String fileName) {
        if (bitmap == null) {
            return false;
        }
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
