/*
 * Carries a sticker bitmap and four placement ratios. XESMagicalCameraView.setSticker passes the
 * ratios and bitmap on to the sticker filter unchanged.
 */
package com.garrora.xes.app.xescamera;

import android.graphics.Bitmap;

public class StickerBean {

    public Bitmap bitmap;
    public float leftRatios;
    public float rightRatios;
    public float topRatios;
    public float bottomRatios;

    public StickerBean(Bitmap bitmap, float leftRatios, float rightRatios, float topRatios, float bottomRatios) {
        this.bitmap = bitmap;
        this.leftRatios = leftRatios;
        this.rightRatios = rightRatios;
        this.topRatios = topRatios;
        this.bottomRatios = bottomRatios;
    }
}
