/*
 * Clips an AppCompatImageView to a rounded rectangle whose corner size comes from the roundImage
 * radius attribute or from setRadius. onLayout caches the view size, and onDraw builds a clip path
 * from that size and the radius before the image itself is drawn.
 */
package com.garrora.xes.business.ucenter.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.garrora.xes.business.ucenter.R;

public class RoundImageView extends androidx.appcompat.widget.AppCompatImageView {
    private float radius;

    float width, height;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Below API 18, Canvas.clipPath is not supported with hardware acceleration, so on those
        // versions this view draws in a software layer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);//关闭硬件加速
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.roundImage);
        try {
            // Defaults to 0, which gives square corners.
            radius = typedArray.getDimension(R.styleable.roundImage_radius, 0);
        } finally {
            typedArray.recycle();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The clip is skipped unless both sides exceed the radius. For example, width 100, height
        // 60 and radius 10 give a path from (10,0) to (90,0), then a curve through control point
        // (100,0) to (100,10), and so on around all four corners.
        if (width > radius && height > radius) {// 圆角宽高需要必须小于控件宽高
            Path path = new Path();
            path.moveTo(radius, 0);
            path.lineTo(width - radius, 0);
            path.quadTo(width, 0, width, radius);
            path.lineTo(width, height - radius);
            path.quadTo(width, height, width - radius, height);
            path.lineTo(radius, height);
            path.quadTo(0, height, 0, height - radius);
            path.lineTo(0, radius);
            path.quadTo(0, 0, radius, 0);
            canvas.clipPath(path);
        }

        super.onDraw(canvas);
    }
    /**
     * 设置圆角的弧度
     *
     * @param radius 弧度
     */
    public void setRadius(float radius) {
        // No redraw is requested here, so the new radius applies at the next onDraw.
        this.radius = radius;
    }
}
