package com.garrora.camera.camera.callback;

import android.graphics.Bitmap;

/**
 * What the camera preview reports to its page: the picture taken, and whether the scene is too
 * dark (so the page can suggest the flash); the page tells how far the picture is to be turned.
 */
public interface CameraListener {
    void onTakePhoto(Bitmap bitmap);

    void onBrightnessCallback(boolean isLowLight);

    int getRotate();
}
