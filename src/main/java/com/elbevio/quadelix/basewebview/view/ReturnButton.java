package com.elbevio.quadelix.basewebview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * The "close" mark beside the shutter: a white downward chevron in a square of the given size.
 */
public class ReturnButton extends View {

    private final int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ReturnButton(Context context, int size) {
        super(context);
        this.size = size;
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(size / 15f + 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size, size / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth();
        path.reset();
        path.moveTo(inset, inset);
        path.lineTo(size / 2f, size / 2f - inset);
        path.lineTo(size - inset, inset);
        canvas.drawPath(path, paint);
    }
}
