package com.evrirex.jiuzhang.modules.camera.domain;

import android.graphics.Bitmap;
import android.graphics.RectF;

/**
 * A photo handed from the camera screen to the edit screen; the uuid ties it to the intent that
 * opens the edit screen.
 */
public class CameraSharedBean {
    private final String uuid;
    private final Bitmap bitmap;
    private final int orientation;
    private final RectF rectF;

    public CameraSharedBean(String uuid, Bitmap bitmap, int orientation, RectF rectF) {
        this.uuid = uuid;
        this.bitmap = bitmap;
        this.orientation = orientation;
        this.rectF = rectF;
    }

    public String getUuid() {
        return uuid;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getOrientation() {
        return orientation;
    }

    public RectF getRectF() {
        return rectF;
    }
}
