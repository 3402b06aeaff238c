package com.garrora.xes.app.picker.photo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The frame drawn over a picture being clipped: a square as wide as the view less the horizontal
 * padding on each side, centred, with a white border and the rest of the view dimmed.
 */
public class ClipImageBorderView extends View {
    private int mHorizontalPadding;
    private final int mBorderWidth;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClipImageBorderView(Context context) {
        this(context, null);
    }

    public ClipImageBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHorizontalPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
        mBorderWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
    }

    public void setHorizontalPadding(int horizontalPadding) {
        mHorizontalPadding = horizontalPadding;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int side = width - 2 * mHorizontalPadding;
        int top = (height - side) / 2;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.parseColor("#aa000000"));
        canvas.drawRect(0, 0, width, top, mPaint);
        canvas.drawRect(0, top + side, width, height, mPaint);
        canvas.drawRect(0, top, mHorizontalPadding, top + side, mPaint);
        canvas.drawRect(width - mHorizontalPadding, top, width, top + side, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(mBorderWidth);
        canvas.drawRect(mHorizontalPadding, top, width - mHorizontalPadding, top + side, mPaint);
    }
}
