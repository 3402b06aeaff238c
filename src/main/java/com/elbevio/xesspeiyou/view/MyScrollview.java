/*
 * Each constructor reads the device's scaled touch slop, and onInterceptTouchEvent compares later
 * raw vertical positions with the one saved on the down event.
 */
package com.elbevio.xesspeiyou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/*纵向滑动距离超过touchSlop时拦截触摸事件的ScrollView*/
public class MyScrollview extends ScrollView {
    public MyScrollview(Context context) {
        super(context);
         /*获取ScaledTouchSlop值*/
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    public MyScrollview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    /*ScaledTouchSlop是一个距离，表示滑动的时候，手的移动要大于这个距离才开始移动控件。*/
    //可以使用ViewConfiguration来获取getScaledTouchSlop尺寸单位为px
    private int downX;
    private int downY;
    private int touchSlop;

    /*
     * 按下时记录位置，移动时纵向距离超过touchSlop则拦截事件，
     * 其余情况交给ScrollView默认处理。 */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                downX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                int moveY = (int) ev.getRawY();
                // Only vertical distance counts: with a slop of 24 px, a move of 30 px up or down
                // is intercepted and children receive a cancel, while a purely sideways move never
                // triggers this.
                if (Math.abs(moveY - downY) > touchSlop) {
                    return true;
                }
            }
        }
        // Down events, short moves and every other action are left to ScrollView's own logic,
        // which may still start a scroll itself.
        return super.onInterceptTouchEvent(ev);
    }

}
