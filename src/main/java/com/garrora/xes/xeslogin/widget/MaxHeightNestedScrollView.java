/*
 * Scroll view with an optional height cap read from the maxHeight attribute. When the cap is
 * positive, each measure pass limits the height to it, so content taller than the cap scrolls and
 * shorter content keeps its own height.
 */
package com.garrora.xes.xeslogin.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

import com.garrora.xes.xeslogin.R;

public class MaxHeightNestedScrollView extends NestedScrollView {
    private int maxHeight = -1;

    public MaxHeightNestedScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightNestedScrollView,
                defStyleAttr, 0);
        // A missing attribute gives 0, which replaces the -1 default and turns the cap off.
        this.maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightNestedScrollView_maxHeight,
                0);
        a.recycle();
    }

    public int getMaxHeight() {
        return this.maxHeight;
    }

    /**
     * Takes effect on the next measure pass; no layout is requested here.
     */
    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (this.maxHeight > 0) {
            // Replaces the parent's height spec outright; with a 300 px cap, content of 500 px
            // measures 300 and content of 200 px measures 200.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(this.maxHeight,
                    MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
