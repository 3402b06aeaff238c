/*
 * Turns an image path or content URI into a bitmap sized for full-page use, delivered through an
 * RxJava Observable. The path first resolves to a Uri, copying the file into app storage when no
 * Uri can be made. The bytes are then read once and decoded twice: a bounds-only pass feeds
 * getFullSimpleSize, whose sample size drives the real decode. When that sample size was inexact,
 * getFullScale supplies a further downscale, and JPEG bytes are checked for an orientation and
 * rotated. The bitmap is emitted with a PsResult of original and final sizes, and failures surface
 * as TppPsException.
 */
package com.evrirex.jiuzhang.modules.camera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.evrirex.jiuzhang.lib.log.Loger;
import com.evrirex.smart.ai.lib.utils.FileUtil;
import com.evrirex.smart.ai.lib.utils.ImageUtils;
import com.evrirex.smart.ai.lib.utils.PathUtil;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.InputStream;

/**
 * 图片压缩，旋转
 */
public class PhotoSearchUtil {
    private static final String TAG = PhotoSearchUtil.class.getSimpleName();

    /**
     * Fixed to true, so every timing log below is written; each time is measured from the same
     * startTime, so they add up across steps.
     */
    private static boolean isDebug = true;

    /**
     * 将路径解析为图片，按需压缩并按EXIF方向旋转
     *
     * @param context
     * @param path
     * @return
     */
    public static Observable<Pair<Bitmap, PsResult>> getBitmapFromUri(final Context context, String path) {
        return Observable.just(path)
                //解析路径
                .map(handlePathToUri(context, path))
                //解析内容 uri
                .map(new Function<Uri, Pair<Bitmap, PsResult>>() {
                    @Override
                    public Pair<Bitmap, PsResult> apply(Uri uri) throws Exception {
                        Loger.d(TAG, "PhotoSearchUtil:" + uri + " " + uri.getPath() );
                        long startTime = System.currentTimeMillis();
                        // A null stream ends the chain with TppPsException; otherwise the stream
                        // is closed on both the read-failure path and after decoding.
                        InputStream is = ImageUtils.getInputStreamFromUri(context, uri);
                        if (isDebug) {
                            Loger.i("TtSy", "uri to input stream time:" + (System.currentTimeMillis() - startTime));
                        }
                        if (is == null) {
                            throw new TppPsException("album image to inputStream fail uri: " + uri);
                        }
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inJustDecodeBounds = true;
                        // Set before the bounds pass so the same options object carries RGB_565,
                        // two bytes per pixel instead of ARGB_8888's four, into the real decode.
                        opts.inPreferredConfig = Bitmap.Config.RGB_565;
                        byte[] bytes;
                        try {
                            // The whole image is buffered once so it can be decoded twice and
                            // checked for JPEG and orientation without reopening the Uri.
                            bytes = ImageUtils.toByteArray(is);
                        } catch (Exception e) {
                            try {
                                is.close();
                            } catch (Exception ignored) {

                            }
                            throw e;
                        }
                        if (isDebug) {
                            Loger.i("input stream to bytes " + " time:" + (System.currentTimeMillis() - startTime));
                        }
                        Bitmap bitmap = null;
                        Pair<Integer, Boolean> simpleSizePair = null;
                        int oWidth = 0;
                        int oHeight = 0;
                        try {
                            // With inJustDecodeBounds set, this pass returns no bitmap and only
                            // fills outWidth and outHeight, kept below as the original size.
                            BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
                            simpleSizePair = getFullSimpleSize(opts);
                            oWidth = opts.outWidth;
                            oHeight = opts.outHeight;
                            if (isDebug) {
                                Loger.i("PhotoSearchHelp", "simpleSize:" + simpleSizePair.first + "secondCompress:" + simpleSizePair.second);
                            }
                            // For example, a 3000x4000 photo gets sample size 3, which
                            // BitmapFactory rounds down to a power of two, so it decodes at about
                            // 1500x2000.
                            opts.inSampleSize = simpleSizePair.first;
                            opts.inJustDecodeBounds = false;
                            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
                        } catch (OutOfMemoryError e) {
                            // After an OutOfMemoryError the decode is retried once with double the
                            // sample size; an error from this retry is not caught here.
                            opts.inSampleSize = opts.inSampleSize * 2;
                            opts.inJustDecodeBounds = false;
                            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
                        } catch (Exception e) {
                            // Other decode errors are only printed, so bitmap stays null and the
                            // check below turns that into a TppPsException.
                            e.printStackTrace();
                        } finally {
                            try {
                                is.close();
                            } catch (Exception e) {

                            }
                        }
                        if (isDebug) {
                            Loger.i("TtSy", "input stream decode to bitmap time:" + (System.currentTimeMillis() - startTime));
                        }
                        if (bitmap == null) {
                            throw new TppPsException("inputStream to bitmap failed");
                        }
                        // This pass runs only when the sample size left a remainder, and
                        // getFullScale then measures the already-subsampled bitmap, not the
                        // original.
                        if (simpleSizePair != null && simpleSizePair.second) {
                            float scale = getFullScale(bitmap.getWidth(), bitmap.getHeight());
                            // Only a real shrink is applied; 0 or a factor of 1 or more keeps the
                            // bitmap as decoded. For example, 1500x2000 gives 1080/2000 = 0.54,
                            // about 810x1080.
                            if (scale > 0 && scale < 1) {
                                bitmap = ImageUtils.scale(bitmap, scale, scale, true);
                                if (isDebug) {
                                    Loger.i("TtSy", "bitmap second compress time:" + (System.currentTimeMillis() - startTime));
                                }
                            }
                            if (bitmap == null) {
                                throw new TppPsException("bitmap second compress failed" + " isFullPage:" + "");
                            }
                        }
                        //非JPG无法读取EXIF
                        boolean isJpg = ImageUtils.isJPG(bytes);
                        // Non-JPEG images return here unrotated, with isJpg false.
                        if (!isJpg) {
                            return Pair.create(bitmap, PsResult.create().setOriginSize(oWidth, oHeight).setDestSize(bitmap.getWidth(), bitmap.getHeight()).setIsJpg(false));
                        }
                        if (isDebug) {
                            Loger.i("TtSy", "input stream is jpg  time:" + (System.currentTimeMillis() - startTime));
                        }
                        int orientation = ImageUtils.getOrientation(bytes);
                        if (isDebug) {
                            Loger.i("input stream getOrientation " + " time:" + (System.currentTimeMillis() - startTime));
                        }
                        //方向为0时不旋转
                        if (orientation != 0) {
                            // Any non-zero value goes straight to ImageUtils.rotate, and a null
                            // result ends the chain with TppPsException.
                            bitmap = ImageUtils.rotate(bitmap, orientation, true);
                            if (isDebug) {
                                Loger.d("TtSy", "bitmap rotate " + " time:" + (System.currentTimeMillis() - startTime)
                                        + " orientation:" + orientation);
                            }
                            if (bitmap == null) {
                                throw new TppPsException("bitmap rotate failed" + " isFullPage:" + "");
                            }
                        }
                        // The dest size is read from the final scaled and rotated bitmap, while
                        // the origin size stays the bounds from the first decode pass.
                        return Pair.create(bitmap, PsResult.create().setOriginSize(oWidth, oHeight).setDestSize(bitmap.getWidth(), bitmap.getHeight()).setIsJpg(true));
                    }

                });
    }

