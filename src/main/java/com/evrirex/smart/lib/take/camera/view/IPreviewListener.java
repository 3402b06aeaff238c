package com.evrirex.smart.lib.take.camera.view;

/**
 * Surface events of a camera preview; data is the preview's surface.
 */
public interface IPreviewListener {

    void onSurfaceSizeCreate(Object data);

    void onSurfaceSizeChanged(Object data);

    void onSurfaceDestroyed(Object data);
}
