package com.elbevio.jazhanghui.activity.widget;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Pictures of the web pages: loads a picture from its URL (the page's share image) off the main
 * thread and hands the bitmap back on it, and saves a bitmap into the phone's picture gallery.
 */
public class ImageTools {

    public interface ThumbnailCallback {
        /** The loaded bitmap and the file it was cached in; both null when loading failed. */
        void onBitmapFinish(Bitmap bmp, String path);
    }

    public interface ICallBack {
        /** The saved picture's path, or an empty one when it could not be written. */
        void done(String filePath);

        void failed();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OkHttpClient client;

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    public static void loadImage(String url, final ThumbnailCallback callback, final Context context) {
        load(url, context, (bitmap, path) -> callback.onBitmapFinish(bitmap, path));
    }

    public static void loadImage(String url, final BaseImageLoader loader, final Context context) {
        load(url, context, (bitmap, path) -> loader.onLoadingComplete(bitmap));
    }

    private static void load(String url, Context context, final ThumbnailCallback result) {
        if (TextUtils.isEmpty(url) || !url.startsWith("http")) {
            MAIN.post(() -> result.onBitmapFinish(null, null));
            return;
        }
        final File cache = new File(context.getCacheDir(), "img_" + Integer.toHexString(url.hashCode()));
        client().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> result.onBitmapFinish(null, null));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Bitmap bitmap = null;
                String path = null;
                if (response.isSuccessful() && response.body() != null) {
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(cache)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                        bitmap = BitmapFactory.decodeFile(cache.getAbsolutePath());
                        path = bitmap != null ? cache.getAbsolutePath() : null;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                response.close();
                final Bitmap loaded = bitmap;
                final String loadedPath = path;
                MAIN.post(() -> result.onBitmapFinish(loaded, loadedPath));
            }
        });
    }

    /**
     * Writes the bitmap as a JPEG into the public pictures folder; with scan the media store is
     * told of it so the gallery shows it at once.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap, ICallBack callBack, boolean scan) {
        if (bitmap == null) {
            callBack.failed();
            return;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            callBack.done("");
            return;
        }
        if (scan) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            try {
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (Exception e) {
                e.printStackTrace();
            }
            context.sendBroadcast(new android.content.Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        callBack.done(file.getAbsolutePath());
    }
}
