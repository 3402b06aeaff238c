/*
 * Switch drawn at a fixed 34 by 20 dp size: the track drawable fills the whole view, and a white
 * 17 dp circle painted on top stays 1.5 dp inside either end. The base Switch is given an
 * invisible thumb drawable that only reports a size. onDraw reads that drawable's bounds to place
 * the circle and falls back to the checked state when the bounds are empty. Touch handling is
 * replaced so the whole view is a tap target that toggles on release, with no dragging.
 */
package com.garrora.xes.xeslogin.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.Switch;

public class InsetThumbSwitch extends Switch {

    private static final float TRACK_WIDTH_DP = 34f;
    private static final float TRACK_HEIGHT_DP = 20f;
    private static final float THUMB_SIZE_DP = 17f;
    private static final float THUMB_INSET_DP = 1.5f;

    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mThumbAssigned = new Rect();

    /**
     * Pixel sizes are computed once from the display density; at density 2 they give a 68 by 40
     * track, a 34 px thumb and a 3 px inset.
     */
    private final int mTrackWidthPx;
    private final int mTrackHeightPx;
    private final float mThumbSizePx;
    private final float mInsetPx;

    public InsetThumbSwitch(Context context) {
        this(context, null);
    }

    public InsetThumbSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InsetThumbSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        float density = context.getResources().getDisplayMetrics().density;
        mTrackWidthPx = Math.round(TRACK_WIDTH_DP * density);
        mTrackHeightPx = Math.round(TRACK_HEIGHT_DP * density);
        mThumbSizePx = THUMB_SIZE_DP * density;
        mInsetPx = THUMB_INSET_DP * density;

        mThumbPaint.setColor(0xFFFFFFFF);
        mThumbPaint.setStyle(Paint.Style.FILL);

        setShowText(false);
        setThumbTextPadding(0);
        setTextOn("");
        setTextOff("");
        setText("");
        setIncludeFontPadding(false);
        setGravity(Gravity.CENTER);
        setPadding(0, 0, 0, 0);
        setMinWidth(mTrackWidthPx);
        setMinHeight(mTrackHeightPx);
        setMinimumWidth(mTrackWidthPx);
        setMinimumHeight(mTrackHeightPx);
        setSwitchMinWidth(mTrackWidthPx);
        setBackground(null);
        setClickable(true);
        setFocusable(true);
        setEnabled(true);
        // The thumb drawable paints nothing and only reports a square intrinsic size, so the base
        // class has a thumb size to lay out with.
        setThumbDrawable(new MeasureThumbDrawable(Math.round(mThumbSizePx)));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(mTrackWidthPx, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mTrackHeightPx, MeasureSpec.EXACTLY)
        );
        // Sets the size again after the base measure, so neither the parent's spec nor the base
        // class's own result can change it.
        setMeasuredDimension(mTrackWidthPx, mTrackHeightPx);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets touches on a disabled switch pass on to other views.
        if (!isEnabled()) {
            return false;
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = getParent();
                if (parent != null) {
                    // Keeps a scrolling parent from taking over the gesture once the press has
                    // started.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                setPressed(true);
                return true;

            case MotionEvent.ACTION_UP:
                setPressed(false);
                // Toggles only when the finger lifts inside the view, edges included; performClick
                // on a Switch flips the checked state.
                if (event.getX() >= 0f
                        && event.getX() <= getWidth()
                        && event.getY() >= 0f
                        && event.getY() <= getHeight()) {
                    performClick();
                }
                return true;

            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;

            // Moves and any other actions are consumed without effect, so the thumb cannot be
            // dragged.
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable track = getTrackDrawable();
        int width = getWidth();
        int height = getHeight();

        if (track != null && width > 0 && height > 0) {
            track.setBounds(0, 0, width, height);
            track.draw(canvas);
        }

        // At density 2 the radius is 17, so the circle's centre runs from 20 to 68 - 3 - 17 = 48,
        // with cy = 20.
        float radius = mThumbSizePx / 2f;
        float leftCenter = mInsetPx + radius;
        float rightCenter = width - mInsetPx - radius;
        // The view is too narrow to hold both ends, for example at width 0 before layout, so the
        // circle is centred instead.
        if (rightCenter < leftCenter) {
            leftCenter = width / 2f;
            rightCenter = leftCenter;
        }

        float cx = resolveThumbCenterX(leftCenter, rightCenter);
        float cy = height / 2f;
        canvas.drawCircle(cx, cy, radius, mThumbPaint);
    }

    private float resolveThumbCenterX(float leftCenter, float rightCenter) {
        Drawable thumb = getThumbDrawable();
        if (thumb != null) {
            mThumbAssigned.set(thumb.getBounds());
            if (!mThumbAssigned.isEmpty()) {
                // Clamps the centre of the thumb bounds into the inset range, so the circle never
                // crosses the inset.
                return Math.max(leftCenter, Math.min(rightCenter, mThumbAssigned.exactCenterX()));
            }
        }
        return isChecked() ? rightCenter : leftCenter;
    }

    private static final class MeasureThumbDrawable extends ColorDrawable {

        private final int mSize;

        MeasureThumbDrawable(int size) {
            super(Color.TRANSPARENT);
            mSize = size;
        }

        @Override
        public int getIntrinsicWidth() {
            return mSize;
        }

        @Override
        public int getIntrinsicHeight() {
            return mSize;
        }
    }
}
