/*
 * Callback for one image load; status is STATUS_SUCCESS (1) or STATUS_FAIL (0).
 */
package com.elbevio.jazhanghui.bitmap;

import android.graphics.Bitmap;

public interface ImageLoadListener {

    public abstract void onLoadFinished(String url , Bitmap bitmap ,int status);

    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAIL = 0;
}
