package com.garrora.camera.camera.manager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The square drawn where the preview focuses; hidden again once focusing ends.
 */
public class FocusView extends View {
    private static final int SIZE_DP = 64;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float focusX;
    private float focusY;

    public FocusView(Context context) {
        this(context, null);
    }

    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setVisibility(GONE);
    }

    /** Shows the square around (x, y), in the coordinates of this view's parent. */
    public void showFocus(float x, float y) {
        focusX = x;
        focusY = y;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hideFocus() {
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = SIZE_DP * getResources().getDisplayMetrics().density / 2;
        canvas.drawRect(focusX - half, focusY - half, focusX + half, focusY + half, paint);
    }
}
