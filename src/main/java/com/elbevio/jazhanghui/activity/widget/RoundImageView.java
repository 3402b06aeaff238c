/*
 * Clips the drawn image to a rectangle with rounded corners. The radius comes from the
 * roundImage_radius attribute or from setRadius. onLayout caches the view size, and onDraw uses
 * that size to build the clip path before the image draws.
 */
package com.elbevio.jazhanghui.activity.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.elbevio.jazhanghui.activity.R;

public class RoundImageView extends AppCompatImageView {
    float width, height;
    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Canvas.clipPath with a Path is not supported under hardware acceleration before API 18,
        // so older devices draw this view in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.roundImage);
        try {
            // getDimension returns pixels; with the attribute absent the radius is 0, which clips
            // to the plain view bounds.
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
        // No clipping happens until layout has set a size larger than the radius on both axes.
        if (width > radius && height > radius) {
            Path clipPath = new Path();
            // Straight edges join quadratic curves whose control points are the view's corners.
            // For example, a 100×60 view with radius 20 starts at (20,0), runs to (80,0), and
            // curves through (100,0) to (100,20).
            clipPath.moveTo(radius, 0);
            clipPath.lineTo(width - radius, 0);
            clipPath.quadTo(width, 0, width, radius);
            clipPath.lineTo(width, height - radius);
            clipPath.quadTo(width, height, width - radius, height);
            clipPath.lineTo(radius, height);
            clipPath.quadTo(0, height, 0, height - radius);
            clipPath.lineTo(0, radius);
            clipPath.quadTo(0, 0, radius, 0);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }

    /**
     * The new radius applies on the next draw.
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }
}
