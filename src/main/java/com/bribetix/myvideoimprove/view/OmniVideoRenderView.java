/*
 * Adapts an existing SurfaceView or TextureView to VideoRenderView without subclassing it. The
 * view is held only weakly, so the wrapper does not keep it alive. The constructor that is used
 * fixes mViewType, and every query checks it to pick the reference that was set. Unlike the
 * subclasses, width and height are read live from the view rather than from surface callbacks, and
 * every query returns 1 once the view has been garbage collected.
 */
package com.bribetix.myvideoimprove.view;

import android.graphics.SurfaceTexture;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;

import com.bribetix.utils.OmniLog;

import java.lang.ref.WeakReference;

public class OmniVideoRenderView implements VideoRenderView {

    public static final int VIEW_TYPE_SURFACE = 1;
    public static final int VIEW_TYPE_TEXTURE = 2;

    private String LOG_TAG = OmniVideoRenderView.class.getSimpleName();

    /**
     * Only the field that matches mViewType is assigned; the other stays null.
     */
    private WeakReference<SurfaceView> mSurfaceViewRef;
    private WeakReference<TextureView> mTextureViewRef;

    /**
     * Final and set in each constructor before logI runs, because logI calls toString, which needs
     * it to choose a reference.
     */
    private final int mViewType;
    private String mMediaId;

    public OmniVideoRenderView(SurfaceView surfaceView) {
        mSurfaceViewRef = new WeakReference<>(surfaceView);
        boolean isAttachWindow = false;
        // isAttachedToWindow exists from API 19; below that the log shows false whatever the real
        // state is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            isAttachWindow = surfaceView.isAttachedToWindow();
        }
        mViewType = VIEW_TYPE_SURFACE;
        logI("Create a new OmniVideoRenderView object width SurfaceView."
                + " address: " + getObjectAddress(this)
                + ", associated view address: " + getObjectAddress(surfaceView)
                + ", isAttachWindow: " + isAttachWindow);
    }

    public OmniVideoRenderView(TextureView textureView) {
        mTextureViewRef = new WeakReference<>(textureView);
        boolean isAttachWindow = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            isAttachWindow = textureView.isAttachedToWindow();
        }
        mViewType = VIEW_TYPE_TEXTURE;
        logI("Create a new OmniVideoRenderView object width TextureView."
                + " address: " + getObjectAddress(this)
                + ", associated view address: " + getObjectAddress(textureView)
                + ", isAttachWindow: " + isAttachWindow);
    }

    @Override
    public void setLogTag(String logTag) {
        LOG_TAG = logTag + "][" + LOG_TAG;
    }

    @Override
    public void setMediaId(String mediaId) {
        mMediaId = mediaId;
        LOG_TAG += "<" + mediaId + ">";
        logI("Set media id");
    }

    // Returns 1 when the referenced view has already been collected
    @Override
    public Object getViewWindow() {
        // For a surface view this returns the SurfaceHolder, and for a texture view the
        // SurfaceTexture, which may be null before it is available. Because a collected view gives
        // a boxed 1, callers must check the type before casting.
        if (mViewType == VIEW_TYPE_SURFACE) {
            SurfaceView surfaceView = mSurfaceViewRef.get();
            if (surfaceView == null) {
                return 1;
            }
            return surfaceView.getHolder();
        } else {
            TextureView textureView = mTextureViewRef.get();
            if (textureView == null) {
                return 1;
            }
            return textureView.getSurfaceTexture();
        }
    }

    @Override
    public int getViewWidth() {
        // Reads the view's current laid-out width, which is 0 before the first layout, rather than
        // a size reported by a surface callback.
        if (mViewType == VIEW_TYPE_SURFACE) {
            SurfaceView surfaceView = mSurfaceViewRef.get();
            if (surfaceView == null) {
                return 1;
            }
            return surfaceView.getWidth();
        } else {
            TextureView textureView = mTextureViewRef.get();
            if (textureView == null) {
                return 1;
            }
            return textureView.getWidth();
        }
    }

    @Override
    public int getViewHeight() {
        // Same lookup as getViewWidth, applied to the height.
        if (mViewType == VIEW_TYPE_SURFACE) {
            SurfaceView surfaceView = mSurfaceViewRef.get();
            if (surfaceView == null) {
                return 1;
            }
            return surfaceView.getHeight();
        } else {
            TextureView textureView = mTextureViewRef.get();
            if (textureView == null) {
                return 1;
            }
            return textureView.getHeight();
        }
    }

    // 1: view collected, 2: no window, 3: valid window, 4: released window
    @Override
    public int getWindowStats() {
        // Surface views are checked through the holder and its Surface, and texture views through
        // the SurfaceTexture, each mapped to the codes above. For example, a texture view on API
        // 24 that has a texture yields 3, because isReleased is only checked from API 26.
        if (mViewType == VIEW_TYPE_SURFACE) {
            SurfaceView surfaceView = mSurfaceViewRef.get();
            if (surfaceView == null) {
                return 1;
            }
            // Holder为空判定
            SurfaceHolder holder = surfaceView.getHolder();
            if (holder == null) {
                return 2;
            }
            // Surface为空判定
            Surface surface = holder.getSurface();
            if (surface == null) {
                return 2;
            }
            // 有效性判定
            if (surface.isValid()) { // Surface有效
                return 3;
            }
            return 4;
        } else {
            TextureView textureView = mTextureViewRef.get();
            if (textureView == null) {
                return 1;
            }
            // Surface为空判定
            SurfaceTexture surfaceTexture = textureView.getSurfaceTexture();
            if (surfaceTexture == null) {
                return 2;
            }
            // 有效性判定
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    && surfaceTexture.isReleased()) { // Surface不有效
                return 4;
            }
            return 3;
        }
    }

    @Override
    public View getView() {
        return getViewInternal();
    }

    @Override
    public String toString() {
        // Calls getViewWidth, getViewHeight and getViewWindow, so a collected view prints width 1,
        // height 1 and window 1.
        return getObjectAddress(this)
                + "{view: " + getViewInternal()
                + ", mediaId: " + mMediaId
                + ", width: " + getViewWidth() + ", height: " + getViewHeight()
                + ", view: " + getViewInternal()
                + ", window: " + getViewWindow() + "}";
    }

    private View getViewInternal() {
        if (mViewType == VIEW_TYPE_SURFACE) {
            // The null check on the reference covers the field left unset by the other
            // constructor, and a cleared reference also yields null.
            return mSurfaceViewRef == null || mSurfaceViewRef.get() == null ? null : mSurfaceViewRef.get();
        } else {
            return mTextureViewRef == null || mTextureViewRef.get() == null ? null : mTextureViewRef.get();
        }
    }

    private String getObjectAddress(Object obj) {
        return obj.getClass().getSimpleName() + "@" + Integer.toHexString(obj.hashCode());
    }

    private void logI(String message) {
        OmniLog.i(LOG_TAG, message + "    this: " + this);
    }
}
