/*
 * Stops touches from reaching child views in two cases: while any child RecyclerView is scrolling,
 * or once the pointer has left the exact pixel where the gesture went down. A plain stationary tap
 * still reaches the children. The decision compares truncated integer coordinates against those
 * saved on ACTION_DOWN, with no touch-slop tolerance.
 */
package com.garrora.xol.newclass.newclassroom.seat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 拦截触摸事件：RV滑动中或手指移动过时拦截，防止误点击子控件
 */
public class InterceptMoveTouchFrameLayout extends FrameLayout {
    public InterceptMoveTouchFrameLayout(Context context) {
        super(context);
    }

    public InterceptMoveTouchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptMoveTouchFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While any child RecyclerView is not idle, the whole gesture is
        // intercepted, so children get no click.
        for (int i = 0, count = getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                RecyclerView childTarget = (RecyclerView) child;
                if (childTarget.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                    return true;
                }
            }
        }
        // Coordinates are cast to int, so movement within the same pixel does not count.
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        boolean intercepted = false;
        switch (ev.getAction()){
            // Down is never intercepted; it only records where the gesture started.
            case MotionEvent.ACTION_DOWN:
                intercepted = false;
                mLastXIntercept = x;
                mLastYIntercept = y;
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Any one-pixel difference intercepts. A down at (10, 20) followed by a move at
                // (11, 20) takes the gesture from the child, while an up at (10, 20) lets the
                // child's click through.
                if (x != mLastXIntercept || y != mLastYIntercept){
                    intercepted = true;
                }else {
                    intercepted = false;
                }
                break;
            // Other actions, such as cancel, are passed on to the children.
            default:
                break;
        }
        return intercepted;
    }

    /**
     * Only ACTION_DOWN writes these, so they hold the start point of the current gesture.
     */
    private int mLastXIntercept;
    private int mLastYIntercept;
}
