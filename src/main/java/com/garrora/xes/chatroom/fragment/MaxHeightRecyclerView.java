/*
 * A RecyclerView that caps its measured height and steers parent touch interception. The cap comes
 * from the maxHeight layout attribute in px or from setMaxHeight in dp, and onMeasure applies it
 * by rewriting the height spec. dispatchTouchEvent records the down position and lets the parent
 * intercept only while a drag is more horizontal than vertical.
 */
package com.garrora.xes.chatroom.fragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.chatroom.R;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Zero means no cap, and it stays zero when the single-argument constructor is used.
     */
    private int mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Falls back to the current value of 0; MATCH_PARENT and WRAP_CONTENT come back as
        // negative values, which the positive check in onMeasure ignores.
        mMaxHeight = a.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight,
                mMaxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {

        int spec = heightSpec;

        // While a cap is set, it narrows the parent's height spec, and an exact height within the
        // cap is kept. AT_MOST still lets a short list measure smaller than the cap.
        if (mMaxHeight > 0 && (MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightSpec) > mMaxHeight)) {
            // With a cap of 300, a parent spec of EXACTLY 500 becomes AT_MOST 300, while EXACTLY
            // 200 passes through unchanged.
            spec = MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthSpec, spec);
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return super.getTopFadingEdgeStrength();
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        // Returning 0 means no fade is drawn at the bottom edge, even if vertical fading edges are
        // enabled.
        return 0;
    }

    public void setMaxHeight(int maxHeight) {
        // Takes dp, unlike the XML attribute, which already arrives in px.
        mMaxHeight = ScreenUtil.dip2px(getContext(), maxHeight);
        requestLayout();
    }

    private int startX = 0;
    private int startY = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Saved so that MOVE events can measure the drag direction from this point.
                startX = (int) ev.getX();
                startY = (int) ev.getY();

                ViewParent parent = this.getParent();
                // Claims the gesture at once, so the parent cannot intercept before the direction
                // is known.
                parent.requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                // A drag of dx 30 and dy 10 lets the parent intercept; equal offsets keep
                // interception blocked.
                int offsetX = Math.abs(moveX - startX);
                int offsetY = Math.abs(moveY - startY);
                ViewParent parent2 = this.getParent();
                // 横向滑动时允许父布局拦截
                parent2.requestDisallowInterceptTouchEvent(offsetX > offsetY ? false : true);
                break;
            case MotionEvent.ACTION_UP:
                ViewParent parent3 = this.getParent();
                // Up and cancel both restore the blocked state for the next gesture.
                parent3.requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                ViewParent parent4 = this.getParent();
                parent4.requestDisallowInterceptTouchEvent(true);
                break;

        }
        // The event always continues to RecyclerView's own handling, whatever was requested of the
        // parent.
        return super.dispatchTouchEvent(ev);
    }
}
