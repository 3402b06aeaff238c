package com.elbevio.jazhanghui.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 题目/图片翻页用的 ViewPager: 可关闭手动翻页; 关闭时触摸事件交给监听者处理手势.
 * 缩放图片时 ViewPager 可能因手指下标无效抛出 IllegalArgumentException, 这里吞掉.
 */
public class HackyViewPager extends ViewPager {

    public interface OnMyTouchEventListener {
        boolean handleGesture(MotionEvent event);
    }

    private boolean pagingEnabled = true;
    private OnMyTouchEventListener touchEventListener;

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    public void setOnMyTouchEvent(OnMyTouchEventListener listener) {
        this.touchEventListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!pagingEnabled) {
            return touchEventListener != null;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pagingEnabled) {
            return touchEventListener != null && touchEventListener.handleGesture(ev);
        }
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
