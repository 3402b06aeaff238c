package com.elbevio.app.hd.basecommon.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a blurred, slightly darkened copy of another view (the screen behind a dialog). The view is
 * drawn into a bitmap a fraction of its size and stretched back with filtering, which smears its
 * detail.
 */
public class BlurringView extends View {

    private static final int DOWNSAMPLE_FACTOR = 8;
    private static final int OVERLAY_COLOR = Color.argb(0x66, 0, 0, 0);

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect destination = new Rect();
    private View blurredView;
    private Bitmap small;

    public BlurringView(Context context) {
        super(context);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View blurredView) {
        this.blurredView = blurredView;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurredView != null && blurredView.getWidth() > 0 && blurredView.getHeight() > 0) {
            int width = Math.max(1, blurredView.getWidth() / DOWNSAMPLE_FACTOR);
            int height = Math.max(1, blurredView.getHeight() / DOWNSAMPLE_FACTOR);
            if (small == null || small.getWidth() != width || small.getHeight() != height) {
                small = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            Canvas smallCanvas = new Canvas(small);
            smallCanvas.drawColor(Color.WHITE);
            smallCanvas.scale(1f / DOWNSAMPLE_FACTOR, 1f / DOWNSAMPLE_FACTOR);
            blurredView.draw(smallCanvas);
            destination.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(small, null, destination, bitmapPaint);
        }
        canvas.drawColor(OVERLAY_COLOR);
    }
}
