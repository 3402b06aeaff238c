package com.elbevio.jazhanghui.activity.widget;

import android.graphics.Bitmap;

/**
 * Receives a picture ImageTools loaded from the network, on the main thread; a picture that could
 * not be loaded arrives as null.
 */
public interface BaseImageLoader {
    void onLoadingComplete(Bitmap loadedImage);
}
