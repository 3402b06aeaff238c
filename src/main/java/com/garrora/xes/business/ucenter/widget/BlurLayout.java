/*
 * LinearLayout that paints a blurred, rounded, colored rectangle behind its children as a shadow.
 * Constructor defaults are replaced by XML attributes for color, radius and sides. init then sets
 * up the paint's BlurMaskFilter and pads the chosen sides by the radius so the children sit inside
 * the blur. onLayout recomputes the rectangle inset by the radius, and onDraw paints it.
 */
package com.garrora.xes.business.ucenter.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.garrora.xes.business.ucenter.R;

public class BlurLayout extends LinearLayout {
    /**
     * Sum of LEFT, TOP, RIGHT and BOTTOM (1 + 16 + 256 + 4096), so every side test in initPadding
     * passes.
     */
    public static final int ALL = 4369;
    public static final int BOTTOM = 4096;
    public static final int LEFT = 1;
    public static final int RIGHT = 256;
    public static final int TOP = 16;
    /**
     * Semi-transparent black: alpha 66 of 255.
     */
    private final int BlurColor_Default;
    private float mBlurRadius;
    private int mBlurSide;
    private int mBlurColor;
    private Paint mPaint;
    private RectF mRectF;

    public BlurLayout(Context context) {
        this(context, null);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlurLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mBlurRadius = 0.0f;
        this.BlurColor_Default = Color.argb(66, 0, 0, 0);
        this.mBlurColor = this.BlurColor_Default;
        this.mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mRectF = new RectF();
        // Defaults to ALL, so every side is padded unless the BlurSide attribute says otherwise.
        this.mBlurSide = 4369;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // BlurMaskFilter needs a software layer
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.BlurLayout);
        if (ta != null) {
            this.mBlurColor = ta.getColor(R.styleable.BlurLayout_BlurColor, this.BlurColor_Default);
            // With no attribute set, the radius is dip2px(0), which is 0.5 px because of the
            // rounding offset, and it truncates to 0 padding.
            this.mBlurRadius = ta.getDimension(R.styleable.BlurLayout_BlurRadius, dip2px(0.0f));
            this.mBlurSide = ta.getInt(R.styleable.BlurLayout_BlurSide, 4369);
            ta.recycle();
        }
        this.mPaint.setColor(this.mBlurColor);
        // SOLID keeps the shape's interior opaque and blurs only outward; the filter needs the
        // software layer set above.
        this.mPaint.setMaskFilter(new BlurMaskFilter(this.mBlurRadius, BlurMaskFilter.Blur.SOLID));
        initPadding();
        // LinearLayout skips onDraw by default, and without this line the shadow rectangle would
        // never be painted.
        setWillNotDraw(false);
    }

    /**
     * Each side whose flag is set in mBlurSide is padded by the radius truncated to int; for
     * example, side 17 (LEFT|TOP) with radius 12.5 gives padding 12, 12, 0, 0.
     */
    private void initPadding() {
        int bottom = 0;
        int left = 0;
        int top = 0;
        int right = 0;
        if ((this.mBlurSide & 1) == 1) {
            left = (int) this.mBlurRadius;
        }
        if ((this.mBlurSide & 16) == 16) {
            top = (int) this.mBlurRadius;
        }
        if ((this.mBlurSide & 256) == 256) {
            right = (int) this.mBlurRadius;
        }
        if ((this.mBlurSide & 4096) == 4096) {
            bottom = (int) this.mBlurRadius;
        }
        setPadding(left, top, right, bottom);
    }

    private float dip2px(float dpValue) {
        return (getContext().getResources().getDisplayMetrics().density * dpValue) + 0.5f;
    }

    /**
     * Insets the rectangle by the radius on all four sides whatever mBlurSide is; for example,
     * width 200 with radius 10 gives left 10 and right 190.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        this.mRectF.left = this.mBlurRadius;
        this.mRectF.right = ((float) (r - l)) - this.mBlurRadius;
        this.mRectF.top = this.mBlurRadius;
        this.mRectF.bottom = ((float) (b - t)) - this.mBlurRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Runs after super.onDraw and before the children are drawn, so the blurred rectangle lies
        // behind them.
        canvas.drawRoundRect(this.mRectF, this.mBlurRadius, this.mBlurRadius, this.mPaint);
    }
}
