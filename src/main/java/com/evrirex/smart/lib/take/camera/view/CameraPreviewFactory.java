package com.evrirex.smart.lib.take.camera.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Makes TextureView previews and scales them so the camera picture fills the view without
 * stretching.
 */
public final class CameraPreviewFactory {

    private CameraPreviewFactory() {
    }

    /**
     * Adds a new preview filling the container and returns it.
     */
    public static ICameraPreview obtain(Context context, FrameLayout container) {
        TexturePreview preview = new TexturePreview(context);
        container.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return preview;
    }

    /**
     * previewWidth and previewHeight are the camera's (landscape) preview size. On phones the
     * picture is shown turned by 90 degrees, so its sides are swapped before the centre crop.
     */
    public static void setTransform(ICameraPreview preview, int previewWidth, int previewHeight, boolean isTablet) {
        if (!(preview.getView() instanceof TextureView)) {
            return;
        }
        TextureView view = (TextureView) preview.getView();
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        if (viewWidth == 0 || viewHeight == 0 || previewWidth == 0 || previewHeight == 0) {
            return;
        }
        float contentWidth = isTablet ? previewWidth : previewHeight;
        float contentHeight = isTablet ? previewHeight : previewWidth;
        // The TextureView first stretches the picture to its own size; undo that, then scale up
        // evenly until both sides are covered.
        float scale = Math.max(viewWidth / contentWidth, viewHeight / contentHeight);
        Matrix matrix = new Matrix();
        matrix.setScale(contentWidth * scale / viewWidth, contentHeight * scale / viewHeight,
                viewWidth / 2f, viewHeight / 2f);
        view.setTransform(matrix);
    }

    private static final class TexturePreview extends TextureView implements ICameraPreview, TextureView.SurfaceTextureListener {
        private IPreviewListener listener;

        TexturePreview(Context context) {
            super(context);
            setSurfaceTextureListener(this);
        }

        @Override
        public void setListener(IPreviewListener listener) {
            this.listener = listener;
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
            if (listener != null) {
                listener.onSurfaceSizeCreate(surface);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            if (listener != null) {
                listener.onSurfaceSizeChanged(surface);
            }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
            if (listener != null) {
                listener.onSurfaceDestroyed(surface);
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surface) {
        }
    }
}
