/*
 * Loads bitmaps from local file paths for the ImageWorker pipeline and returns them without extra
 * effects. It returns null when data is null, the file is missing or memory runs out.
 */
package com.elbevio.jazhanghui.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.elbevio.jazhanghui.utils.DensityUtil;

import java.io.File;

/**
 * 从本地图片文件加载的fetcher，不会有多余的图片效果，怎么存就怎么显示
 */
public class ImageLocalFetcher extends ImageWorker {
    private static final String TAG = "ImageFetcher";

    public ImageLocalFetcher(Context context) {
        super(context);
    }

    @Override
    protected Bitmap processBitmap(Object data) {
        if (data == null) {
            return null;
        }
        File file = new File(data.toString());
        Bitmap rtBitmap = null;
        if(file.exists()){
            try {
                // The screen height is passed as the size limit for the sampled decode.
                int height = DensityUtil.getHeight();
                rtBitmap = ImageResizer.decodeSampledBitmapFromFile(file.getAbsolutePath(), height);
            } catch (final OutOfMemoryError oom) {
            }
        }
        return rtBitmap;
    }
}
