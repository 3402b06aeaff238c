/*
 * Wraps a TextureView as a VideoRenderView. It listens to its own SurfaceTexture callbacks to
 * track the texture size and reports window state from the current SurfaceTexture. Log tags are
 * composed the same way as in OmniSurfaceView, and each log line appends toString with the media
 * id, size and texture.
 */
package com.bribetix.myvideoimprove.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

import com.bribetix.utils.OmniLog;

public class OmniTextureView extends TextureView implements VideoRenderView,
        TextureView.SurfaceTextureListener {

    /**
     * Set by both the available and size-changed callbacks; zero before the texture first becomes
     * available.
     */
    private int mWidth, mHeight;

    private String LOG_TAG = OmniTextureView.class.getSimpleName();

    private String mMediaId;

    public OmniTextureView(Context context) {
        // Delegates so that both constructors register the listener and clear opacity.
        this(context, null);
    }

    public OmniTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
        // Non-opaque, so content behind the view shows through where nothing has been drawn yet.
        setOpaque(false);
    }

    @Override
    public void setLogTag(String logTag) {
        // Prepends to the current tag while setMediaId appends "<id>", so the two give the same
        // tag in either order, e.g. "P][OmniTextureView<1>".
        LOG_TAG = logTag + "][" + LOG_TAG;
    }

    @Override
    public void setMediaId(String mediaId) {
        mMediaId = mediaId;
        LOG_TAG += "<" + mediaId + ">";
        logI("Set media id.");
    }

    @Override
    public Object getViewWindow() {
        // Can be null before onSurfaceTextureAvailable; getWindowStats reports that case as 2.
        return getSurfaceTexture();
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
        // Surface为空判定
        SurfaceTexture surfaceTexture = getSurfaceTexture();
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

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        logI("onDetachedFromWindow parent: " + getParent());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        logI("onAttachedToWindow parent: " + getParent());
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        logI("onSurfaceTextureAvailable surface: " + surface + ", width: " + width + ", height: " + height);
        mWidth = width;
        mHeight = height;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        logI("onSurfaceTextureSizeChanged surface: " + surface + ", width: " + width + ", height: " + height);
        mWidth = width;
        mHeight = height;
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        logI("onSurfaceTextureDestroyed, surface: " + surface);
        // Returning true tells TextureView it may release the SurfaceTexture itself, so nothing
        // should render into it after this call.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public String toString() {
        return getObjectAddress(this)
                + "{mediaId: " + mMediaId
                + "\', width: " + mWidth + ", height: " + mHeight
                + ", window: " + getSurfaceTexture() + "}";
    }

    private String getObjectAddress(Object obj) {
        return obj.getClass().getSimpleName() + "@" + Integer.toHexString(obj.hashCode());
    }

    private void logI(String message) {
        OmniLog.i(LOG_TAG, message + "    this: " + this);
    }

    @Override
    public View getView() {
        return this;
    }
}
