package com.garrora.xes.app.picker.photo.listener;

import java.io.File;

/**
 * Told when the camera view has written a picture it took to a file.
 */
public interface CameraListener {
    void onCameraResult(File file);
}
