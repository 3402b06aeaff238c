/*
 * Saves bitmaps as image files on external storage, decodes a local image file at reduced size,
 * and downloads a remote image into the public DCIM folder. loadImage fetches the bytes with
 * OkHttp in an asynchronous call, decodes them, and passes the bitmap to the JPEG overload of
 * savePhotoToSDCard. That overload also registers the file with the media store and broadcasts a
 * scan request. Both save overloads require external storage to be mounted and silently return
 * otherwise, so a download's outcome reaches the caller only through ResultCallBack.
 */
package com.elbevio.quadelix.subjectivequestion.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 图片处理工具
 */

public final class ImageTools {

    /**
     * 保存图片到本地
     *
     * @param bm       需要保存的Bitmap
     * @param picName  文件名称命名为 xx.jpg这样的格式
     * @param dir     图片所在目录
     * @param context 用于通知图库更新
     */
    @SuppressWarnings({"ConstantConditions", "ResultOfMethodCallIgnored"})
    public static void savePhotoToSDCard(Bitmap bm, String dir, String picName, Context context) {
        // Returns without writing anything when storage is not mounted, so a caller that needs a
        // result must check the file itself, as loadImage does.
        if (!checkSDCardAvailable()) {
            return;
        }
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            // mkdir creates only the last directory level, so the parent of dir must already
            // exist.
            dirFile.mkdir();
        }
        File myCaptureFile = new File(dir, picName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(myCaptureFile);
            // Quality 100 is the highest JPEG setting, and the gallery steps below run only if
            // compression reports success.
            if (bm != null && bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                fos.flush();
                // 最后通知图库更新
                try {
                    // insertImage adds a copy to the media store; its failure is logged and does
                    // not stop the scan broadcast that follows.
                    MediaStore.Images.Media.insertImage(context.getContentResolver(),
                            myCaptureFile.getAbsolutePath(), picName, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(myCaptureFile);
                intent.setData(uri);
                context.sendBroadcast(intent);
            }
        } catch (Exception e) {
            // Any failure while writing removes the partly written file.
            myCaptureFile.delete();
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Writes the bitmap as PNG to the full path given, without creating directories or notifying
     * the gallery; PNG is lossless, so the quality value has no effect.
     */
    @SuppressWarnings({"ConstantConditions", "ResultOfMethodCallIgnored"})
    public static void savePhotoToSDCard(Bitmap bm, String photoPathName) {
        if (!checkSDCardAvailable()) {
            return;
        }

        File myCaptureFile = new File(photoPathName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(myCaptureFile);
            if (bm != null && bm.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                fos.flush();
            }
        } catch (Exception e) {
            myCaptureFile.delete();
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * 检查是否存在SDCard
     */
    public static boolean checkSDCardAvailable() {
        // Mounted means external storage is present with read and write access; read-only and
        // removed states return false.
        return android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);
    }

    /**
     * 本地path转bitmap
     */
    public static final Bitmap convertToBitmap(String path, int width, int height) {
        try {
            BitmapFactory.Options opts = new BitmapFactory.Options();
            // 设置inJustDecodeBounds为true后，decodeFile并不分配空间，但可计算出原始图片的长度和宽度，即opts.width和opts.height。
            opts.inJustDecodeBounds = true;
            opts.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // This first pass only fills outWidth and outHeight, and both are set to -1 if the
            // file cannot be decoded.
            BitmapFactory.decodeFile(path, opts);
            // 原始图片的高宽
            int[] cur = {opts.outWidth, opts.outHeight};
            // 目标高宽
            int[] tag = {width, height};
            // 原始图片的高宽比例和目标比例
            float[] scale = {0, 0};
            // Ratios are computed only when the image exceeds the target in either dimension;
            // otherwise both stay 0, the sample size is 0, and the decoder treats that as 1, which
            // is full size.
            if (cur[0] > tag[0] || cur[1] > tag[1]) {
                scale[0] = (float) cur[0] / tag[0];
                scale[1] = (float) cur[1] / tag[1];
            }
            opts.inJustDecodeBounds = false;
            float scaleMax = Math.max(scale[0], scale[1]);
            // Truncating the larger ratio gives the sample size: a 4000x3000 image with a
            // 1000x1000 target gives ratios 4.0 and 3.0, so the size is 4 and the result is about
            // 1000x750. The decoder may round the value down to a power of two.
            opts.inSampleSize = (int) scaleMax;

            // If the second decode fails, src is null and createBitmap throws; the catch
            // below then returns null.
            Bitmap src = BitmapFactory.decodeFile(path, opts);
            // 将原图压缩大图是这里
            Bitmap bmp = Bitmap.createBitmap(src, 0, 0, src
                    .getWidth(), src.getHeight(), null, true);
            if (bmp != null) {
                return bmp;
            } else {
                return null;
            }
        } catch (Exception e) {
            // Any exception, including a failed decode, is logged and the method returns null.
            e.printStackTrace();
        }
        return null;
    }

    public static void loadImage(String imgUrl, final ResultCallBack callBack,final Context context) {
        // Only strings that begin with http are accepted, which also admits https; anything else
        // fails at once on the calling thread.
        if (TextUtils.isEmpty(imgUrl) || !imgUrl.startsWith("http")) {
            callBack.onFailure(new IllegalArgumentException(), "下载失败");
            return;
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        OkHttpClient client = builder.build();
        Request request = new Request.Builder()
                .url(imgUrl)
                .build();
        // enqueue runs the request asynchronously, so both callbacks below run on an OkHttp worker
        // thread, not on the caller's thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network and connection errors arrive here without a response.
                callBack.onFailure(e, "下载失败");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Every response arrives here, including HTTP error statuses. onSuccess is called
                // only when the image was decoded and written.
                try {
                    Bitmap bitmap = response.isSuccessful()
                            ? BitmapFactory.decodeStream(response.body().byteStream()) : null;
                    String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
                    // The millisecond timestamp gives each download its own file name in DCIM.
                    String picName = System.currentTimeMillis() + ".jpg";
                    savePhotoToSDCard(bitmap, filePath, picName, context);
                    // Success needs both a decoded bitmap and a non-empty file on disk, because
                    // savePhotoToSDCard reports nothing back.
                    if (bitmap != null && new File(filePath, picName).length() > 0) {
                        callBack.onSuccess("保存成功");
                    } else {
                        callBack.onFailure(new IOException(), "下载失败");
                    }
                } finally {
                    // Closing the body releases the connection whether decoding and saving
                    // succeeded or threw.
                    response.body().close();
                }
            }
        });

    }
}