    public static Function<String, Uri> handlePathToUri(Context context, String path) {
        return new Function<String, Uri>() {
            @Override
            public Uri apply(String url) throws Exception {

                StringBuilder log = new StringBuilder();
                Uri uri = null;
                if (isContent(path)) { //content://path
                    uri = Uri.parse(path);
                } else {
                    uri = FileUtil.getUriFromPath(context, url);
                }
                if (uri == null) {
                    log.append("-uri is null, start copy file to sandbox");
                    log.append("-src path:" + path);
                    File srcFile = new File(path);
                    File desFile = new File(PathUtil.getImagePath(context));
                    FileUtil.copyFile(srcFile, desFile);
                    // If this still yields null, the null is returned, and RxJava's map rejects a
                    // null result with a NullPointerException.
                    uri = FileUtil.getUriFromPath(context, desFile.getPath());
                    log.append("-copy and translate success,dest path:" + desFile.getPath());
                }
                return uri;
            }
        };
    }

    /**
     * 根据图片尺寸计算 全尺寸的压缩比例
     *
     * @param width
     * @param height
     * @return
     */
    public static float getFullScale(int width, int height) {
        // The ratio test uses integer division, so 1080x2100 (2100/1080 = 1) still counts as under
        // 2. Below that ratio the long side targets 1080, so 3000x4000 gives 0.27. Otherwise only
        // a width above 720 is scaled to 720, so 1000x2500 gives 0.72, and a narrower width leaves
        // 0, which the caller treats as no scaling. A zero width throws ArithmeticException.
        float scale = 0;
        //高宽比小于2
        if ((height / width) < 2) {
            int targetWidth = 1080; //目标宽度
            int max = Math.max(width, height);
            scale = targetWidth / (float) max;

        } else {
            int targetWidth = 720;
            if (width > targetWidth) {
                scale = targetWidth / ((float) width);
            }
        }
        if (isDebug) {
            Loger.i("getFullScale:" + scale);
        }

        return scale;
    }

    /**
     * 根据图片尺寸计算 全尺寸要过滤的缩放比例
     *
     * @param options
     * @return
     */
    public static Pair<Integer, Boolean> getFullSimpleSize(BitmapFactory.Options options) {
        // Uses the same branches as getFullScale but in integer steps: the sample size is the
        // floor of the chosen side over its target, and any remainder flags a second exact scale.
        // For example, 3000x4000 gives 4000/1080 = 3 with remainder 760, so the result is (3,
        // true). 1000x800 gives 0, raised to 1 below, with the flag true, but getFullScale later
        // returns 1080/1000, above 1, so no shrink happens.
        int width = options.outWidth;
        int height = options.outHeight;
        int simpleSize = 1;
        boolean secondCompress = false;

        //高宽比小于2
        if ((height / width) < 2) {
            int targetWidth = 1080; //目标宽度
            int max = Math.max(width, height);
            simpleSize = max / targetWidth;
            if (max % targetWidth != 0) {
                secondCompress = true;
            }
        } else {
            int targetWidth = 720;
            if (width > targetWidth) {
                simpleSize = width / targetWidth;
                if (width % targetWidth != 0) {
                    secondCompress = true;
                }
            }
        }

        // Images smaller than the target divide to 0, and this floor keeps inSampleSize at a
        // usable 1.
        if (simpleSize < 1) {
            simpleSize = 1;
        }

        return Pair.create(simpleSize, secondCompress);
    }

    /**
     * 是否是内容
     *
     * @param path
     * @return
     */
    public static boolean isContent(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return path.startsWith("content://");
    }


}
