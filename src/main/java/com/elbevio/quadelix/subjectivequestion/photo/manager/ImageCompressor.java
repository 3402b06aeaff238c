/*
 * Compresses images in several ways. Both listener-based methods hand the file to LuBanUtils and
 * forward its result or error to an OnCompressListener; the target-size one then re-encodes
 * LuBan's output as JPEG at falling quality on an IO thread and reports on the main thread. The
 * remaining static helpers work directly on bitmaps and paths.
 */
package com.elbevio.quadelix.subjectivequestion.photo.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.elbevio.quadelix.bcmpt.utils.LuBanUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图像质量压缩类
 */

public class ImageCompressor {
    public interface OnCompressListener {

        /**
         * 开始压缩
         */
        void onStart();

        /**
         * Call when the image is compressed successfully.
         *
         * @param file the file of compression.
         */
        void onSuccess(File file);

        /**
         * Call back an exception when compression fails.
         *
         * @param e Throwable。
         */
        void onError(Throwable e);
    }

    /**
     * 忽略大小的图片压缩
     * @param imagePath     图片路径
     * @param requestCode   请求码
     * @param context       上下文
     * @param relativePath  图片在手机中存储的路径
     * @param compressionCallBack
     */
    public static void compressImageIgnoreSize(String imagePath, int requestCode, Context context, String relativePath,OnCompressListener compressionCallBack) {
        // requestCode goes into the same argument slot that compressImageToTargetSize fills with
        // its size target, and LuBan's file is forwarded unchanged.
        LuBanUtils.getInstance().pictureCompression(imagePath, context, relativePath, requestCode, new LuBanUtils.PictureCompressionCallBack() {
            @Override
            public void SuccessAccept(File imagePath) {
                compressionCallBack.onSuccess(imagePath);
            }

            @Override
            public void onErrorAccept(Throwable throwable) {
                compressionCallBack.onError(throwable);
            }
        });
    }

    /**
     * 压缩图片到指定大小
     * @param imagePath     图片路径
     * @param targetSizeKB  目标大小（KB）
     * @param context       上下文
     * @param relativePath  图片在手机中存储的路径
     * @param compressionCallBack
     */
    public static void compressImageToTargetSize(String imagePath, int targetSizeKB, Context context, String relativePath,OnCompressListener compressionCallBack) {
        // LuBan runs first; its output is only a starting point, since the success branch below
        // shrinks it again toward targetSizeKB.
        LuBanUtils.getInstance().pictureCompression(imagePath, context, relativePath, targetSizeKB, new LuBanUtils.PictureCompressionCallBack() {
            @Override
            public void onErrorAccept(Throwable throwable) {
                compressionCallBack.onError(throwable);
            }

            @Override
            public void SuccessAccept(File imagePath) {
                // 将额外的任务加入到后台线程池进行进一步的图片压缩
                Observable.create(emitter -> {
                            // Runs on the io scheduler so the decode and repeated encodes stay off
                            // the main thread; the file then arrives on the main thread, and any
                            // exception thrown here reaches onError.
                            File resultFile = furtherCompress(imagePath, targetSizeKB);
                            emitter.onNext(resultFile);
                            emitter.onComplete();
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(file -> compressionCallBack.onSuccess((File) file),
                                error -> compressionCallBack.onError(error));
            }
        });
    }

    /**
     * 进一步图片压缩，逐步降低质量直到不超过目标大小
     *
     * @param imagePath 图片路径
     * @param targetSizeKB     目标大小（KB）
     */
    public static File furtherCompress(File imagePath, int targetSizeKB) {
        try {
            Bitmap originalBitmap = BitmapFactory.decodeFile(imagePath.getAbsolutePath());

            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Quality starts at 100 and drops by 5 per pass, so there are at most 20 re-encodes;
            // at quality 0 the bytes are kept even if still over the target.
            int imageQuality = 100;

            originalBitmap.compress(Bitmap.CompressFormat.JPEG, imageQuality, byteArrayOutputStream);

            // Integer division drops the remainder under 1024 bytes: with targetSizeKB 200, an
            // output of 205,823 bytes counts as 200 KB and is accepted.
            while (byteArrayOutputStream.toByteArray().length / 1024 > targetSizeKB && imageQuality > 0) {
                // reset empties the buffer so each pass measures only the newest encoding instead
                // of appending to the last one.
                byteArrayOutputStream.reset();
                imageQuality -= 5;
                originalBitmap.compress(Bitmap.CompressFormat.JPEG, imageQuality, byteArrayOutputStream);
            }

            // Written beside the source with a compressed_ prefix, leaving the source in place and
            // replacing any earlier file of that name.
            File compressedFile = new File(imagePath.getParent(), "compressed_" + imagePath.getName());
            FileOutputStream fileOutputStream = new FileOutputStream(compressedFile);
            try {
                fileOutputStream.write(byteArrayOutputStream.toByteArray());
            } finally {
                fileOutputStream.close();
            }

            return compressedFile;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 压缩图片质量
     * @param bitmap 原始图片
     * @param outputPath 输出路径
     * @param quality 压缩质量（1-100）
     */
    public static File compressImage(Bitmap bitmap, String outputPath, int quality) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Encodes once at the given quality with no size check; the file at outputPath is
            // created or replaced.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, byteArrayOutputStream);

            File compressedFile = new File(outputPath);
            FileOutputStream fileOutputStream = new FileOutputStream(compressedFile);
            try {
                fileOutputStream.write(byteArrayOutputStream.toByteArray());
            } finally {
                fileOutputStream.close();
            }

            return compressedFile;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 压缩图片分辨率
     * @param bitmap 原始图片
     * @param targetWidth 目标宽度
     */
    public static Bitmap compressImageResolution(Bitmap bitmap, int targetWidth) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        // Height scales by the same factor as width, multiplying before dividing to keep integer
        // precision: a 4000×3000 bitmap with targetWidth 1000 gives 1000 × 3000 / 4000 = 750.
        int targetHeight = targetWidth * height / width;
        Log.e("=====--=-=-====-=-===","height==="+height+"==width=="+width+"===targetWidth=="+targetWidth+"==targetHeight=="+targetHeight);
        return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
    }
    /**
     * 压缩图片分辨率
     * @param imagePath
     * @param targetWidth
     * @param targetHeight
     */
    public static Bitmap compressImageResolution(String imagePath, int targetWidth, int targetHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode only fills in the dimensions, allocating no pixels, so the sample size
        // can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        int sampleSize = calculateInSampleSize(options, targetWidth, targetHeight);

        options.inSampleSize = sampleSize;
        // The result can still exceed the requested size, because sampling divides only by powers
        // of two.
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(imagePath, options);
    }
    /**
     * Doubles the sample size while both halved sides, divided by it, stay at or above the
     * request; an image already within the request gets 1. For 4000×3000 and 1000×750: halves are
     * 2000 and 1500, sizes 1 and 2 pass, at 4 the height 375 falls short, so 4 is returned and the
     * decode is 1000×750.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        Log.e("=====--=-=-====-=-===","height==="+height+"==width=="+width);
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
}
