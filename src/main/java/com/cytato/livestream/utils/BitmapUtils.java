/*
 * Decodes an encoded image held in a byte array into a Bitmap.
 */
package com.cytato.livestream.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;

public class BitmapUtils {
    /**
     * byte数组转成bitmap
     */
    public static Bitmap byteToBitmap(byte[] data) {

        BitmapFactory.Options  options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // ARGB_4444 stores each pixel in 2 bytes.
        options.inPreferredConfig = Bitmap.Config.ARGB_4444;//图片位深每个像素占用的字节数
        // Colour channels are left unmultiplied by alpha.
        options.inPremultiplied = false;
        InputStream inStream = new ByteArrayInputStream(data);
        // decodeStream returns null for undecodable data, and that null is returned. The soft
        // reference is read back at once, so the caller gets an ordinary reference.
        SoftReference<Bitmap> softBitmap = new SoftReference<>(BitmapFactory.decodeStream(inStream, null, options));
        Bitmap bitmap = softBitmap.get();

        try {
            inStream.close();
        } catch (IOException e) {
            LogUtils.loge("RTC 获取截图时发生异常 e "+e);
            e.printStackTrace();
        }

        return bitmap;
    }

}
