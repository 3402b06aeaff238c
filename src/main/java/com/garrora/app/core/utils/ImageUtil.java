/*
 * Shrinks photos for saving. getimage reads only the image bounds, picks a subsampling factor to
 * bring the image near 720 by 1280, decodes at that factor and hands the bitmap to compressImage.
 * compressImage lowers JPEG quality until the encoded size fits a kilobyte limit, then writes the
 * result to a file. Both methods report success as a boolean and return false when an exception or
 * error occurs.
 */
package com.garrora.app.core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

@NBSInstrumented
public class ImageUtil {

    private static final String TAG = "compressimage";

    /**
     * 压缩图片，图片过大是OOM常规原因，所以建议在通过系统内存访问或者网络获取图片后增加压缩功能
     */
    public static boolean compressImage(Bitmap bitmap, int maxSize, String savePath) {
        boolean result = false;
        if (bitmap != null) {
            try {
                int options = 100;
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                // The first encode at quality 100 only measures size. Quality then starts from 80,
                // so the loop's first retry is at 70, and if the quality-100 result already fits,
                // the file is written at 80.
                options = 80;
                Log.i(TAG, options + "--" + baos.toByteArray().length);
                int length = baos.toByteArray().length;

                // Example: with maxSize 200 and a 500 KB first encode, the loop retries at 70, 60
                // and so on, re-measuring after each, until length / 1024 is 200 or less. Integer
                // division lets up to 1023 extra bytes through.
                while (length / 1024 > maxSize) {
                    baos.reset();
                    options -= 10;
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
                    Log.i(TAG, options + "--" + length);
                    length = baos.toByteArray().length;
                }

                File file = new File(savePath);
                if(file != null && file.exists()){
                    file.deleteOnExit();
                }

                FileOutputStream out = new FileOutputStream(file);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options, out);
                    out.flush();
                } finally {
                    out.close();
                }
                result = true;
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Error tr) {
                //为了防止出现OOM导致任务退出的情况，选择捕获Error类
            }
        }

        return result;
    }

    public static boolean getimage(String oldPic, String newPic) {
        boolean result = false;
        try {
            BitmapFactory.Options newOpts = new BitmapFactory.Options();
            newOpts.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, this call only fills outWidth and outHeight; no pixels
            // are loaded.
            Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(oldPic, newOpts);
            newOpts.inJustDecodeBounds = false;
            int w = newOpts.outWidth;
            int h = newOpts.outHeight;

            /*
             * 当高宽值大于720,1280时，压缩
             */
            float maxWidth = 720f;
            float maxHeight = 1280f;

            int be = 1;// be=1表示不缩放
            if (w > h && w > maxWidth) {// 如果宽度大的话根据宽度固定大小缩放
                // Example: a 3000 by 2000 image gives (int)(3000 / 720) = 4, so it decodes at
                // roughly 750 by 500. A square image matches neither branch and stays at 1.
                be = (int) (newOpts.outWidth / maxWidth);
            } else if (w < h && h > maxHeight) {// 如果高度高的话根据高度固定大小缩放
                be = (int) (newOpts.outHeight / maxHeight);
            }
            if (be <= 0)
                be = 1;
            newOpts.inSampleSize = be;// 设置缩放比例
            // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
            bitmap = NBSBitmapFactoryInstrumentation.decodeFile(oldPic, newOpts);
            result = ImageUtil.compressImage(bitmap, 200, newPic);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Error tr) {
            //为了防止出现OOM导致任务退出的情况，选择捕获Error类
        }
        return result;
    }
}
