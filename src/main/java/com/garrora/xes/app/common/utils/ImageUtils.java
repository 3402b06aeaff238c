/*
 * Saves an image or a video into the device gallery under DCIM/<package name>. Below Android 10
 * (Q) it writes files directly and asks for a media scan; from Q on it inserts MediaStore rows.
 * Images are decoded to a Bitmap and re-encoded as JPEG at quality 50, while videos are copied
 * byte for byte. On the Q image path the row is inserted with IS_PENDING set to 1, the content is
 * written, and the flag is then cleared. Each public save method reports its result as a boolean.
 */
package com.garrora.xes.app.common.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

public class ImageUtils {
    private static final String TAG = "SaveUtils";

    /**
     * BitmapFactory.decodeFile returns null for a missing or undecodable file, and
     * saveBitmapToAlbum turns that into false.
     */
    public static boolean saveImgFileToAlbum(Context context, String imageFile) {
        LogUtil.i(TAG, "saveImgToAlbum() imageFile = [" + imageFile + "]");
        try {
            return saveBitmapToAlbum(context, BitmapFactory.decodeFile(imageFile));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns false for a null bitmap. Otherwise it picks the write path from the running SDK
     * level only, whereas the video path also checks targetSdkVersion.
     */
    public static boolean saveBitmapToAlbum(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return saveBitmapToAlbumBeforeQ(context, bitmap);
        } else {
            return saveBitmapToAlbumAfterQ(context, bitmap);
        }
    }

    private static boolean saveBitmapToAlbumAfterQ(Context context, Bitmap bitmap) {
        Uri insertUri;
        // Uses the external images collection when shared storage is mounted, and the internal one
        // otherwise.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            insertUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        } else {
            insertUri = MediaStore.Images.Media.INTERNAL_CONTENT_URI;
        }
        // The row starts with IS_PENDING set to 1, which hides it from other apps until the write
        // finishes.
        ContentValues contentValues = getImageContentValues(context);
        Uri saveUri = context.getContentResolver().insert(insertUri, contentValues);
        OutputStream outputStream = null;
        if (saveUri == null) {
            return false;
        }
        try {
            outputStream = context.getContentResolver().openOutputStream(saveUri);
            // A false result from compress is turned into an exception so that the catch block
            // removes the half-made row.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)) {
                throw new IOException("compress failed");
            }
            // The values are cleared so that the update changes only IS_PENDING, not the name,
            // path or dates.
            contentValues.clear();
            contentValues.put(MediaStore.Images.Media.IS_PENDING, 0);
            context.getContentResolver().update(saveUri, contentValues, null, null);
            return true;
        } catch (Exception e) {
            // Deletes the inserted row so that no pending, empty entry is left behind.
            context.getContentResolver().delete(saveUri, null, null);
            e.printStackTrace();
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static boolean saveBitmapToAlbumBeforeQ(Context context, Bitmap bitmap) {
        boolean isSave;
        File storePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // The file name is the current time in milliseconds, for example DCIM/<package
        // name>/<millis>.jpg. Two saves in the same millisecond therefore target the same file.
        File imgFile = new File(storePath, context.getPackageName() + File.separator + (System.currentTimeMillis() + ".jpg"));
        OutputStream outputStream = null;
        try {
            if (!imgFile.exists()) {
                // mkdirs creates DCIM/<package name> when it is absent. Its result is not checked,
                // so a failure shows up as an IOException when the file is created or opened.
                imgFile.getParentFile().mkdirs();
                imgFile.createNewFile();
            }
            outputStream = new BufferedOutputStream(new FileOutputStream(imgFile));
            isSave = bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
            // The bitmap is recycled only on this path, so below Q the caller must not use it
            // after the call.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (IOException e) {
            e.printStackTrace();
            isSave = false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The scan is requested after the stream has been closed, so the scanner sees the complete
        // file. Its completion is only logged.
        MediaScannerConnection.scanFile(context, new String[]{imgFile.getAbsolutePath()}, new String[]{"image/*"}, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {
                LogUtil.i(TAG, "saveImgToAlbum: " + path + " " + uri);
            }
        });
        return isSave;
    }

    /**
     * RELATIVE_PATH and IS_PENDING are MediaStore columns from Q on, and the image path shown here
     * calls this only on Q and later. DISPLAY_NAME uses the current millisecond time, as the pre-Q
     * file name does.
     */
    public static ContentValues getImageContentValues(Context mContext) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + mContext.getPackageName());
        values.put(MediaStore.MediaColumns.IS_PENDING, 1);
        values.put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis());
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis());
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis());
        return values;
    }


    public static boolean saveVideoToAlbum(Context context, String videoFile) {
        LogUtil.i(TAG, "saveVideoToAlbum() videoFile = [" + videoFile + "]");
        // An app that targets below Q keeps the pre-Q file copy on newer versions too.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.Q) {
            return saveVideoToAlbumBeforeQ(context, videoFile);
        } else {
            return saveVideoToAlbumAfterQ(context, videoFile);
        }
    }

    /**
     * Through copyFileAfterQ, the source file is deleted after copying, so on this path the video
     * is moved rather than copied.
     */
    private static boolean saveVideoToAlbumAfterQ(Context context, String videoFile) {
        try {
            ContentResolver resolver = context.getContentResolver();
            File tempFile = new File(videoFile);
            ContentValues values = getVideoContentValues(context, tempFile, System.currentTimeMillis());
            // Always targets the external video collection, unlike the image path, which falls
            // back to internal storage.
            Uri uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            // copyFileAfterQ copies only when both the device and targetSdkVersion are Q or later,
            // which saveVideoToAlbum guarantees before choosing this method.
            copyFileAfterQ(context, resolver, tempFile, uri);
            values.clear();
            // Always true here, given the caller's check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.IS_PENDING, 0);
            }
            context.getContentResolver().update(uri, values, null, null);
            // 发送广播，通知刷新图库的显示...
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static boolean saveVideoToAlbumBeforeQ(Context context, String sourceFile) {
        File storePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File tempFile = new File(sourceFile);
        // The destination keeps the source file name, so an existing album file with that name is
        // overwritten.
        File destFile = new File(storePath, context.getPackageName() + File.separator + tempFile.getName());
        FileInputStream fis = null;
        BufferedOutputStream bos = null;
        try {
            fis = new FileInputStream(tempFile);
            destFile.getParentFile().mkdirs();
            bos = new BufferedOutputStream(new FileOutputStream(destFile));
            // Copies in 1 KiB chunks. read returns -1 at end of file, which ends the loop.
            byte[] bytes = new byte[1024];
            int len;
            while ((len = fis.read(bytes)) > 0) {
                bos.write(bytes, 0, len);
            }
            // 其次把文件插入到系统图库
            MediaScannerConnection.scanFile(context,
                    new String[]{destFile.getAbsolutePath()}, new String[]{"video/*"},
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
            // Returns true right after the copy, while the scan runs asynchronously with an empty
            // callback. The finally block still closes both streams, flushing the buffered output,
            // before the caller receives the result.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (bos != null) {
                    bos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Copies the whole file into the MediaStore item. The source is deleted only after both the
     * copy and the close succeed; if Files.copy throws, the stream is still closed and the source
     * is kept. If either version check fails, the method does nothing.
     */
    private static void copyFileAfterQ(Context context, ContentResolver resolver, File sourceFile, Uri insertUri) throws IOException {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
            OutputStream os = resolver.openOutputStream(insertUri);
            try {
                Files.copy(sourceFile.toPath(), os);
            } finally {
                os.close();
            }
            sourceFile.delete();
        }
    }

    /**
     * The Images.Media column constants are the shared MediaColumns names, so they also apply to
     * the video row. One timestamp fills all three date columns. SIZE is read from the source file
     * before it is copied and deleted.
     */
    public static ContentValues getVideoContentValues(Context context, File sourceFile, long timestamp) {
        ContentValues values = new ContentValues();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + context.getPackageName());
        }
        values.put(MediaStore.Images.Media.TITLE, sourceFile.getName());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, sourceFile.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Images.Media.DATE_TAKEN, timestamp);
        values.put(MediaStore.Images.Media.DATE_MODIFIED, timestamp);
        values.put(MediaStore.Images.Media.DATE_ADDED, timestamp);
        values.put(MediaStore.Images.Media.SIZE, sourceFile.length());
        return values;
    }


}
