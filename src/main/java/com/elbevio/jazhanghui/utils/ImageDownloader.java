package com.elbevio.jazhanghui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片下载: 先查目录里的缓存文件 (文件名为地址的 MD5), 没有再下载并存入目录, 然后显示到 ImageView.
 * 传入的 handler 在图片显示后收到 what 为 1 的消息.
 */
public class ImageDownloader {

    private final Context context;
    private final File cacheDir;
    private final Handler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ImageDownloader(Context context, String dir) {
        this(context, dir, null);
    }

    public ImageDownloader(Context context, String dir, Handler handler) {
        this.context = context;
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        this.cacheDir = new File(base, dir);
        this.handler = handler;
    }

    /** 下载原图显示; maxSize 大于 0 时按该边长缩小 */
    public void downloadImg(String url, ImageView imageView, int maxSize) {
        load(url, imageView, maxSize);
    }

    /** 下载并按 sizeDp (dp) 缩小后显示; defaultRes 大于 0 时先显示该图 */
    public void download(String url, ImageView imageView, int sizeDp, int defaultRes) {
        if (defaultRes > 0) {
            imageView.setImageResource(defaultRes);
        }
        int px = (int) (sizeDp * context.getResources().getDisplayMetrics().density);
        load(url, imageView, px);
    }

    private void load(final String url, final ImageView imageView, final int maxSize) {
        if (StringUtil.isNullOrEmpty(url)) {
            return;
        }
        imageView.setTag(url);
        new Thread(new Runnable() {
            @Override
            public void run() {
                File file = cachedFile(url);
                final Bitmap bitmap = file == null ? null : decodeFile(file, maxSize);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null && url.equals(imageView.getTag())) {
                            imageView.setImageBitmap(bitmap);
                        }
                        if (handler != null) {
                            handler.sendEmptyMessage(1);
                        }
                    }
                });
            }
        }).start();
    }

    private File cachedFile(String url) {
        File file = new File(cacheDir, MD5.getMD5(url));
        if (file.exists()) {
            return file;
        }
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            return null;
        }
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = conn.getInputStream();
            try {
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            return file;
        } catch (IOException e) {
            file.delete();
            return null;
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /** 解码图片文件; maxSize 大于 0 时按 2 的幂缩小到长边不超过 maxSize */
    public Bitmap decodeFile(File file, int maxSize) {
        if (file == null || !file.exists()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (maxSize > 0) {
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            int scale = 1;
            while (Math.max(options.outWidth, options.outHeight) / scale > maxSize) {
                scale *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = scale;
        }
        try {
            return BitmapFactory.decodeFile(file.getPath(), options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }
}
