package com.evrirex.smart.ai.lib.utils;

import android.content.Context;

import java.io.File;

public final class PathUtil {

    private PathUtil() {
    }

    /**
     * A new file path in the app's own cache folder for a copied image.
     */
    public static String getImagePath(Context context) {
        File dir = new File(context.getCacheDir(), "ps_images");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, "img_" + System.currentTimeMillis() + ".jpg").getPath();
    }
}
