/*
 * Lottie image delegate that loads each image from a folder in the app assets, scaling it down
 * before decoding to limit bitmap memory.
 */
package com.garrora.xol.base.business.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

import java.io.File;
import java.io.InputStream;

public class LottieImageAssetDelegate implements ImageAssetDelegate {
    private final Context context;
    private final String  filePath;

    public LottieImageAssetDelegate(Context context, String filePath) {
        this.context = context;
        this.filePath = filePath;
    }

    @Override
    public Bitmap fetchBitmap(LottieImageAsset asset) {
        Bitmap bitmap = loadAndCompressBitmap(asset.getFileName());
        return bitmap;
    }

    private Bitmap loadAndCompressBitmap(String filename) {
        Bitmap       bitmap = null;
        InputStream  inputStream = null;
        BitmapFactory.Options opts;
        try {
            // The first pass only reads the image size into opts; the stream is then closed and
            // reopened because that pass has consumed it.
            inputStream = context.getAssets().open(filePath + File.separator + filename);
            opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStream, null, opts);
            inputStream.close();

            inputStream = context.getAssets().open(filePath + File.separator + filename);
            // RGB_565 uses two bytes per pixel instead of four and has no alpha channel.
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
            opts.inSampleSize = calculateInSampleSize(opts,500,500);
            opts.inJustDecodeBounds = false;
            bitmap = BitmapFactory.decodeStream(inputStream, null, opts);
        } catch (Exception e) {
            // Any failure, including a missing asset, yields null, which is handed straight back
            // to Lottie.
            bitmap = null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception ignored) {
                }
            }
        }
        return bitmap;
    }

    /**
     * Doubles the sample size while both halved sides divided by it stay at or above the requested
     * size; for a 2000x1500 image the halves are 1000x750, 1 passes and becomes 2, then 500x375
     * fails on height, so 2 is used and the image decodes at 1000x750. Images no larger than
     * 500x500 on both sides keep 1.
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize = 1;

        int height = options.outHeight;
        int width = options.outWidth;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight
                    && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }
}
