/*
 * Shows a string one character at a time: setText creates a TextView per character and posts each
 * addView after a growing delay. onMeasure takes this view's size straight from the parent's spec,
 * and onLayout places the children side by side in one row from the left edge, using each child's
 * measured width to advance the next x position.
 */
package com.elbevio.quadelix.viewtools.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import com.elbevio.quadelix.viewtools.R;

public class CTextView extends ViewGroup {

    private Context context;
    public CTextView(Context context) {
        super(context);
        this.context = context;
    }

    public CTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    public CTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }


    /**
     * Children are only added, never removed, so a second call appends its characters after those
     * already shown. The n-th character, counting from zero, appears after n times duration; for
     * "abc" with duration 100 the views appear at 0, 100 and 200 ms. Every character view is given
     * the same Animation object.
     */
    public void setText(String text, final Animation animation, int duration)
    {
        if (text == null || text.isEmpty()) return;

        char[] ctext = text.toCharArray();

        int duration_n = 0;

        // each character is added as its own TextView, staggered by duration
        for (char c : ctext) {
            final TextView textView = new TextView(context);
            textView.setText(String.valueOf(c));
            textView.setTextSize(24);
            textView.setTextColor(getResources().getColor(R.color.viewtools_color_551f04));
            // The Runnable captures the final textView, so each posted task adds its own character
            // even though the loop moves on.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    addView(textView);
                    textView.setAnimation(animation);
                }
            }, duration_n);
            duration_n += duration;
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSize = measureWidth(widthMeasureSpec);

        int heightSize = measureHeight(heightMeasureSpec);
        // 测量子组件
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        setMeasuredDimension(widthSize,heightSize);

    }

    /**
     * Top is fixed at 0 and each child's bottom is its measured height, so children stay
     * top-aligned; there is no wrapping, so a row wider than this view runs past its right edge.
     */
    @Override
    protected void onLayout(boolean b, int i, int i1, int i2, int i3) {

        int childCount = getChildCount();

        int left = 0;
        int top = 0;

        int right = 0;
        int bottom = 0;

        // children are laid out left to right in a single row
        for (int count = 0; count < childCount; count++) {
            View child = getChildAt(count);
            bottom = child.getMeasuredHeight();
            right = left + child.getMeasuredWidth();
            child.layout(left,top,right,bottom);

            left = right;
        }
    }

    /**
     * Returns the spec size for AT_MOST or EXACTLY and 0 for UNSPECIFIED, so under an
     * unconstrained parent this view measures 0 wide; measureHeight applies the same rule to
     * height.
     */
    private int measureWidth(int widthMeasureSpec) {
        int imageWidth = 0;
        int modeSepc = MeasureSpec.getMode(widthMeasureSpec);
        int sizeSpec = MeasureSpec.getSize(widthMeasureSpec);
        if (modeSepc == MeasureSpec.AT_MOST ||
                modeSepc == MeasureSpec.EXACTLY){
            imageWidth = sizeSpec;
        }
        return imageWidth;
    }

    private int measureHeight(int heightMeasureSpec) {
        int imageHeight = 0;
        int modeSepc = MeasureSpec.getMode(heightMeasureSpec);
        int sizeSpec = MeasureSpec.getSize(heightMeasureSpec);
        if (modeSepc == MeasureSpec.AT_MOST ||
                modeSepc == MeasureSpec.EXACTLY){
            imageHeight = sizeSpec;
        }
        return imageHeight;
    }

}
