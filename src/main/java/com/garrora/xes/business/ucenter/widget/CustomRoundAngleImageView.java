/*
 * An ImageView that clips its drawing to a rectangle with a separate rounded radius at each
 * corner, read in pixels from layout attributes. init reads the four radii once, and onLayout
 * caches the view size. onDraw builds a path of straight edges joined by quadratic curves and
 * clips the canvas to it before the image is drawn. It skips the clip when the radii do not fit
 * the current size.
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

public class CustomRoundAngleImageView extends AppCompatImageView {

    private int leftTopRadius;
    private int rightTopRadius;
    private int rightBottomRadius;
    private int leftBottomRadius;
    private int radius;
    private int  defaultRadius = 0;
    /**
     * Cached in onLayout and read by onDraw.
     */
    float width, height;

    public CustomRoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public CustomRoundAngleImageView(Context context) {
        this(context,null);
        init(context, null);
    }

    public CustomRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18 the view draws in a software layer, since hardware-accelerated canvases
        // there do not support clipPath.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {// API 18 以下使用软件层绘制
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImageView);
        leftTopRadius = ta.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_top_radius, defaultRadius);
        rightTopRadius=ta.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_top_radius, defaultRadius);
        rightBottomRadius=ta.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_bottom_radius, defaultRadius);
        leftBottomRadius=ta.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_bottom_radius, defaultRadius);
        if (defaultRadius==leftTopRadius)leftTopRadius=radius;
        if (defaultRadius==rightTopRadius)rightTopRadius=radius;
        if (defaultRadius==rightBottomRadius)rightBottomRadius=radius;
        if (defaultRadius==leftBottomRadius)leftBottomRadius=radius;
        ta.recycle();
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radii on opposite sides must fit across the view. For example, radii 20, 30, 10 and
        // 0 (left-top, right-top, right-bottom, left-bottom) need a width of at least 20 + 30 = 50
        // and a height above 30 + 10 = 40; otherwise the image is drawn unclipped.
        int horizontal=Math.max(leftTopRadius,leftBottomRadius)+Math.max(rightTopRadius,rightBottomRadius);
        int vertical=Math.max(leftTopRadius,rightTopRadius)+Math.max(leftBottomRadius,rightBottomRadius);
        if (width >= horizontal && height > vertical) {
            Path path = new Path();
            // Each corner is a quadratic curve with the corner point as its control, so a radius
            // of 0 gives a square corner.
            path.moveTo(leftTopRadius, 0);
            path.lineTo(width - rightTopRadius, 0);
            path.quadTo(width, 0, width, rightTopRadius);
            path.lineTo(width, height - rightBottomRadius);
            path.quadTo(width, height, width - rightBottomRadius, height);
            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

}
