/*
 * Image view whose scale type is fixed at CENTER_CROP. The scale type is set once through super in
 * each constructor, and later calls to setScaleType are ignored. onDraw shifts the canvas
 * vertically by an offset derived from the drawable and view aspect ratios, then lets ImageView
 * draw.
 */
package com.elbevio.jazhanghui.view.immsg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MsgBkImageView extends ImageView {

    public MsgBkImageView(Context context) {
        super(context);
        initScaleType();
    }

    public MsgBkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScaleType();
    }

    public MsgBkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initScaleType();
    }

    private final void initScaleType() {
        // Calls super directly because this class's own setScaleType override does nothing.
        super.setScaleType(ScaleType.CENTER_CROP);
    }

    // 固定为 CENTER_CROP，忽略外部设置
    @Override
    public final void setScaleType(ScaleType scaleType) {

    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            super.onDraw(canvas);
            return;
        }

        int drawableWidth = drawable.getBounds().width();
        int drawableHeight = drawable.getBounds().height();
        int viewWidth = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
        int viewHeight = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();

        float scaleX = 0;
        float scaleY = 0;
        // Cross-multiplying compares the aspect ratios without dividing. A drawable relatively
        // wider than the view takes the first branch, where only scaleX changes, so scaleY stays 0
        // and no shift happens.
        if (drawableWidth * viewHeight > viewWidth * drawableHeight) {
            scaleX = ((float) viewHeight / (float) drawableHeight * (float) drawableWidth);
            scaleX = (viewWidth - scaleX) * 0.5f;
        } else {
            scaleY = (((float) viewWidth / (float) drawableWidth * drawableHeight));
            scaleY = (viewHeight - scaleY) * 0.5f;
        }

        canvas.save();
        // Only scaleY is applied. With a 100×100 content area and 100×200 bounds, scaleY = (100 −
        // 200) × 0.5 = −50. Then (int)(−49.5) = −49, so the canvas moves down 49 px.
        canvas.translate(0, -(int) (scaleY + 0.5f));
        super.onDraw(canvas);
        canvas.restore();
    }
}
