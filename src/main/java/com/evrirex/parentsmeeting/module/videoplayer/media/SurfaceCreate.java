package com.evrirex.parentsmeeting.module.videoplayer.media;

import android.view.Surface;

/**
 * Told when a SurfaceTextureView's surface appears (null when it goes away) or changes size.
 */
public interface SurfaceCreate {

    void onCreate(Surface surface);

    void onSizeChanged(int width, int height);
}
