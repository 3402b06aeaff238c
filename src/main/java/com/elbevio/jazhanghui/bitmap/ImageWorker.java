package com.elbevio.jazhanghui.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 图片加载的基类：先查内存缓存，没有时显示占位图并在后台线程调用processBitmap取图，取到后放进缓存并显示。
 * 同一个ImageView再次加载时，上一次未完成的加载被取消（由AsyncDrawable记住当前的加载）。
 * 子类决定如何取图（下载、读本地文件）以及下载的数据如何存成文件（workStreamToFile）
 */
public abstract class ImageWorker {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final Context mContext;
    protected ImageCache mImageCache;

    public ImageWorker(Context context) {
        mContext = context;
    }

    public void setImageCache(ImageCache imageCache) {
        mImageCache = imageCache;
    }

    /**
     * 在后台线程里取图，url、本地路径等由子类解释
     */
    protected abstract Bitmap processBitmap(Object data);

    public void loadImage(String url, ImageView imageView, int placeHolderId) {
        loadImage(url, imageView, placeHolderId, null, true);
    }

    /**
     * @param listener 加载结束（成功或失败）时在主线程回调，可为null
     * @param addToCache 取到的图是否放进内存缓存
     */
    public void loadImage(String url, ImageView imageView, int placeHolderId, ImageLoadListener listener,
            boolean addToCache) {
        if (imageView == null) {
            return;
        }
        if (url == null || url.length() == 0) {
            setImageResource(imageView, placeHolderId);
            if (listener != null) {
                listener.onLoadFinished(url, null, ImageLoadListener.STATUS_FAIL);
            }
            return;
        }
        Bitmap cached = mImageCache != null ? mImageCache.getBitmapFromMemCache(url) : null;
        if (cached != null) {
            cancelPotentialWork(imageView);
            imageView.setImageBitmap(cached);
            if (listener != null) {
                listener.onLoadFinished(url, cached, ImageLoadListener.STATUS_SUCCESS);
            }
            return;
        }
        cancelPotentialWork(imageView);
        AsyncBitmap task = new AsyncBitmap(url, imageView, placeHolderId, listener, addToCache);
        imageView.setImageDrawable(new AsyncDrawable(mContext.getResources(), getBitmapFromRes(placeHolderId), task));
        AsyncBitmapManager.addAsyncBitmap(task, imageView.getContext());
        EXECUTOR.execute(task);
    }

    /**
     * 显示资源图（经过本加载器的效果处理，如圆角、圆形）
     */
    public void setImageResource(ImageView imageView, int resId) {
        cancelPotentialWork(imageView);
        Bitmap bitmap = getBitmapFromRes(resId);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(resId);
        }
    }

    /**
     * 资源图，默认不做处理；子类可加效果并缓存
     */
    public Bitmap getBitmapFromRes(int resId) {
        try {
            return BitmapFactory.decodeResource(mContext.getResources(), resId);
        } catch (Exception e) {
            return null;
        }
    }

    private static void cancelPotentialWork(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof AsyncDrawable) {
            AsyncBitmap previous = ((AsyncDrawable) drawable).getBitmapWorkerTask();
            if (previous != null) {
                previous.cancel();
            }
        }
    }

    /**
     * 把网络图片下载到临时目录（tmp）下的文件，数据如何写入由workStreamToFile决定；失败时返回null
     */
    protected File downloadBitmap(Context context, String urlString) {
        File dir = new File(FileManager.getRootFolder() + File.separator + "tmp");
        if (!dir.exists() && !dir.mkdirs()) {
            dir = context.getCacheDir();
        }
        File file = new File(dir, String.valueOf(System.nanoTime()));
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urlString).openConnection();
            InputStream in = connection.getInputStream();
            try {
                workStreamToFile(in, file);
            } finally {
                in.close();
            }
            return file;
        } catch (Exception e) {
            file.delete();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * 原样写入文件
     */
    protected void workStreamToFile(InputStream is, File file) throws Exception {
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = is.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            out.close();
        }
    }

    protected void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * 一次加载：后台取图，回到主线程时若未被取消且ImageView仍属于本次加载，就显示结果
     */
    public class AsyncBitmap implements Runnable {
        private final String url;
        private final ImageView imageView;
        private final int placeHolderId;
        private final ImageLoadListener listener;
        private final boolean addToCache;
        private volatile boolean cancelled;

        AsyncBitmap(String url, ImageView imageView, int placeHolderId, ImageLoadListener listener,
                boolean addToCache) {
            this.url = url;
            this.imageView = imageView;
            this.placeHolderId = placeHolderId;
            this.listener = listener;
            this.addToCache = addToCache;
        }

        public void cancel() {
            cancelled = true;
        }

        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public void run() {
            if (cancelled) {
                return;
            }
            final Bitmap bitmap = processBitmap(url);
            if (bitmap != null && addToCache && mImageCache != null) {
                mImageCache.addBitmapToCache(url, bitmap);
            }
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (cancelled) {
                        return;
                    }
                    Drawable drawable = imageView.getDrawable();
                    if (drawable instanceof AsyncDrawable && ((AsyncDrawable) drawable).getBitmapWorkerTask() == AsyncBitmap.this) {
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap);
                        } else {
                            imageView.setImageResource(placeHolderId);
                        }
                    }
                    if (listener != null) {
                        listener.onLoadFinished(url, bitmap,
                                bitmap != null ? ImageLoadListener.STATUS_SUCCESS : ImageLoadListener.STATUS_FAIL);
                    }
                }
            });
        }
    }
}
