/*
 * Draws one filled circle per rectangle in the list given to setRectList, using the chosen paint
 * colour. setRectList triggers a redraw, and onDraw derives each circle from its rectangle's
 * height and its left and bottom edges.
 */
package com.garrora.vod_play.playback.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.garrora.xol.base.business.utility.LogUtil;

import java.util.List;

public class MultiStepView extends View {
    //构建画笔
    private Paint paint;
    private List<Rect> viewList;
    private int paintColor = Color.parseColor("#FFFFFF");

    public MultiStepView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public MultiStepView(Context context) {
        this(context, null);
    }


    public MultiStepView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setRectList(List<Rect> viewList) {
        this.viewList = viewList;
        invalidate();
    }


    /**
     * Doesn't invalidate, so the new colour appears on the next redraw.
     */
    public void setPaintColor(int paintColor) {
        this.paintColor = paintColor;
    }

    private void initPaint() {
        paint = new Paint();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(paintColor);
        //设置画笔风格 实心
        paint.setStyle(Paint.Style.FILL);
        // Nothing is drawn when no list has been set.
        if(viewList==null)return;
        for (Rect rect : viewList) {
            Log.i("MultiStepView", "onDraw: " + rect);
            int top = rect.top;
            int left = rect.left;
            // The radius is half the rect's height, and the circle touches the rect's left and
            // bottom edges. The width is ignored. For (10, 20, 50, 60): r = 20 and the centre is
            // (30, 40).
            int r = (rect.bottom - top) / 2;
            canvas.drawCircle(left + r, rect.bottom - r, r, paint);

            LogUtil.e("BaseAIVideoView", "onDraw=" + rect.toString());
        }
    }
}
