/*
 * A NestedScrollView that caps its own measured height at a pixel limit and keeps ancestors from
 * taking over its touch gestures. The limit comes from the enlisten_maxHeight XML attribute at
 * construction or from setMaxHeight, and onMeasure applies it on each measure pass.
 */
package com.elbevio.english.enpassivelisten.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.elbevio.english.enpassivelisten.R;

/**
 * 描述:继承androidx.core.widget.NestedScrollView，用于限制子view的最大高度
 **/
public class InterceptedNestedScrollView extends NestedScrollView {
    /**
     * Any value of zero or less means no cap, because onMeasure checks maxHeight > 0.
     */
    private int maxHeight = -1;

    public InterceptedNestedScrollView(Context context) {
        this(context, null);
    }

    public InterceptedNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterceptedNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The attributes are read once, when the view is constructed; if the attribute is absent,
        // getDimension returns -1 and the view has no limit. The TypedArray is recycled after the
        // read.
        TypedArray embeddedAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.enlisten_InterceptedNestedScrollView);
        maxHeight = (int) embeddedAttributes.getDimension(R.styleable.enlisten_InterceptedNestedScrollView_enlisten_maxHeight, -1);
        embeddedAttributes.recycle();
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    /**
     * 单位：像素
     *
     * @param height 最大高度
     */
    public void setMaxHeight(int height) {
        // The new limit is used on the next measure pass; this method does not request a layout
        // itself.
        this.maxHeight = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            // The parent's height spec is replaced with AT_MOST, so content can be shorter than
            // the cap. For example, maxHeight 300 under a parent spec of EXACTLY 800 becomes
            // AT_MOST 300, so the view is at most 300px tall and its content scrolls.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Runs for every event that reaches interception, so ancestors do not intercept the
        // gesture while this view handles it.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }
}
