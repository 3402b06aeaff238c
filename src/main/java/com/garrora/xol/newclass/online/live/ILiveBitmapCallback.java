/*
 * Receives a captured Bitmap, as passed to IPullStreamHelper.takeUserSnapshot.
 */
package com.garrora.xol.newclass.online.live;

import android.graphics.Bitmap;

public interface ILiveBitmapCallback {

    void onSnapShotBitmap(Bitmap bitmap);
}
