/*
 * Lets the caller block touches to all children. While the public flag shouldInterceptTouchEvent
 * is true, every touch event is taken by this layout and does not reach its children. While it is
 * false, the normal ConstraintLayout behaviour applies.
 */
package com.elbevio.quadelix.subjectivequestion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CustomeConstraintLayout extends ConstraintLayout {

    public boolean shouldInterceptTouchEvent;

    public CustomeConstraintLayout(Context context) {
        super(context);
    }

    public CustomeConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends the event stream to this layout's own onTouchEvent instead of the
        // children.
        if (shouldInterceptTouchEvent) {//如果应该拦截，拦截此事件，即不想执行onTouchEvent
            return true;
        }else {
            return super.onInterceptTouchEvent(ev);
        }
    }
}
