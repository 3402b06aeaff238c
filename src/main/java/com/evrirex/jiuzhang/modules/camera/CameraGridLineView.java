/*
 * Draws an evenly spaced grid over its own bounds, by default two horizontal and two vertical
 * lines that split the view into thirds. The paint color and 1dp stroke are set up in init.
 */
package com.evrirex.jiuzhang.modules.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.evrirex.jiuzhang.lib.framework.utils.XesDensityUtils;

public class CameraGridLineView extends View {
    private Paint linePaint;

    private int horizontalLines = 2; // 水平分割线数量
    private int verticalLines = 2; // 垂直分割线数量
    private int lineColor = Color.BLACK; // 分割线颜色
    private int lineWidth = 1; // 分割线宽度

    public CameraGridLineView(Context context) {
        super(context);
        init();
    }

    public CameraGridLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

        // These override the field defaults, so BLACK and a 1 px width are never used for drawing.
        lineColor = Color.parseColor("#80FAFAFA");
        lineWidth = XesDensityUtils.dp2px(1);

        linePaint = new Paint();
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // 绘制水平分割线
        float verticalSpacing = height / (horizontalLines + 1f);
        // The height is divided into horizontalLines + 1 bands; at a height of 900 px the lines
        // fall at y = 300 and 600. The 1f avoids integer division.
        for (int i = 1; i <= horizontalLines; i++) {
            float y = i * verticalSpacing;
            canvas.drawLine(0, y, width, y, linePaint);
        }

        // 绘制垂直分割线
        float horizontalSpacing = width / (verticalLines + 1f);
        for (int i = 1; i <= verticalLines; i++) {
            float x = i * horizontalSpacing;
            canvas.drawLine(x, 0, x, height, linePaint);
        }
    }

    /**
     * Updates the paint directly and invalidates, so the new color appears on the next onDraw.
     */
    public void setLineColor(int color) {
        lineColor = color;
        linePaint.setColor(color);
        invalidate();
    }
}
