package com.garrora.camera.camera.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.elbevio.quadelix.basewebview.bean.PreHandlerBean;
import com.garrora.camera.camera.callback.OnTouchCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a photo fitted into the view with a crop window over it. The window starts inset from the
 * photo by the horizontal/vertical padding ratios (fractions of the photo's shown size); its
 * corners and edges can be dragged, or the whole window moved. {@link #getCroppedImage()} cuts the
 * window out of the photo at the photo's own resolution. Question boxes found by the server can be
 * laid over the photo instead ({@link #setIdentifyBox}).
 */
public class CropImageView extends FrameLayout {
    private static final int GUIDELINES_OFF = 0;
    private static final int GUIDELINES_ON_TOUCH = 1;
    private static final int GUIDELINES_ON = 2;
    private static final float MIN_WINDOW = 40f;

    private final Paint windowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final Matrix imageMatrix = new Matrix();
    /** Where the photo is drawn, in view pixels. */
    private final RectF imageRect = new RectF();
    /** The crop window, in view pixels. */
    private final RectF window = new RectF();
    private final List<IdentifyBoxView> identifyBoxViews = new ArrayList<>();

    private Bitmap bitmap;
    private float horizontalPaddingRatio;
    private float verticalPaddingRatio;
    private int guidelines = GUIDELINES_ON_TOUCH;
    private OnTouchCallback onTouchCallback;
    private boolean touching;
    /** Which edges a drag moves: bits LEFT, TOP, RIGHT, BOTTOM; all four move the whole window. */
    private int dragEdges;
    private float lastX;
    private float lastY;

    private static final int LEFT = 1, TOP = 2, RIGHT = 4, BOTTOM = 8;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
        windowPaint.setStyle(Paint.Style.STROKE);
        windowPaint.setStrokeWidth(4f);
        windowPaint.setColor(Color.WHITE);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(1f);
        guidePaint.setColor(0x99FFFFFF);
        shadePaint.setColor(0x88000000);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        layoutImage();
    }

    public void setHorizontalPaddingRatio(float ratio) {
        this.horizontalPaddingRatio = ratio;
        resetWindow();
    }

    public void setVerticalPaddingRatio(float ratio) {
        this.verticalPaddingRatio = ratio;
        resetWindow();
    }

    /** 0 hides the guidelines, 1 shows them while the window is touched, 2 always. */
    public void setGuidelines(int guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    public void setOnTouchCallback(OnTouchCallback onTouchCallback) {
        this.onTouchCallback = onTouchCallback;
    }

    /** Turns the photo by degrees (clockwise when positive) and resets the crop window. */
    public void rotateImage(int degrees) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        layoutImage();
    }

    /** The part of the photo under the crop window, at the photo's resolution; null without a photo. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || imageRect.isEmpty()) {
            return bitmap;
        }
        float scale = imageRect.width() / bitmap.getWidth();
        int left = clamp((int) ((window.left - imageRect.left) / scale), 0, bitmap.getWidth() - 1);
        int top = clamp((int) ((window.top - imageRect.top) / scale), 0, bitmap.getHeight() - 1);
        int right = clamp((int) Math.ceil((window.right - imageRect.left) / scale), left + 1, bitmap.getWidth());
        int bottom = clamp((int) Math.ceil((window.bottom - imageRect.top) / scale), top + 1, bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    /** Lays one box per item over the photo, in the items' order; earlier boxes are removed. */
    public void setIdentifyBox(List<PreHandlerBean.Items> items) {
        for (IdentifyBoxView view : identifyBoxViews) {
            removeView(view);
        }
        identifyBoxViews.clear();
        if (items != null) {
            for (PreHandlerBean.Items item : items) {
                IdentifyBoxView view = new IdentifyBoxView(getContext(), bitmap, item.getPosition());
                identifyBoxViews.add(view);
                addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        mapBoxes();
    }

    public List<IdentifyBoxView> getIdentifyBoxViews() {
        return identifyBoxViews;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    private void layoutImage() {
        imageRect.setEmpty();
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
            float w = bitmap.getWidth() * scale;
            float h = bitmap.getHeight() * scale;
            float left = (getWidth() - w) / 2f;
            float top = (getHeight() - h) / 2f;
            imageRect.set(left, top, left + w, top + h);
            imageMatrix.setScale(scale, scale);
            imageMatrix.postTranslate(left, top);
        }
        resetWindow();
        mapBoxes();
    }

    private void resetWindow() {
        float dx = imageRect.width() * horizontalPaddingRatio;
        float dy = imageRect.height() * verticalPaddingRatio;
        window.set(imageRect.left + dx, imageRect.top + dy, imageRect.right - dx, imageRect.bottom - dy);
        invalidate();
    }

    private void mapBoxes() {
        if (bitmap == null || imageRect.isEmpty()) {
            return;
        }
        float scale = imageRect.width() / bitmap.getWidth();
        for (IdentifyBoxView view : identifyBoxViews) {
            view.setImageMapping(scale, imageRect.left, imageRect.top);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, imageMatrix, null);
        if (!identifyBoxViews.isEmpty()) {
            return;
        }
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, window.top, shadePaint);
        canvas.drawRect(imageRect.left, window.bottom, imageRect.right, imageRect.bottom, shadePaint);
        canvas.drawRect(imageRect.left, window.top, window.left, window.bottom, shadePaint);
        canvas.drawRect(window.right, window.top, imageRect.right, window.bottom, shadePaint);
        canvas.drawRect(window, windowPaint);
        if (guidelines == GUIDELINES_ON || (guidelines == GUIDELINES_ON_TOUCH && touching)) {
            for (int i = 1; i < 3; i++) {
                float x = window.left + window.width() * i / 3f;
                float y = window.top + window.height() * i / 3f;
                canvas.drawLine(x, window.top, x, window.bottom, guidePaint);
                canvas.drawLine(window.left, y, window.right, y, guidePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || !identifyBoxViews.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragEdges = edgesNear(x, y);
                if (dragEdges == 0) {
                    return false;
                }
                touching = true;
                lastX = x;
                lastY = y;
                if (onTouchCallback != null) {
                    onTouchCallback.callback();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                drag(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                dragEdges = 0;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private int edgesNear(float x, float y) {
        float slop = 48f;
        int edges = 0;
        if (Math.abs(x - window.left) < slop) edges |= LEFT;
        if (Math.abs(x - window.right) < slop) edges |= RIGHT;
        if (Math.abs(y - window.top) < slop) edges |= TOP;
        if (Math.abs(y - window.bottom) < slop) edges |= BOTTOM;
        if (edges == 0 && window.contains(x, y)) {
            edges = LEFT | TOP | RIGHT | BOTTOM;
        }
        return edges;
    }

    private void drag(float dx, float dy) {
        if (dragEdges == (LEFT | TOP | RIGHT | BOTTOM)) {
            dx = Math.max(imageRect.left - window.left, Math.min(dx, imageRect.right - window.right));
            dy = Math.max(imageRect.top - window.top, Math.min(dy, imageRect.bottom - window.bottom));
            window.offset(dx, dy);
            return;
        }
        if ((dragEdges & LEFT) != 0) window.left = clampF(window.left + dx, imageRect.left, window.right - MIN_WINDOW);
        if ((dragEdges & RIGHT) != 0) window.right = clampF(window.right + dx, window.left + MIN_WINDOW, imageRect.right);
        if ((dragEdges & TOP) != 0) window.top = clampF(window.top + dy, imageRect.top, window.bottom - MIN_WINDOW);
        if ((dragEdges & BOTTOM) != 0) window.bottom = clampF(window.bottom + dy, window.top + MIN_WINDOW, imageRect.bottom);
    }

    private static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    private static float clampF(float v, float min, float max) {
        return Math.max(min, Math.min(max, v));
    }
}
