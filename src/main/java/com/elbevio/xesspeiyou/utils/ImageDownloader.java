/*
 * Loads images into ImageViews from three tiers: a map of soft references in memory, a file on
 * disk named by the URL's hash, and an HTTP download run in an AsyncTask. While a download runs,
 * the view shows a DownloadedDrawable placeholder that weakly holds its task, so a later request
 * for the same view can find that task and cancel it if the URL differs. When the task finishes,
 * it applies the bitmap only if the view still shows its own placeholder, then stores the bitmap
 * in memory and on disk. CACHE_DIR chooses the disk subdirectory, and the value "images/infos"
 * switches to a full-width background layout with a failure label.
 */
package com.elbevio.xesspeiyou.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpParams;

public class ImageDownloader {
    /**
     * Besides naming the disk subdirectory, the exact value "images/infos" selects the full-width
     * layout in both the cached path and the downloaded path.
     */
    private String CACHE_DIR = "images/teachers";

    /**
     * Keyed by the cache file path, not the URL. Soft references let the collector free bitmaps
     * under memory pressure, which leaves entries whose get() returns null.
     */
    Map<String, SoftReference<Bitmap>> imageCache = new HashMap<String, SoftReference<Bitmap>>();

    public ImageDownloader(String CACHE_DIR){
        this.CACHE_DIR = CACHE_DIR;
    }
    public void setCACHE_DIR(String CACHE_DIR){
        this.CACHE_DIR = CACHE_DIR;
    }

    public void download(String url, ImageView imageView) {
        try {
            // False only when the view already has a live task for the same URL. In that case
            // nothing is done and that download carries on.
            if (cancelPotentialDownload(url, imageView)) {
                // The disk file name is the URL's hashCode in decimal, which can include a minus
                // sign, for example "-123".
                String filename = String.valueOf(url.hashCode());
                File cacheFile = new File(getCacheDirectory(imageView.getContext()), filename);

                SoftReference<Bitmap> bitmapReference = imageCache.get(cacheFile.getPath());
                Bitmap bitmap = null;
                // On a memory miss the disk file is tried. decodeFile gives null when the file is
                // absent or unreadable, and only a decoded bitmap enters the map. An entry that
                // exists but has been cleared skips the disk and goes to the network.
                if (bitmapReference == null) {
                    bitmap = BitmapFactory.decodeFile(cacheFile.getPath());
                    SoftReference<Bitmap> cachedBitmap = new SoftReference<Bitmap>(bitmap);

                    if (bitmap != null)
                        imageCache.put(cacheFile.getPath(), cachedBitmap);
                } else {
                    bitmap = bitmapReference.get();
                }

                if (bitmap == null) {

                    // The placeholder that carries the task is set before execute, so later calls
                    // for this view can find the task and cancel it.
                    BitmapDownloaderTask task = new BitmapDownloaderTask(imageView);
                    DownloadedDrawable downloadedDrawable = new DownloadedDrawable(task);
                    imageView.setImageDrawable(downloadedDrawable);
                    task.execute(url);
                } else {
                    imageView.setImageBitmap(bitmap);
                }
            }
        } catch (Exception e) {
            // Any exception is only printed, and the view keeps whatever it showed before.
            e.printStackTrace();
        }

    }

