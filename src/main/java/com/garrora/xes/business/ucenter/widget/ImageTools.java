package com.garrora.xes.business.ucenter.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture files of the avatar cropper: decoding a photo at a bounded size and saving a bitmap.
 */
public class ImageTools {

    /**
     * Decodes the file, halving its size while either side is still above twice the limit, so a
     * large photo is never loaded at full size; null when it cannot be decoded.
     */
    public static Bitmap convertToBitmap(String path, int maxWidth, int maxHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / sampleSize > maxWidth * 2 || options.outHeight / sampleSize > maxHeight * 2) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Writes the bitmap as a PNG to the path, replacing any file there. */
    public static void savePhotoToSDCard(Bitmap bitmap, String path) {
        File file = new File(path);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
