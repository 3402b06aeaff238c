package com.evrirex.smart.kit_cropper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * An image with a crop frame over it. The frame is given and read as padding fractions of the
 * image (0.1 = a tenth of the image's width or height cut off that side).
 */
public class CropImageView extends FrameLayout {

    private static final long PADDING_ANIM_MS = 300;

    private final ImageView imageView;
    private final CropOverlayView overlayView;
    private Bitmap bitmap;
    private ValueAnimator paddingAnimator;

    public CropImageView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setAdjustViewBounds(false);
        addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        overlayView = new CropOverlayView(context);
        addView(overlayView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public CropOverlayView cropOverlayView() {
        return overlayView;
    }

    public void setGuidelines(int guidelines) {
        overlayView.setGuidelines(guidelines);
    }

    /**
     * The room the image can take: the view size without its padding, 0 before layout.
     */
    public int getContentWidth() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    public int getContentHeight() {
        return Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom());
    }

    /**
     * Shows the bitmap; resetFrame also opens the frame to the whole image.
     */
    public void setImageBitmap(Bitmap bitmap, boolean resetFrame) {
        this.bitmap = bitmap;
        imageView.setImageBitmap(bitmap);
        if (resetFrame) {
            overlayView.setFramePadding(new RectF());
        }
        updateBitmapRect();
    }

    /**
     * A resource id of -1 (or any invalid one) clears the image.
     */
    public void setImageResource(int resId) {
        bitmap = null;
        if (resId == -1) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageResource(resId);
        }
        overlayView.setBitmapRect(new Rect());
    }

    public void setCropPadding(RectF padding) {
        setCropPadding(padding, false);
    }

    public void setCropPadding(RectF padding, boolean animate) {
        if (paddingAnimator != null) {
            paddingAnimator.cancel();
        }
        if (!animate) {
            overlayView.setFramePadding(padding);
            return;
        }
        final RectF from = overlayView.getFramePadding();
        final RectF to = new RectF(padding);
        paddingAnimator = ValueAnimator.ofFloat(0f, 1f);
        paddingAnimator.setDuration(PADDING_ANIM_MS);
        paddingAnimator.addUpdateListener(a -> {
            float t = (float) a.getAnimatedValue();
            overlayView.setFramePadding(new RectF(from.left + (to.left - from.left) * t, from.top + (to.top - from.top) * t,
                    from.right + (to.right - from.right) * t, from.bottom + (to.bottom - from.bottom) * t));
        });
        paddingAnimator.start();
    }

    public RectF getOverlayViewPadding() {
        return overlayView.getFramePadding();
    }

    /**
     * Turns the image by degrees (negative is counterclockwise); the frame is left to the caller.
     */
    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        imageView.setImageBitmap(bitmap);
        updateBitmapRect();
    }

    /**
     * The part of the image inside the frame, or null without an image.
     */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        RectF p = overlayView.getFramePadding();
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int left = Math.round(p.left * w);
        int top = Math.round(p.top * h);
        int right = Math.max(left + 1, Math.round(w - p.right * w));
        int bottom = Math.max(top + 1, Math.round(h - p.bottom * h));
        return Bitmap.createBitmap(bitmap, left, top, Math.min(right, w) - left, Math.min(bottom, h) - top);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateBitmapRect();
    }

    /**
     * Where FIT_CENTER puts the bitmap inside the view.
     */
    private void updateBitmapRect() {
        int vw = getContentWidth();
        int vh = getContentHeight();
        if (bitmap == null || vw == 0 || vh == 0) {
            overlayView.setBitmapRect(new Rect());
            return;
        }
        float scale = Math.min((float) vw / bitmap.getWidth(), (float) vh / bitmap.getHeight());
        int dw = Math.round(bitmap.getWidth() * scale);
        int dh = Math.round(bitmap.getHeight() * scale);
        int l = getPaddingLeft() + (vw - dw) / 2;
        int t = getPaddingTop() + (vh - dh) / 2;
        overlayView.setBitmapRect(new Rect(l, t, l + dw, t + dh));
    }
}