    public void download(String url, ImageView imageView, TextView loadFailed){
        try {
            if (cancelPotentialDownload(url, imageView)) {
                String filename = String.valueOf(url.hashCode());
                File cacheFile = new File(getCacheDirectory(imageView.getContext()), filename);

                SoftReference<Bitmap> bitmapReference = imageCache.get(cacheFile.getPath());
                Bitmap bitmap = null;
                if (bitmapReference == null) {
                    bitmap = BitmapFactory.decodeFile(cacheFile.getPath());
                    SoftReference<Bitmap> cachedBitmap = new SoftReference<Bitmap>(bitmap);

                    if (bitmap != null)
                        imageCache.put(cacheFile.getPath(), cachedBitmap);
                } else {
                    bitmap = bitmapReference.get();
                }

                if (bitmap == null) {
                    BitmapDownloaderTask task = new BitmapDownloaderTask(imageView, loadFailed);
                    DownloadedDrawable downloadedDrawable = new DownloadedDrawable(task);
                    imageView.setImageDrawable(downloadedDrawable);
                    task.execute(url);
                } else if (CACHE_DIR.equals("images/infos")) {

                    // For example, a 600x300 bitmap has ratio 2.0, so with phone_width_current at
                    // 720 the height is (720 - 20) / 2 = 350.
                    float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                    int heigth = (int) ((Constants.phone_width_current - 20) / ratio);

                    RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heigth);
                    imageView.setLayoutParams(para);
                    Drawable d = new BitmapDrawable(bitmap);

                    // The bitmap becomes the background and the foreground is cleared. This also
                    // removes any DownloadedDrawable, so the view no longer reports a pending
                    // task.
                    imageView.setBackgroundDrawable(d);
                    imageView.setImageDrawable(null);
                    loadFailed.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns true when the view has no task, or when its task is for another URL, in which case
     * that task is cancelled. The task's url is set only in doInBackground, so a task that has not
     * started yet has a null url and is always cancelled here.
     */
    private static boolean cancelPotentialDownload(String url, ImageView imageView) {
        BitmapDownloaderTask bitmapDownloaderTask = getBitmapDownloaderTask(imageView);

        if (bitmapDownloaderTask != null) {
            String bitmapUrl = bitmapDownloaderTask.url;
            if ((bitmapUrl == null) || (!bitmapUrl.equals(url))) {
                bitmapDownloaderTask.cancel(true);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null for a null view, for a drawable that is not a DownloadedDrawable, or when the
     * task's weak reference has been cleared.
     */
    private static BitmapDownloaderTask getBitmapDownloaderTask(ImageView imageView) {
        if (imageView != null) {
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof DownloadedDrawable) {
                DownloadedDrawable downloadedDrawable = (DownloadedDrawable)drawable;
                return downloadedDrawable.getBitmapDownloaderTask();
            }
        }
        return null;
    }

    /**
     * A black placeholder. It holds the task only weakly, so the drawable does not keep the task
     * reachable.
     */
    static class DownloadedDrawable extends ColorDrawable {
        private final WeakReference<BitmapDownloaderTask> bitmapDownloaderTaskReference;

        public DownloadedDrawable(BitmapDownloaderTask bitmapDownloaderTask) {
            super(Color.BLACK);
            bitmapDownloaderTaskReference =
                    new WeakReference<BitmapDownloaderTask>(bitmapDownloaderTask);
        }

        public BitmapDownloaderTask getBitmapDownloaderTask() {
            return bitmapDownloaderTaskReference.get();
        }
    }

    /**
     * A non-static inner class, so it uses the outer instance's CACHE_DIR, imageCache, cache
     * directory and writeFile. Only the three-argument download passes a loadFailed label.
     */
    public class BitmapDownloaderTask extends AsyncTask<String, Void, Bitmap> {
        private String url;
        private final WeakReference<ImageView> imageViewReference;
        private TextView loadFailed;

        public BitmapDownloaderTask(ImageView imageView) {
            imageViewReference = new WeakReference<ImageView>(imageView);
        }

        public BitmapDownloaderTask(ImageView imageView, TextView loadFailed) {
            imageViewReference = new WeakReference<ImageView>(imageView);
            this.loadFailed = loadFailed;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            url = params[0];
            return downloadBitmap(params[0]);
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A cancelled task is treated as having no bitmap.
            if (isCancelled()) {
                bitmap = null;
            }

            if (imageViewReference != null) {

                ImageView imageView = imageViewReference.get();
                BitmapDownloaderTask bitmapDownloaderTask = getBitmapDownloaderTask(imageView);

                // The result is applied only if the view still shows this task's placeholder. A
                // view that was reused for another URL keeps its newer state.
                if (this == bitmapDownloaderTask) {
                    if (CACHE_DIR.equals("images/infos") && loadFailed != null) {
                        if (bitmap != null) {
                            float ratio = (float) bitmap.getWidth() / bitmap.getHeight();
                            int heigth = (int) ((Constants.phone_width_current - 20) / ratio);
                            RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, heigth);
                            imageView.setLayoutParams(para);
                            Drawable d = new BitmapDrawable(bitmap);


                            imageView.setBackgroundDrawable(d);
                            imageView.setImageDrawable(null);
                            loadFailed.setVisibility(View.GONE);
                        } else {
                            imageView.setImageResource(R.drawable.info_default_image);
                            imageView.setBackgroundDrawable(null);
                            loadFailed.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Used when not in infos mode, or when there is no label. A null bitmap
                        // clears the view.
                        imageView.setImageBitmap(bitmap);
                    }
                    String filename = String.valueOf(url.hashCode());

                    File cacheFile = new File(getCacheDirectory(imageView
                            .getContext()), filename);
                    // A memory entry is stored even when the bitmap is null. A later request for
                    // the same URL then finds the entry, gets null, and downloads again without
                    // trying the disk. Only a non-null bitmap is written to disk.
                    SoftReference<Bitmap> bitmapReference = new SoftReference<Bitmap>(bitmap);
                    imageCache.put(cacheFile.getPath(), bitmapReference);

                    if (bitmap != null)
                        writeFile(bitmap, cacheFile);
                }
            }
        }

    }

    /**
     * Uses <external storage>/data/<CACHE_DIR> when external storage is mounted. Otherwise it uses
     * the app's cache directory itself, shared by all CACHE_DIR values. The result of mkdirs is
     * not checked.
     */
    private File getCacheDirectory(Context context) {
        File cacheDir = null;
        if (android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED)) {
            File sdDir = android.os.Environment.getExternalStorageDirectory();
            cacheDir = new File(sdDir, "data/" + CACHE_DIR);
        } else
            cacheDir = context.getCacheDir();

        if (!cacheDir.exists())
            cacheDir.mkdirs();

        return cacheDir;
    }

    /**
     * PNG is lossless, so the quality value of 80 does not change the output. Failures are only
     * printed, and the stream is closed in every case.
     */
    private void writeFile(Bitmap bmp, File f) {
        FileOutputStream out = null;

        try {
            out = new FileOutputStream(f);
            bmp.compress(Bitmap.CompressFormat.PNG, 80, out);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try { if (out != null ) out.close(); }
            catch(Exception e) {}
        }
    }

    /**
     * Creates a new Apache client for each call, set to HTTP/1.1, and shuts it down in finally
     * whatever the outcome. Returns null for a status other than 200, a missing entity, data that
     * does not decode, or any exception, in which case the request is aborted. The entity is
     * consumed after the stream is closed.
     */
    static Bitmap downloadBitmap(String url) {
        final HttpParams params = new BasicHttpParams();
        params.setParameter("http.protocol.version", HttpVersion.HTTP_1_1);
        final HttpClient client = new DefaultHttpClient(params);
        final HttpGet getRequest = new HttpGet(url);

        try {
            HttpResponse response = client.execute(getRequest);
            final int statusCode = response.getStatusLine().getStatusCode();
            if (statusCode != HttpStatus.SC_OK) {
                return null;
            }

            final HttpEntity entity = response.getEntity();
            if (entity != null) {
                InputStream inputStream = null;
                try {
                    inputStream = entity.getContent();
                    return BitmapFactory.decodeStream(inputStream);
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    entity.consumeContent();
                }
            }
        } catch (Exception e) {
            getRequest.abort();
        } finally {
            client.getConnectionManager().shutdown();
        }
        return null;
    }
}
