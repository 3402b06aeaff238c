/*
 * TextureView that wraps its SurfaceTexture in a Surface and reports it through a SurfaceCreate
 * listener. onCreate receives the Surface when the texture becomes available or the view turns
 * visible, and null when it is hidden or destroyed, while onSizeChanged reports real size changes
 * only. Releasing the old Surface and texture, clearing the listener, and detaching from the
 * texture are all deferred on the shared main handler by 300 or 400 ms.
 */
package com.evrirex.parentsmeeting.module.videoplayer.media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

public class SurfaceTextureView extends TextureView implements TextureView.SurfaceTextureListener {
    public Surface surface;
    /**
     * Last reported size, used to drop repeated size callbacks.
     */
    int cwidth, cheight;
    /**
     * When false, visibility changes do not notify the listener.
     */
    boolean availableVisibility = true;
    private String TAG = "SurfaceTextureView";

    public SurfaceTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public SurfaceTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    private SurfaceCreate surfaceCreate;
    private SurfaceCreate tempsurfaceCreate;

    /**
     * A non-null listener takes effect at once, while clearing waits 300 ms. The runnable copies
     * tempsurfaceCreate when it runs, so set(null) followed by set(b) within 300 ms leaves b in
     * place.
     */
    public void setSurfaceCreate(SurfaceCreate surfaceCreate) {
        tempsurfaceCreate = surfaceCreate;
        if (surfaceCreate != null) {
            this.surfaceCreate = surfaceCreate;
        } else {
            AppMainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SurfaceTextureView.this.surfaceCreate = SurfaceTextureView.this.tempsurfaceCreate;
                }
            }, 300);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // A new Surface is built on each availability, and the listener sees it before the size is
        // cached.
        this.surface = new Surface(surface);
        if (surfaceCreate != null) {
            surfaceCreate.onCreate(this.surface);
        }
        cwidth = width;
        cheight = height;
        Log.d(TAG, "onSurfaceTextureAvailable:width=" + width + ",height=" + height);
    }

    public void setAvailableVisibility(boolean availableVisibility) {
        this.availableVisibility = availableVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Visible sends the current surface, which is still null if the texture has not become
        // available yet.
        if (availableVisibility) {
            if (visibility == View.VISIBLE) {
                if (surfaceCreate != null) {
                    surfaceCreate.onCreate(this.surface);
                }
            } else {
                if (surfaceCreate != null) {
                    surfaceCreate.onCreate(null);
                }
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Going from 1080x1920 to 1920x1080 notifies, while a repeat of the same size does not;
        // without a surface the cache still updates but the listener is skipped.
        if (cwidth != width || cheight != height) {
            cwidth = width;
            cheight = height;
            if (this.surface != null) {
                if (surfaceCreate != null) {
                    surfaceCreate.onSizeChanged(width, height);
                }
            }
            Log.d(TAG, "onSurfaceTextureSizeChanged:width=" + width + ",height=" + height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Local copies let the runnable release exactly this pair even if a new surface arrives
        // within 300 ms; when no Surface existed, the texture is not released here.
        final Surface surfaceold = this.surface;
        final SurfaceTexture textureold = surface;
        if (this.surface != null) {
            AppMainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    surfaceold.release();
                    textureold.release();
                }
            }, 300);
        }

        this.surface = null;
        if (surfaceCreate != null) {
            surfaceCreate.onCreate(null);
        }
        // false tells TextureView not to release the SurfaceTexture itself; it is released above
        // together with the old Surface.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    /**
     * 400 ms is longer than the 300 ms release and clear delays, so those runnables, posted
     * earlier to the same handler, run first.
     */
    public void destroy() {
        AppMainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                SurfaceTextureView.this.setSurfaceTextureListener(null);
            }
        }, 400);
    }
}
