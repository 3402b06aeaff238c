/*
 * Draws a vertical line, a filled dot, or both, centred horizontally; the mode decides which of
 * them appear and where the line ends. Colour, stroke width, dot radius and mode come from styled
 * attributes or from the setters, and each setter triggers a redraw. When only one side is
 * bounded, measuring keeps a 2:3 width-to-height ratio, and when neither side is bounded it falls
 * back to 30 by 45 dp.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.elbevio.jazhanghui.activity.ResourceIds;

/**
 * 竖直方向的线条与圆点视图.
 */
public class FlowLineView extends View {
    private MODE mode = MODE.NONE;
    private int lineColor = Color.BLACK;

    /**
     * This is set after the View super constructor has run, so getResources() is available here.
     * It must stay above the two size fields, because fields are initialised in textual order and
     * those two read it.
     */
    private float density = getResources().getDisplayMetrics().density;

    private int lineWidth = (int) (2 * density);
    private int dotRadius = (int) (6 * density);

    private Paint paint = new Paint();

    public FlowLineView(Context context) {
        super(context);
    }

    public FlowLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Attribute indices are fixed: 0 is the colour, 1 the line width, 2 the dot radius and 3
        // the mode. The mode integer is used as an ordinal of MODE, so the default 0 gives NONE
        // and a value outside 0 to 5 throws.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.FlowLineView);
        lineColor = typedArray.getColor(0, Color.BLACK);
        mode = MODE.values()[typedArray.getInt(3, 0)];
        lineWidth = (int) typedArray.getDimension(1, 2 * density);
        dotRadius = (int) typedArray.getDimension(2, 6 * density);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSpec;
        int heightSpec;

        // When both sides are bounded the offered sizes are kept. If only the width is bounded,
        // height is width times 1.5 (200 px gives 300). If only the height is bounded, width is
        // height divided by 1.5 (300 px gives 200).
        if ((widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST)
                && (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST)) {
            widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        } else if ((widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST)
                && heightMode == MeasureSpec.UNSPECIFIED) {
            widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
            heightSpec = MeasureSpec.makeMeasureSpec((int) (width * 1.5F), MeasureSpec.EXACTLY);
        } else if (widthMode == MeasureSpec.UNSPECIFIED
                && (heightMode == MeasureSpec.EXACTLY || heightMode == MeasureSpec.AT_MOST)) {
            heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
            widthSpec = MeasureSpec.makeMeasureSpec((int) (height / 1.5F), MeasureSpec.EXACTLY);
        } else {
            // With no bound on either side the size defaults to 30 by 45 dp, for example 60 by 90
            // px at density 2.
            widthSpec = MeasureSpec.makeMeasureSpec((int) (30 * density), MeasureSpec.EXACTLY);
            heightSpec = MeasureSpec.makeMeasureSpec((int) (45 * density), MeasureSpec.EXACTLY);
        }

        setMeasuredDimension(widthSpec, heightSpec);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        int viewHeight = getMeasuredHeight();
        int viewWidth = getMeasuredWidth();

        canvas.drawARGB(0, 0, 0, 0);

        // Drawing happens in two passes with a reset between them, so the FILL style of the dot
        // pass does not carry into the stroked line pass. The line is drawn second, on top of the
        // dot.
        paint.reset();
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.FILL);

        if (mode == MODE.NONE || mode == MODE.LINE) {
            // nothing
        } else if (mode == MODE.LINE_DOT) {
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, dotRadius, paint);
        } else if (mode == MODE.DOT_LINE) {
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, dotRadius, paint);
        } else if (mode == MODE.LINE_DOT_LINE) {
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, dotRadius, paint);
        } else if (mode == MODE.DOT) {
            canvas.drawCircle(viewWidth / 2, viewHeight / 2, dotRadius, paint);
        }

        paint.reset();
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(lineWidth);
        // LINE spans the full height, LINE_DOT runs from the top to the centre, DOT_LINE runs from
        // the centre to the bottom, and LINE_DOT_LINE spans the full height through the dot.
        if (mode == MODE.NONE) {
            // nothing
        } else if (mode == MODE.LINE) {
            canvas.drawLine(viewWidth / 2, 0, viewWidth / 2, viewHeight, paint);
        } else if (mode == MODE.LINE_DOT) {
            canvas.drawLine(viewWidth / 2, 0, viewWidth / 2, viewHeight / 2, paint);
        } else if (mode == MODE.DOT_LINE) {
            canvas.drawLine(viewWidth / 2, viewHeight / 2, viewWidth / 2, viewHeight, paint);
        } else if (mode == MODE.LINE_DOT_LINE) {
            canvas.drawLine(viewWidth / 2, 0, viewWidth / 2, viewHeight, paint);
        } else if (mode == MODE.DOT) {
        }
    }

    public void setLineColor(@ColorInt int lineColor) {
        this.lineColor = lineColor;
        invalidate();
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setDotRadius(int dotRadius) {
        this.dotRadius = dotRadius;
        invalidate();
    }

    public void setMode(MODE mode) {
        this.mode = mode;
        invalidate();
    }

    /**
     * Constant order matters, because the constructor maps the mode attribute's integer to this
     * ordinal.
     */
    public enum MODE {
        NONE, LINE, LINE_DOT, DOT_LINE, LINE_DOT_LINE, DOT;
    }
}
