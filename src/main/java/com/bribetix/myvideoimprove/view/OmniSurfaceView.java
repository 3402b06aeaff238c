/*
 * Wraps a SurfaceView as a VideoRenderView. It registers itself as its own holder callback, takes
 * the surface size from surfaceChanged, and reports window state from the holder's current
 * Surface. The log tag is built up by setLogTag and setMediaId, and each log line appends
 * toString, so every message carries the media id, the last known size and the holder.
 */
package com.bribetix.myvideoimprove.view;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bribetix.utils.OmniLog;

public class OmniSurfaceView extends SurfaceView implements VideoRenderView,
        SurfaceHolder.Callback {

    /**
     * Zero until the first surfaceChanged call, then the last size the holder reported;
     * surfaceDestroyed only logs, so they keep their values after the surface is gone.
     */
    private int mWidth, mHeight;

    private String LOG_TAG = OmniSurfaceView.class.getSimpleName();

    private String mMediaId;

    public OmniSurfaceView(Context context) {
        super(context);
        // Without this registration surfaceChanged is never delivered and mWidth and mHeight stay
        // zero.
        getHolder().addCallback(this);
    }

    @Override
    public void setLogTag(String logTag) {
        // Prepends to the current tag, so with the default tag setLogTag("Player") gives
        // "Player][OmniSurfaceView"; each further call prepends again.
        LOG_TAG = logTag + "][" + LOG_TAG;
    }

    @Override
    public void setMediaId(String mediaId) {
        mMediaId = mediaId;
        // Appends to whatever tag is current, so after the example above setMediaId("42") gives
        // "Player][OmniSurfaceView<42>"; a second call appends a second id.
        LOG_TAG += "<" + mediaId + ">";
        logI("Set media id.");
    }

    @Override
    public Object getViewWindow() {
        return getHolder();
    }

    @Override
    public int getViewWidth() {
        return mWidth;
    }

    @Override
    public int getViewHeight() {
        return mHeight;
    }

    // 2: no window, 3: valid window, 4: released window
    @Override
    public int getWindowStats() {
        // Holder为空判定
        SurfaceHolder holder = getHolder();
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
        // A Surface that exists but is no longer valid is reported as released rather than as
        // missing.
        return 4;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        logI("surfaceCreated holder: " + holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        logI("surfaceChanged holder: " + holder + ", width: " + width + ", height: " + height);
        mWidth = width;
        mHeight = height;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        logI("surfaceDestroyed holder: " + holder);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        logI("onAttachedToWindow parent: " + getParent());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        logI("onDetachedFromWindow parent: " + getParent());
    }

    @Override
    public String toString() {
        return getObjectAddress(this)
                + "{mediaId: " + mMediaId
                + "\', width: " + mWidth + ", height: " + mHeight
                + ", window: " + getHolder() + "}";
    }

    private String getObjectAddress(Object obj) {
        return obj.getClass().getSimpleName() + "@" + Integer.toHexString(obj.hashCode());
    }

    /**
     * Joins the hex hash codes of every SurfaceView among the parent's children, this one
     * included, with "_", so two such siblings give something like "1a2b_3c4d". It expects the
     * parent to be a ViewGroup and returns an empty string when there is no parent.
     */
    public String getSurfaceViewChild(){
        StringBuilder builder = new StringBuilder();
        ViewParent parent = getParent();
        if (parent == null) {
            return builder.toString();
        }
        ViewGroup viewGroup = (ViewGroup) parent;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            if (child == null) {
                continue;
            }
            if (child instanceof SurfaceView){
                if (builder.length() > 0) {
                    builder.append("_");
                }
                builder.append(Integer.toHexString(child.hashCode()));
            }
        }
        return builder.toString();
    }

    private void logI(String message) {
        OmniLog.i(LOG_TAG, message + "    this: " + this);
    }

    @Override
    public View getView() {
        return this;
    }
}
