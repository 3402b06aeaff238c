/*
 * ViewPager whose swiping stays off until setSlide(true). While it is off, the pager neither
 * intercepts child touches nor pages on its own touches, so only page changes made in code move
 * it.
 */
package com.garrora.vod_play.interact.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    private boolean isSlide = false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置是否可以滑动,默认不可以滑动
     *
     * @param isSlide 是否可以滑动
     */
    public void setSlide(boolean isSlide) {
        this.isSlide = isSlide;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // With sliding off, returning false lets children receive the whole gesture.
            if (isSlide) {
                return super.onInterceptTouchEvent(ev);
            } else {
                return false;
            }
        }catch (Exception e){
            return false;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            if (isSlide) {
                return super.onTouchEvent(ev);
            } else {
                // Consumes the event without passing it to ViewPager, so a touch that reaches the
                // pager does nothing.
                return true;
            }
        }catch (Exception e){
            return false;
        }
    }
}
