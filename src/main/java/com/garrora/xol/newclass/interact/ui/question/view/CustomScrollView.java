/*
 * Scroll view that keeps normal scrolling but also reports taps. It intercepts every touch from
 * its children and remembers where the finger went down. An up event within 5 pixels of that point
 * on both axes fires CallBack.onClick.
 */
package com.garrora.xol.newclass.interact.ui.question.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    private CallBack callBack;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    int lastY;
    int lastX;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // super runs first so scrolling and flinging still work, and its result is returned
        // unchanged.
        boolean b = super.onTouchEvent(ev);
        int y = (int) ev.getY();
        int x = (int) ev.getX();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                lastX = x;
                break;
            case MotionEvent.ACTION_UP:
                //手指的移动距离小于5
                if (Math.abs(y - lastY) < 5 && Math.abs(x - lastX) < 5) {
                    if (callBack != null) {
                        callBack.onClick();
                    }
                }
                break;
        }
        return b;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true routes every gesture, including taps on child views, to this view's
        // onTouchEvent.
        return true;
    }

    public interface CallBack {
        void onClick();
    }

}
