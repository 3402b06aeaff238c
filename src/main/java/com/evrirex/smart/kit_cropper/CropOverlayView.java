package com.evrirex.smart.kit_cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the crop frame over the shown image and lets the user drag its edges. The frame is kept as
 * padding fractions of the image on each side, so it survives re-layout.
 */
public class CropOverlayView extends View {

    /** Edges closer than this fraction of the image can't be dragged past each other. */
    private static final float MIN_SIZE = 0.1f;

    private final Rect bitmapRect = new Rect();
    private final RectF padding = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidelinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int guidelines;
    private int dragEdge = -1;
    private final float touchSlop;

    public CropOverlayView(Context context) {
        super(context);
        dimPaint.setColor(Color.argb(128, 0, 0, 0));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        guidelinePaint.setColor(Color.argb(170, 255, 255, 255));
        guidelinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        touchSlop = 24 * getResources().getDisplayMetrics().density;
    }

    /**
     * Where the image is drawn inside this view; an empty rect hides the frame.
     */
    public void setBitmapRect(Rect rect) {
        bitmapRect.set(rect);
        invalidate();
    }

    public Rect getBitmapRect() {
        return bitmapRect;
    }

    /**
     * 0 no guidelines, 1 while dragging, 2 always.
     */
    void setGuidelines(int guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    void setFramePadding(RectF fractions) {
        padding.set(clamp(fractions.left), clamp(fractions.top), clamp(fractions.right), clamp(fractions.bottom));
        invalidate();
    }

    RectF getFramePadding() {
        return new RectF(padding);
    }

    private static float clamp(float v) {
        return Math.max(0f, Math.min(v, 1f - MIN_SIZE));
    }

    /**
     * The frame in view coordinates.
     */
    RectF getFrame() {
        float w = bitmapRect.width();
        float h = bitmapRect.height();
        return new RectF(bitmapRect.left + padding.left * w, bitmapRect.top + padding.top * h,
                bitmapRect.right - padding.right * w, bitmapRect.bottom - padding.bottom * h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmapRect.isEmpty()) {
            return;
        }
        RectF f = getFrame();
        canvas.drawRect(bitmapRect.left, bitmapRect.top, bitmapRect.right, f.top, dimPaint);
        canvas.drawRect(bitmapRect.left, f.bottom, bitmapRect.right, bitmapRect.bottom, dimPaint);
        canvas.drawRect(bitmapRect.left, f.top, f.left, f.bottom, dimPaint);
        canvas.drawRect(f.right, f.top, bitmapRect.right, f.bottom, dimPaint);
        canvas.drawRect(f, borderPaint);
        if (guidelines == 2 || (guidelines == 1 && dragEdge >= 0)) {
            for (int i = 1; i < 3; i++) {
                float x = f.left + f.width() * i / 3;
                float y = f.top + f.height() * i / 3;
                canvas.drawLine(x, f.top, x, f.bottom, guidelinePaint);
                canvas.drawLine(f.left, y, f.right, y, guidelinePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmapRect.isEmpty()) {
            return false;
        }
        RectF f = getFrame();
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragEdge = nearestEdge(f, x, y);
                return dragEdge >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragEdge < 0) {
                    return false;
                }
                float w = bitmapRect.width();
                float h = bitmapRect.height();
                switch (dragEdge) {
                    case 0:
                        padding.left = Math.max(0f, Math.min((x - bitmapRect.left) / w, 1f - padding.right - MIN_SIZE));
                        break;
                    case 1:
                        padding.top = Math.max(0f, Math.min((y - bitmapRect.top) / h, 1f - padding.bottom - MIN_SIZE));
                        break;
                    case 2:
                        padding.right = Math.max(0f, Math.min((bitmapRect.right - x) / w, 1f - padding.left - MIN_SIZE));
                        break;
                    default:
                        padding.bottom = Math.max(0f, Math.min((bitmapRect.bottom - y) / h, 1f - padding.top - MIN_SIZE));
                        break;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragEdge = -1;
                invalidate();
                return true;
            default:
                return false;
        }
    }

    /**
     * 0 left, 1 top, 2 right, 3 bottom, -1 when no edge is within reach.
     */
    private int nearestEdge(RectF f, float x, float y) {
        boolean inX = x > f.left - touchSlop && x < f.right + touchSlop;
        boolean inY = y > f.top - touchSlop && y < f.bottom + touchSlop;
        if (inY && Math.abs(x - f.left) < touchSlop) return 0;
        if (inX && Math.abs(y - f.top) < touchSlop) return 1;
        if (inY && Math.abs(x - f.right) < touchSlop) return 2;
        if (inX && Math.abs(y - f.bottom) < touchSlop) return 3;
        return -1;
    }
}
