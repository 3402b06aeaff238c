package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A label drawn inside a rounded 1dp border. The border keeps the colour the text had when the view
 * was made, or follows the text colour once {@link #setmFollowTextColor(boolean)} is set.
 */
public class BorderTextView extends TextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int borderColor;
    private boolean mFollowTextColor;

    public BorderTextView(Context context) {
        this(context, null);
    }

    public BorderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
        borderColor = getCurrentTextColor();
    }

    public void setmFollowTextColor(boolean followTextColor) {
        this.mFollowTextColor = followTextColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = paint.getStrokeWidth() / 2;
        rect.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(mFollowTextColor ? getCurrentTextColor() : borderColor);
        float radius = 3 * paint.getStrokeWidth();
        canvas.drawRoundRect(rect, radius, radius, paint);
        super.onDraw(canvas);
    }
}
