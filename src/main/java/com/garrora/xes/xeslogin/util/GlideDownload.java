/*
 * Downloads images into Glide's disk cache and finds the already cached file for a URL. download
 * reports only success or failure through OnStatusResult. getCacheFile rebuilds the cache key from
 * the URL, hashes it with SafeKeyGenerator, and scans an internal cache folder and then an
 * external one for a matching file name.
 */
package com.garrora.xes.xeslogin.util;

import android.app.Application;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.EmptySignature;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.xeslogin.model.IGlideModel;

import java.io.File;

public class GlideDownload {
    /**
     * Created eagerly. getInstance overwrites the shared application on every call, and download
     * needs it set before it runs.
     */
    private static GlideDownload INSTANCE = new GlideDownload();
    private final String TAG = "ImageDownload";
    private static Application mApplication;

    public interface OnStatusResult {
        void onSuccess();

        void onFailure();
    }

    public static GlideDownload getInstance(Application application) {
        mApplication = application;
        return INSTANCE;
    }

    public <T extends IGlideModel> void download(final T t, final OnStatusResult result) {
        Glide.with(mApplication)
                .downloadOnly()
                .load(t.getDownloadUrl())
                .into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, Transition<? super File> transition) {
                        // The callback runs before logging, and the downloaded File is not passed
                        // on.
                        result.onSuccess();
                        if (XesApplicationUtil.INSTANCE.getDebug()) {
                            LogUtil.i(TAG, "图片下载成功：url = " + t.getDownloadUrl());
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        result.onFailure();
                        LogUtil.i(TAG, "图片下载失败：url = " + t.getDownloadUrl());
                    }

                    // Nothing is held, so nothing needs releasing when the request is cleared.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {}
                });
    }

    public File getCacheFile(String originalUrl) {
        try {
            // With EmptySignature the key depends on the URL alone, so only entries stored under
            // that URL with no signature can match.
            DataCacheKey dataCacheKey = new DataCacheKey(new GlideUrl(originalUrl), EmptySignature.obtain());
            String safeKey = new SafeKeyGenerator().getSafeKey(dataCacheKey);
            File cacheDir = new File(XesApplicationUtil.application.getCacheDir(), "image_manager_disk_cache");
            File rawFile = getCacheDiskFile(cacheDir, safeKey);
            if (rawFile != null) {
                return rawFile;
            }
            // Returns null when neither folder holds a match. Any exception also yields null.
            return getCacheDiskFile(getDiskCacheFile(), safeKey);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private File getDiskCacheFile() {
        // The folder is created if absent, so the lookup that follows finds an empty folder rather
        // than a missing one.
        File diskCacheFile = new File(XesApplicationUtil.application.getExternalCacheDir(), "glide");
        if (!diskCacheFile.exists()) {
            diskCacheFile.mkdirs();
        }
        return diskCacheFile;
    }

    private File getCacheDiskFile(File cacheDir, String safeKey) {
        if (cacheDir.exists()) {
            String[] fileList = cacheDir.list();
            for (String fileName : fileList) {
                // Uses contains rather than equals, so a file named with the key plus a suffix
                // still matches, and the first match in list order wins. list() returns null when
                // the folder cannot be read, and the exception that follows is caught in
                // getCacheFile.
                if (fileName.contains(safeKey)) {
                    LogUtil.i(TAG, "本地存在图片缓存 : fileName = " + cacheDir + File.separator + fileName);
                    return new File(cacheDir + File.separator + fileName);
                }
            }
        }
        return null;
    }
}
