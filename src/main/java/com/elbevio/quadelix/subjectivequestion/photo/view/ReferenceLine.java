/*
 * Draws a white one-pixel 3×3 guide grid over a fixed area: the first constructor takes its size
 * explicitly, the XML constructors use the screen size, and onDraw splits that area into thirds
 * with two vertical and two horizontal lines.
 */
package com.elbevio.quadelix.subjectivequestion.photo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.garrora.xes.app.common.utils.ScreenUtil;

/**
 * 说明：参考网格线
 */

public class ReferenceLine extends View {

    private int mLineWidth;
    private int mLineHeight;
    private Paint mLinePaint;

    /**
     * Height comes before width in this argument list.
     */
    public ReferenceLine(Context context, int lineHeight, int lineWidth) {
        super(context);
        mLineHeight = lineHeight;
        mLineWidth = lineWidth;
        init();
    }

    public ReferenceLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLineHeight = ScreenUtil.getScreenHeight(getContext());
        mLineWidth = ScreenUtil.getScreenWidth(getContext());
        init();
    }

    public ReferenceLine(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mLineHeight = ScreenUtil.getScreenHeight(getContext());
        mLineWidth = ScreenUtil.getScreenWidth(getContext());
        init();
    }

    private void init() {
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(Color.parseColor("#ffffffff"));
        mLinePaint.setStrokeWidth(1f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Uses the stored size, not the view's measured size, so the grid matches the area set at
        // construction.
        int width = mLineWidth;
        int height = mLineHeight;
        int w = width / 3;
        int h = height / 3;
        int j = 0, i = 0;
        // 画两条竖线、两条横线，把区域分成九宫格
        for (int x1 = w; x1 < width && i < 2; x1 += w, i++) {
            canvas.drawLine(x1, 0, x1, height, mLinePaint);
        }
        for (int y1 = h; y1 < height && j < 2; y1 += h, j++) {
            canvas.drawLine(0, y1, width, y1, mLinePaint);
        }
    }


}
