/*
 * A TextView that draws one compound drawable at a set size on a side chosen by an integer: 1
 * left, 2 top, 3 right, 4 bottom. The drawable, its width and height (20dp by default) and the
 * side (3 by default) are read from XML attributes. Each measure pass gives the drawable its
 * bounds, and each draw attaches it to the chosen side.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.ResourceIds;
import com.elbevio.jazhanghui.utils.DensityUtil;

/**
 * 可以设置drawable的尺寸 和 drawable的位置（left, top, right, bottom）
 *
 */
public class ImageTextView extends TextView {
    private Drawable drawable;
    private int drawableWidth;
    private int drawableHeight;
    private int drawablePosition;

    /**
     * Reads no attributes, so the drawable is null and the side is 0, which matches no case in
     * onDraw, until a setter is called.
     */
    public ImageTextView(Context context) {
        super(context);
    }

    public ImageTextView(Context context, AttributeSet attrs){
        super(context, attrs);
        readAttributes(context, attrs);
    }
    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public void readAttributes(Context context, AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.StyleableIds.ImageTextView);
        this.drawable = typedArray.getDrawable(0);
        this.drawableWidth = typedArray.getDimensionPixelOffset(1, DensityUtil.dip2px(20));
        this.drawableHeight = typedArray.getDimensionPixelOffset(2, DensityUtil.dip2px(20));
        this.drawablePosition = typedArray.getInt(3, 3);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(drawable != null){
            // setCompoundDrawables uses the bounds already on the drawable, so they are set here
            // to the configured size.
            drawable.setBounds(0, 0, drawableWidth, drawableHeight);
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any value outside 1 to 4 attaches nothing.
        switch (this.drawablePosition) {
            case 1:
                setCompoundDrawables(drawable,null,null,null);
                break;
            case 2:
                setCompoundDrawables(null,drawable,null,null);
                break;
            case 3:
                setCompoundDrawables(null,null,drawable, null);
                break;
            case 4:
                setCompoundDrawables(null,null,null,drawable);
                break;
        }
    }

    /**
     * Despite its name, the drawable goes on whichever side drawablePosition selects, and it
     * receives its bounds on the next measure pass.
     */
    public void setDrawableLeft(Drawable drawable){
        this.drawable = drawable;
        invalidate();
    }

    public void setDrawableFromResource(int drawableRes, Context context){
        // Resolved through the given context's resources and then placed the same way as in
        // setDrawableLeft.
        this.drawable = context.getResources().getDrawable(drawableRes);
        invalidate();
    }
}
