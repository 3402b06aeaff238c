/*
 * Turns a remote image URL into a local JPEG file path for sharing, reporting the outcome through
 * BitmapCallBack. Files are cached under a parent directory by the MD5 of the URL, so a repeated
 * URL is served from disk without a request. Early exits call the callback on the caller's thread.
 * Downloads run through OkHttp's enqueue, so the callback then fires on an OkHttp background
 * thread. Callers must not assume either thread.
 */
package com.garrora.xes.app.share.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.ecryption.MD5Utils;
import com.garrora.xes.app.share.listener.BitmapCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ImageTool {
    public static void loadImage(String url, final String bitmapParent, final BitmapCallBack callBack, final Context context) {
        // A prefix check only, so both http and https URLs pass and any other scheme fails at
        // once.
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            callBack.onFailed();
            return;
        }
        final String bitmapFileName = getBitmapFileName(url);
        final File file = new File(bitmapParent, bitmapFileName);
        // A cache hit returns synchronously and skips the network entirely. A stale file for the
        // same URL is never refreshed.
        if (file.exists()) {
            callBack.onSuccess(file.getPath());
            return;
        }
        // A new client is built for every download rather than shared across calls.
        OkHttpClient.Builder mBuilder = new OkHttpClient.Builder();
        OkHttpClient okHttpClient = mBuilder .build();
        Call call = okHttpClient.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.body() == null) {
                    callBack.onFailed();
                    return;
                }
                InputStream inputStream = response.body().byteStream();
                File bitFile = new File(bitmapParent, bitmapFileName);
                FileOutputStream fos = new FileOutputStream(bitFile);
                try {
                    // The stream is decoded and re-encoded as JPEG at quality 100, so PNG or other
                    // sources are stored as JPEG under the .jpg name. The stream is flushed only
                    // when compress reports success.
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    if (null != bitmap) {
                        if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                            fos.flush();
                        }
                        callBack.onSuccess(bitFile.getPath());
                    } else {
                        // Deleting on a decode failure or exception keeps an empty or partial file
                        // from being taken as a cache hit on the next call.
                        bitFile.delete();
                        callBack.onFailed();
                    }
                } catch (Exception e) {
                    bitFile.delete();
                    e.printStackTrace();
                    callBack.onFailed();
                } finally {
                    try {
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Closing the response releases the connection and body whether decoding
                    // succeeded or failed.
                    response.close();
                }
            }
        });
    }

    public static void loadImage(String url, final BitmapCallBack callBack, final Context context) {
        // Uses the app's cache directory as the parent, so files there can be cleared by the
        // system.
        String bitmapParent = context.getCacheDir().getAbsolutePath();
        loadImage(url, bitmapParent, callBack, context);
    }

    /**
     * Hashing the URL gives a fixed-length file name, and the same URL always maps to the same
     * file.
     */
    private static String getBitmapFileName(String url) {
        return MD5Utils.getStringMD5(url) + ".jpg";
    }
}
