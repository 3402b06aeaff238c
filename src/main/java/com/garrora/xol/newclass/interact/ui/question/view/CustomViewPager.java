/*
 * ViewPager whose swipe paging stays off until setSlide(true) is called. While off, it neither
 * intercepts touches from its pages nor moves on drag. Any exception thrown by ViewPager's touch
 * handling is swallowed.
 */
package com.garrora.xol.newclass.interact.ui.question.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    /**
     * 设置能否滑动 默认false
     */
    private boolean isSlide = false;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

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
            // With sliding off, returning false lets child views receive the gesture instead.
            if (isSlide) {
                return super.onInterceptTouchEvent(ev);
            }
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            if (isSlide) {
                return super.onTouchEvent(ev);
            }
        } catch (Exception e) {
            return false;
        }
        // With sliding off, the event is reported as handled, so it stops here and the page does
        // not move.
        return true;
    }
}
