/*
 * A custom view that fills each rectangle in a list with one colour on every draw. Setting a new
 * list asks for a redraw, and while the list is null nothing is drawn.
 */
package com.garrora.online_new_phone.playback.view.subview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

public class MultiStepView extends View {

    private Paint paint;
    /**
     * Default fill colour, applied to the paint at the start of each draw.
     */
    private int paintColor = Color.parseColor("#7367B8FF");
    private List<Rect> viewList;

    public MultiStepView(Context context) {
        this(context, null);
    }

    public MultiStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public void setRectList(List<Rect> list) {
        viewList = list;
        invalidate();
    }

    public void setPaintColor(int color) {
        // Does not call invalidate, so the new colour appears only on the next draw.
        paintColor = color;
    }

    private void initPaint() {
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setColor(paintColor);
        paint.setStyle(Paint.Style.FILL);
        if (viewList == null){
            return;
        }
        // The rects are in this view's coordinates and are drawn in list order, so later ones
        // cover earlier ones where they overlap.
        for (Rect rect : viewList) {
            canvas.drawRect(rect, paint);
        }
    }
}
