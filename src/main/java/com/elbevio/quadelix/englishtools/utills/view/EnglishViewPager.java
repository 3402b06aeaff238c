/*
 * A ViewPager whose swiping can be switched off: after setSlide(false), both touch hooks return
 * false without calling the pager's own handling, so it neither intercepts nor scrolls, and
 * touches stay with the child views.
 */
package com.elbevio.quadelix.englishtools.utills.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class EnglishViewPager extends ViewPager {

    //是否可以进行滑动
    private boolean canSlide = true;

    public EnglishViewPager(Context context) {
        super(context);
    }

    public EnglishViewPager(Context context, AttributeSet attrs) {
        super(context ,attrs);
    }

    /**
     * 设置禁止画廊滑动
     * @param slide 是否可以
     */
    public void setSlide(boolean slide){
        this.canSlide = slide;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return canSlide && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return canSlide && super.onTouchEvent(ev);
    }
}
