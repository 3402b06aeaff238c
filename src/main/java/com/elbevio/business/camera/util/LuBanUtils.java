package com.elbevio.business.camera.util;

import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 拍照/裁剪用的图片文件工具
 */
public class LuBanUtils {

    private static final String TAG = "LuBanUtils";

    private LuBanUtils() {
    }

    private static final class Holder {
        private static final LuBanUtils INSTANCE = new LuBanUtils();
    }

    public static LuBanUtils getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Writes the bitmap as JPEG beside the source image ("crop_tmp_" + its name) and returns the
     * new file's path, or null when it can't be written.
     */
    public String bitmapToFilePath(Bitmap bitmap, String sourcePath) {
        if (bitmap == null || sourcePath == null) {
            return null;
        }
        File source = new File(sourcePath);
        File target = new File(source.getParentFile(), "crop_tmp_" + source.getName().replaceAll("\\.\\w+$", "") + ".jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
            return target.getAbsolutePath();
        } catch (Exception e) {
            Log.e(TAG, "bitmapToFilePath: " + e);
            return null;
        }
    }
}
