/*
 * Vertical NestedScrollView that hands a gesture to its children once the finger has moved further
 * sideways than up or down since the press, so horizontal swipes inside it are not taken over by
 * the vertical scroll.
 */
package com.garrora.xes.plugin.zhikang.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * Description：横向滑动时不拦截触摸事件，避免与左右滑动冲突
 */
public class VerticalScrollView extends NestedScrollView {

    private float mDownPosX = 0;
    private float mDownPosY = 0;

    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        final float x = ev.getX();
        final float y = ev.getY();

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownPosX = x;
                mDownPosY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                final float dx = x - mDownPosX;
                final float dy = y - mDownPosY;
                // Compares total travel since the press, not travel per event: a move 30 px right
                // and 10 px down returns false and leaves the gesture with the child.
                if (Math.abs(dx) > Math.abs(dy) ) {
                    return false;
                }
        }

        return super.onInterceptTouchEvent(ev);
    }
}
