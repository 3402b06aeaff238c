/*
 * Text view that can size its compound drawables from XML and centres a left drawable together
 * with the text. init reads the four android drawable attributes plus a custom width and height,
 * and gives each drawable present those bounds. It installs the drawables only when both sizes are
 * positive; otherwise those set by the base constructor stay as they are. onDraw measures the
 * trimmed text, the drawable padding and the left icon width, then shifts the canvas right by half
 * the spare width, so icon and text draw as one centred group.
 */
package com.garrora.xol.newclass.online.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.garrora.xol.newclass.online.R;

public class TextImageView extends AppCompatTextView {
    public TextImageView(Context context) {
        super(context);
        init(null);
    }

    public TextImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TextImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
    private Drawable left;
    private Drawable top;
    private Drawable right;
    private Drawable bottom;

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            // Only reached with non-null attrs, so the single-argument constructor never reads
            // these attributes.
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TextImageView);
            int drawableWidth = typedArray.getDimensionPixelSize(R.styleable.TextImageView_drawableWidth, 0);
            int drawableHeight = typedArray.getDimensionPixelSize(R.styleable.TextImageView_drawableHeight, 0);
            left = typedArray.getDrawable(R.styleable.TextImageView_android_drawableLeft);
            top = typedArray.getDrawable(R.styleable.TextImageView_android_drawableTop);
            right = typedArray.getDrawable(R.styleable.TextImageView_android_drawableRight);
            bottom = typedArray.getDrawable(R.styleable.TextImageView_android_drawableBottom);

            // Bounds are set only when both sizes are positive; a zero or missing size leaves the
            // drawables untouched.
            if(left != null && drawableWidth > 0 && drawableHeight>0){
                left.setBounds(0, 0, drawableWidth, drawableHeight);
            }
            if(top != null && drawableWidth > 0 && drawableHeight>0){
                top.setBounds(0, 0, drawableWidth, drawableHeight);
            }
            if(right != null && drawableWidth > 0 && drawableHeight>0){
                right.setBounds(0, 0, drawableWidth, drawableHeight);
            }
            if(bottom != null && drawableWidth > 0 && drawableHeight>0){
                bottom.setBounds(0, 0, drawableWidth, drawableHeight);
            }
            if (drawableWidth > 0 && drawableHeight > 0) {
                // setCompoundDrawables uses the bounds set above rather than intrinsic sizes, and
                // a null clears that side.
                setCompoundDrawables(left, top, right, bottom);
            }

            // A TypedArray must be recycled once it has been read.
            typedArray.recycle();
        }
    }

    public static final int LEFT = 1;
    public static final int TOP = 2;
    public static final int RIGHT = 3;
    public static final int BOTTOM = 4;

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable drawableLeft = drawables[0];
        if (drawableLeft != null) {
            CharSequence text = getText();
            // Trimmed, so leading and trailing spaces do not widen the group.
            String str = text.toString().trim();
            float len = getPaint().measureText(str);
            int iconWidth = drawableLeft.getBounds().width();
            int drawablePadding = getCompoundDrawablePadding();
            // Example: text 60 px, padding 8 and icon 24 give 92. In a 200 px content width the
            // canvas shifts (200-92)/2 = 54 px right.
            int totalWidth = (int) len + drawablePadding + iconWidth;
            // The canvas is saved only when a left drawable exists, which matches the conditional
            // restore after super.onDraw.
            canvas.save();
            int actureWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            // If the group is as wide as the content area or wider, no shift is applied.
            if (actureWidth > totalWidth) {
                float dx = (actureWidth - totalWidth) / 2f;
                canvas.translate(dx, 0);
            }
        }
        super.onDraw(canvas);
        if (drawableLeft != null) canvas.restore();
    }
}
