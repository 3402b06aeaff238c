/*
 * Shrinks a captured bitmap to fit within 1920x1080, encodes it as JPEG at quality 80 and writes
 * it into a "photo" folder under the app's internal files directory, named by the current
 * millisecond time. doInBackground does all of this off the main thread and returns the saved
 * File, or null on any exception. onPostExecute then runs on the main thread and passes that file
 * to the CompressCallback's success or error method. release clears the callback, so a result that
 * arrives later is dropped without notice.
 */
package com.garrora.xol.newclass.interact.photowall.model;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.AsyncTask;

import androidx.core.content.ContextCompat;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.log.OnlineLog;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class AsyncPhotoTask extends AsyncTask<Bitmap, Void, File> {

    private static final String TAG = "AsyncPhotoTask";
    private CompressCallback mCompressCallback;
    /**
     * Computed once when the class loads, from the application's internal files directory; it
     * already ends with a separator.
     */
    public static final String cacheDir = OnlineApplication.APPLICATION.getFilesDir().getAbsolutePath() + File.separator + "photo" + File.separator;

    public AsyncPhotoTask(CompressCallback compressCallback) {
        this.mCompressCallback = compressCallback;
    }

    @Override
    protected File doInBackground(Bitmap... bitmaps) {
        try {
            // getBitmap returns the same bitmap when it already fits, otherwise a new scaled copy.
            Bitmap bitmap = getBitmap(bitmaps[0]);
            // The storage-permission flag is only logged; nothing below depends on it.
            OnlineLog.logI(TAG, "bitmap", "oldBitmap (w=" + bitmaps[0].getWidth() + " h=" + bitmaps[0].getHeight() + " size=" + bitmaps[0].getByteCount() + ")" + " newBitmap (w=" + bitmap.getWidth() + " h=" + bitmap.getHeight() + " size=" + bitmap.getByteCount() + ")" + " - 存储权限：" + (ContextCompat.checkSelfPermission(OnlineApplication.APPLICATION, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED));
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            OutputStream bufferedOutputStream = new BufferedOutputStream(outputStream);
            //compress
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bufferedOutputStream);
            // The flush is needed so bytes held in the buffered stream reach the
            // ByteArrayOutputStream before toByteArray is read below.
            bufferedOutputStream.flush();
            String pathName = cacheDir + File.separator + System.currentTimeMillis() + ".jpg";
            File save_dir = new File(cacheDir);
            if (!save_dir.exists()) {
                // mkdir creates only the last path level, which is enough because the parent is
                // the app's files directory.
                save_dir.mkdir();
            }
            File file = new File(pathName);
            // If the timestamp name already exists, createNewFile returns false and the stream
            // below simply overwrites the file.
            file.createNewFile();
            try (FileOutputStream fos = new FileOutputStream(pathName)) {
                fos.write(outputStream.toByteArray());
            }
            // Clears the varargs array's reference to the source bitmap; the bitmap itself is not
            // recycled.
            bitmaps[0] = null;
            return new File(pathName);
        } catch (Exception e) {
            // Any failure falls through to a null result, which onPostExecute reports as an error.
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        // After release the callback is null, so the result is ignored.
        if (mCompressCallback == null) {
            return;
        }
        // A null result or a file that is missing on disk both go to the error callback.
        if (file != null && file.exists()) {
            mCompressCallback.onCompressSuccess(file);
        } else {
            mCompressCallback.onComperssError();
        }
    }

    public interface CompressCallback {
        void onCompressSuccess(File file);

        void onComperssError();
    }

    /**
     * Scales by the smaller of the two ratios so both sides fit, and only ever shrinks. Example:
     * 4000x3000 gives ratios 0.48 and 0.36, so scale 0.36 and 1440x1080. A portrait 3000x4000
     * gives 0.64 and 0.27, so 810x1080. A 1000x800 image has both ratios above 1 and is returned
     * unchanged.
     */
    private Bitmap getBitmap(Bitmap bitmap) {
        final float SCREEN_WIDT = 1920;
        final float SCREEN_HEIGHT = 1080;
        float zoomRate = 1;
        float widthScale = SCREEN_WIDT / bitmap.getWidth();
        float heightScale = SCREEN_HEIGHT / bitmap.getHeight();
        if (widthScale < zoomRate || heightScale < zoomRate) {
            Matrix matrix = new Matrix();
            float scale = Math.min(widthScale, heightScale);
            matrix.postScale(scale, scale);
            // With filter set to false the copy is scaled without bilinear filtering.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return bitmap;
    }

    /**
     * 释放
     */
    public void release() {
        mCompressCallback = null;
    }

}
