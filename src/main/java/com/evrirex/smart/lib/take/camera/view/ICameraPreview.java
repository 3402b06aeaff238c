package com.evrirex.smart.lib.take.camera.view;

import android.graphics.SurfaceTexture;
import android.view.View;

/**
 * The view a camera engine draws its preview into.
 */
public interface ICameraPreview {

    void setListener(IPreviewListener listener);

    /**
     * Null until the surface is created.
     */
    SurfaceTexture getSurfaceTexture();

    View getView();
}
