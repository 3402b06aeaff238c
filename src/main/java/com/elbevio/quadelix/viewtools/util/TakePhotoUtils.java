/*
 * Helpers for camera capture and content URIs: reading the "_data" column of a URI, testing a
 * document URI's authority, launching the camera to write into a given file, and wrapping that
 * file in a shareable URI. startActionCapture relies on getUriForFile for its output URI.
 */
package com.elbevio.quadelix.viewtools.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.elbevio.quadelix.bcmpt.constant.ClConfig;

import java.io.File;

/**
 * 拍照相关工具类
 *
 */

public class TakePhotoUtils {

    /**
     * Queries only the "_data" column and returns it from the first row; a null URI, no rows, or
     * any exception (which is printed) gives null.
     */
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {

        if (uri == null) return null;

        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};

        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed on every path, including the early return from inside try.
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * 是否是外部存储的 document
     *
     * @param uri
     * @return
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        // All three authority checks need a non-null uri and match the authority string exactly.
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    /**
     * 是否是下载的 document
     *
     * @param uri
     * @return
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    /**
     * 是否是媒体的 document
     *
     * @param uri
     * @return
     */
    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /**
     * 启动拍照
     *
     * @param activity
     * @param IMG_CAPTURE_CODE
     */
    public static void startActionCapture(Activity activity, int IMG_CAPTURE_CODE, File destinationFile) {
        if (activity == null) return;
        // The camera app writes the full image to the EXTRA_OUTPUT URI, and the caller gets the
        // result in onActivityResult with IMG_CAPTURE_CODE.
        Intent takeOutToImgCapture = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        takeOutToImgCapture.putExtra(MediaStore.EXTRA_OUTPUT,
                getUriForFile(activity, destinationFile));
        activity.startActivityForResult(takeOutToImgCapture, IMG_CAPTURE_CODE);
    }

    /**
     * File uri 转内容uri
     * 在android N 上，文件的URI (file:///xxx)传给其他app是不安全的，因此我们需要使用FileProvider来包装成content:///xxx的URI来传递
     * 内容uri 是系统提供的接口 只在安卓api 大于等于24时 才用到 等于或小于23 还是返回文件uri
     *
     * @param context
     * @param destinationFile
     * @return
     */
    public static Uri getUriForFile(Context context, File destinationFile) {
        Uri mDestinationFileImgUrl;
        if (context == null || destinationFile == null) {
            throw new NullPointerException();
        }
        // On API 24 and later, ClConfig.FILE_PROVIDER_PATH must be the authority of a FileProvider
        // declared by the app, and destinationFile must lie under its configured paths, or
        // getUriForFile throws IllegalArgumentException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mDestinationFileImgUrl = FileProvider.getUriForFile(context.getApplicationContext(),
                    ClConfig.FILE_PROVIDER_PATH, destinationFile);
        } else {
            mDestinationFileImgUrl = Uri.fromFile(destinationFile);
        }
        return mDestinationFileImgUrl;
    }

}
