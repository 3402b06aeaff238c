/*
 * Runs one OCR upload for an image given as a File or as a Bitmap. A start notifies the listener,
 * sets a 10-second timeout and uploads the image; a Bitmap is first written to a JPEG cache file
 * on a pool thread. The flag isStart is shared by the timer, the save step and the upload
 * callbacks. The first of failure, upload success, timeout or stopOCR clears it, so any result
 * that arrives after that is dropped without a listener call. mTimerId ties each timer to the run
 * that set it.
 */
package com.evrirex.jiuzhang.modules.ocr;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evrirex.parentsmeeting.module.videoplayer.media.AppMainHandler;
import com.evrirex.jiuzhang.lib.framework.utils.ThreadPoolExecutorUtil;
import com.evrirex.jiuzhang.lib.log.Loger;
import com.evrirex.jiuzhang.modules.http.upload.MultiFileUploader;
import com.evrirex.jiuzhang.modules.utils.FileCacheUtils;
import com.evrirex.jiuzhang.modules.utils.FileCompressUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ImageOCRUtils {
    public static final String TAG = ImageOCRUtils.class.getSimpleName();
    /**
     * Timeout in milliseconds (10 s). The timer is never cancelled. When it fires after a run has
     * ended, isStart is already false and the listener hears nothing; a timer left from an earlier
     * run is ignored by a newer one.
     */
    public static final long DELAY_TIME = 10 * 1000;
    /**
     * May be null; each callback helper checks it before calling.
     */
    private ImageOCRListener listener;
    /**
     * True from a successful startOCR until the run ends; each listener notification other than
     * onOcrStart requires it.
     */
    private boolean isStart = false;
    /**
     * Incremented once per run; a timer acts only if this still equals the id it captured.
     */
    private int mTimerId = 0;
    public static final int ROTATE = 1;
    private int mSrcImageWidth;
    private int mSrcImageHeight;
    private int mCompressImageWidth;
    private int mCompressImageHeight;
    private float mScale;

    public ImageOCRUtils(ImageOCRListener listener) {
        this.listener = listener;
    }

    /**
     * 传入本地图片，开启OCR
     */
    public void startOCR(File bitmapFile) {
        Loger.d(TAG, "startOCR");
        // A null or nonexistent file is rejected before any start callback or timer.
        if (bitmapFile == null || !bitmapFile.exists()) {
            onCallbackFail();
            return;
        }
        // The flag is set before the timer and the upload start, so their later callbacks are
        // delivered for this run.
        isStart = true;
        onCallbackStart();
        startTimer();
        Loger.d(TAG, "startOCR mSrcImageWidth=" + mSrcImageWidth + ",mSrcImageHeight=" + mSrcImageHeight);
        // The upload is posted, so it begins only after startOCR has returned.
        AppMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (bitmapFile != null) {
                    uploadFile(bitmapFile.getAbsolutePath());
                } else {
                    onCallbackFail();
                }
            }
        });
    }

    /**
     * 传入bitmap，开启OCR
     */
    public void startOCR(Bitmap bitmap) {
        Loger.d(TAG, "startOCR");
        if (bitmap == null) {
            onCallbackFail();
            return;
        }
        isStart = true;
        // Records the source size from the Bitmap itself; only this overload sets these fields.
        mSrcImageWidth = bitmap.getWidth();
        mSrcImageHeight = bitmap.getHeight();
        onCallbackStart();
        startTimer();
        Loger.d(TAG, "startOCR mSrcImageWidth=" + mSrcImageWidth + ",mSrcImageHeight=" + mSrcImageHeight);
        // Encoding and file writing run on a pool thread, off the caller's thread.
        startThreadPoolExecutor(bitmap);
    }

    public void stopOCR() {
        isStart = false;
    }

    private void startTimer() {
        // Pre-increment: the first run captures 1, the next captures 2, and so on.
        final int timerId = ++mTimerId;
        AppMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (timerId != mTimerId) {
                    return;
                }
                Loger.d(TAG, "startTimer end");
                onCallbackFail();
                stopOCR();
            }
        }, DELAY_TIME);
    }

    /**
     * Saves the bitmap on a light pool thread, then posts the upload through AppMainHandler; a
     * null file from a save error becomes a failure callback.
     */
    private void startThreadPoolExecutor(final Bitmap bitmap) {
        ThreadPoolExecutorUtil.getLightThreadPoolExecutor().execute(new Runnable() {
            @Override
            public void run() {
                File file = saveBitmap(bitmap);
                AppMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (file != null) {
                            uploadFile(file.getAbsolutePath());
                        } else {
                            onCallbackFail();
                        }
                    }
                });
            }
        });
    }

    /**
     * Writes the bitmap as JPEG to a cache file named with "save" and returns it, or null if
     * opening or writing throws an IOException.
     */
    private File saveBitmap(Bitmap bitmap) {
        File cacheFile = FileCacheUtils.getCacheImageFile("save");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(cacheFile);
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            // Lower the JPEG quality until the file is at most 200 KB
            while (cacheFile.length() > 200 * 1024 && quality > 0) {
                fos.close();
                // Example: a 350 KB result at quality 90 is rewritten at 80, then at 70, and so on
                // until it is at most 200 KB. The loop re-encodes at most nine times and stops at
                // quality 0 even if the file is still larger.
                quality -= 10;
                // Opening a new FileOutputStream truncates the file, so each pass replaces the
                // earlier bytes rather than appending to them.
                fos = new FileOutputStream(cacheFile);
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            }
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // Covers the exception paths; on success the stream is already closed, and closing a
            // FileOutputStream again has no effect.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return cacheFile;
    }

    private void lubanCompressFile(File imageFile) {
        Loger.d(TAG, "lubanCompressFile imageFile=" + imageFile.exists());
        Loger.d(TAG, "lubanCompressFile path=" + imageFile.getAbsolutePath());
        FileCompressUtils.lubanCompress(imageFile, new FileCompressUtils.OnFileCompressListener() {
            @Override
            public void OnCompressComplete(String path) {
                Loger.d(TAG, "lubanCompressFile OnCompressComplete=" + path + " " + isStart);
                if (!isStart) {
                    return;
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                options.inJustDecodeBounds = false;
                mCompressImageWidth = options.outWidth;
                mCompressImageHeight = options.outHeight;
                mScale = (float) mCompressImageWidth / (float) mSrcImageWidth;
                Loger.d(TAG, "lubanCompressFile mCompressImageWidth=" + mCompressImageWidth);
                Loger.d(TAG, "lubanCompressFile mCompressImageHeight=" + mCompressImageHeight);
                uploadFile(path);
            }
        });
    }

    private String compressFile(String filepath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filepath, options);
            options.inJustDecodeBounds = false;
            mSrcImageWidth = options.outWidth;
            mSrcImageHeight = options.outHeight;
            Loger.d(TAG, "mSrcImageWidth=" + mSrcImageWidth);
            Loger.d(TAG, "mSrcImageHeight=" + mSrcImageHeight);
            if (mSrcImageWidth > 1080 || mSrcImageHeight > 1920) {
                int ratio = Math.max(mSrcImageWidth / 1080, mSrcImageHeight / 1920);
                BitmapFactory.Options options1 = new BitmapFactory.Options();
                options1.inSampleSize = ratio;
                Bitmap compressedBitmap = BitmapFactory.decodeFile(filepath, options1);
                Loger.d(TAG, "compressedBitmap getHeight=" + compressedBitmap.getHeight());
                Loger.d(TAG, "compressedBitmap getWidth=" + compressedBitmap.getWidth());
                File cacheFile = FileCacheUtils.getCacheImageFile("compress");
                Loger.d(TAG, "cacheFile=" + cacheFile.getAbsolutePath());
                FileOutputStream fos = new FileOutputStream(cacheFile);
                compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
                fos.close();
                compressedBitmap.recycle();
                return cacheFile.getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return filepath;
    }

    /**
     * Uploads exactly one path, so a successful upload reads only the first URL. The uploader's
     * outcome decides between onUploadSuccess and onCallbackFail.
     */
    private void uploadFile(String imagePath) {
        Loger.d(TAG, "uploadFile Path" + imagePath);
        MultiFileUploader uploader = new MultiFileUploader();
        uploader.addFileToUpload(imagePath);
        uploader.startUpload();
        uploader.setFilesUploadedListener(new MultiFileUploader.OnFilesUploadedListener() {
            @Override
            public void onFilesUploadSuccess(List<String> urls) {
                Loger.d(TAG, "uploadFile 上传成功=" + urls.get(0));
                // A timeout or stopOCR before the upload finishes ends the run, and this URL is
                // then discarded.
                if (!isStart) {
                    return;
                }
                onUploadSuccess(urls.get(0));
            }

            @Override
            public void onFilesUploadStart() {
                Loger.d(TAG, "uploadFile 上传开始");

            }

            @Override
            public void onFilesUploadFail(String errorMsg) {
                Loger.d(TAG, "uploadFile 上传失败");
                // If the run has already ended, this notifies nothing and only clears the flag
                // again.
                onCallbackFail();
            }
        });
    }

    private void onCallbackStart() {
        if (listener != null) {
            listener.onOcrStart();
        }
    }

    /**
     * Notifies only while the run is active, then ends it, so a later success or timeout in the
     * same run reaches no listener.
     */
    private void onCallbackFail() {
        if (listener != null && isStart) {
            listener.onOcrFail();
        }
        stopOCR();
    }

    /**
     * Success also ends the run, so a timer still pending for this run later finds isStart false
     * and reports nothing.
     */
    private void onUploadSuccess(String imageUrl) {
        if (listener != null && isStart) {
            listener.onUploadSuccess(imageUrl);
        }
        stopOCR();
    }

}
