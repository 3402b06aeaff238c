package com.garrora.xes.business.ucenter.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture under a clip frame: it first covers the centred square (view width less the
 * horizontal padding on each side), can be pinched and dragged but never leaves the square
 * uncovered, and clip() gives the part inside the square.
 */
public class ClipZoomImageView extends AppCompatImageView {
    public interface onViewClick {
        void onClick();
    }

    private static final float MAX_SCALE_TIMES = 4f;
    private int mHorizontalPadding;
    private final Matrix mMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private float mMinScale = 1f;
    private boolean mLaidOut;
    private onViewClick mOnViewClick;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public ClipZoomImageView(Context context) {
        this(context, null);
    }

    public ClipZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mHorizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                float factor = detector.getScaleFactor();
                float target = Math.max(mMinScale, Math.min(mMinScale * MAX_SCALE_TIMES, scale * factor));
                mMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                keepSquareCovered();
                setImageMatrix(mMatrix);
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                mMatrix.postTranslate(-distanceX, -distanceY);
                keepSquareCovered();
                setImageMatrix(mMatrix);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mOnViewClick != null) {
                    mOnViewClick.onClick();
                }
                return true;
            }
        });
    }

    public void setHorizontalPadding(int horizontalPadding) {
        mHorizontalPadding = horizontalPadding;
    }

    public void setOnViewClick(onViewClick onViewClick) {
        mOnViewClick = onViewClick;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        mLaidOut = false;
        fitToSquare();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!mLaidOut || changed) {
            fitToSquare();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
        return true;
    }

    /**
     * The part of the picture inside the square, at the view's pixel size.
     */
    public Bitmap clip() {
        int side = squareSide();
        if (side <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return Bitmap.createBitmap(bitmap, mHorizontalPadding, squareTop(), side, side);
    }

    private int squareSide() {
        return getWidth() - 2 * mHorizontalPadding;
    }

    private int squareTop() {
        return (getHeight() - squareSide()) / 2;
    }

    private float currentScale() {
        mMatrix.getValues(mValues);
        return mValues[Matrix.MSCALE_X];
    }

    private void fitToSquare() {
        Drawable d = getDrawable();
        int side = squareSide();
        if (d == null || side <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        mMinScale = Math.max(side * 1f / dw, side * 1f / dh);
        mMatrix.reset();
        mMatrix.postScale(mMinScale, mMinScale);
        mMatrix.postTranslate((getWidth() - dw * mMinScale) / 2, (getHeight() - dh * mMinScale) / 2);
        setImageMatrix(mMatrix);
        mLaidOut = true;
    }

    private void keepSquareCovered() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        mMatrix.mapRect(rect);
        float left = mHorizontalPadding;
        float right = getWidth() - mHorizontalPadding;
        float top = squareTop();
        float bottom = top + squareSide();
        float dx = 0;
        float dy = 0;
        if (rect.left > left) dx = left - rect.left;
        if (rect.right < right) dx = right - rect.right;
        if (rect.top > top) dy = top - rect.top;
        if (rect.bottom < bottom) dy = bottom - rect.bottom;
        mMatrix.postTranslate(dx, dy);
    }
}
