/*
 * TextView that scrolls its own text inside a scrolling parent. While the finger moves, it asks
 * the parent not to intercept, unless the text is already at its edge in the direction of travel;
 * at the top or bottom the gesture passes to the parent. Each constructor installs
 * ScrollingMovementMethod so the text itself scrolls on drag. lastY and intercept_flag carry state
 * between the events of one gesture, and the flag is reported to the optional OnTouchUp listener
 * on release.
 */
package com.garrora.xes.business.purchase.mvp.order.widget;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 解决TextView里面内容在scrollView中无法滑动
 */
public class ScrollTextView extends AppCompatTextView {
    private boolean intercept_flag = false;
    float lastY = 0;

    public ScrollTextView(Context context) {
        super(context);
        setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMovementMethod(ScrollingMovementMethod.getInstance());

    }

    public ScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMovementMethod(ScrollingMovementMethod.getInstance());

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The raw screen Y is used, so the view's own scrolling does not shift the reference
            // point.
            lastY = event.getRawY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The scroll range is the lines beyond maxLines times the line height. For example, 10
            // lines, maxLines 4 and line height 40 give 240. It is held at 0 when the text is
            // shorter than maxLines.
            int maxScrollY = Math.max(0, getLineHeight() * getLineCount() - getLineHeight() * getMaxLines());

            // A positive dy means the finger moved up, which brings later lines into view.
            float dy = lastY - event.getRawY();
            if (dy > 0) {
                //上滑
                if (Math.abs(maxScrollY - getScrollY()) < 15) {     //手动过滤，否则滑动过程中进度有误难以判断是否滑动到底部
                    getParent().requestDisallowInterceptTouchEvent(false);
                    intercept_flag = false;
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    intercept_flag = true;
                }
            } else if (dy < 0) {
                //下滑
                if (getScrollY() == 0) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                    intercept_flag = false;
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    intercept_flag = true;
                }
            }
            // lastY is updated on every move, so each dy measures only the step since the previous
            // event.
            lastY = event.getRawY();
        } else if (event.getAction() == MotionEvent.ACTION_UP)
        {
            if (onTouchUp != null)
            onTouchUp.onUp(intercept_flag) ;
            // On release, the parent keeps the last decision made during the move events.
            getParent().requestDisallowInterceptTouchEvent(intercept_flag);

        } else {
            // Any other action, such as cancel or a second pointer, lets the parent intercept
            // again.
            getParent().requestDisallowInterceptTouchEvent(false);
        }
        // The event still goes to the superclass, so the movement method scrolls the text.
        return super.onTouchEvent(event);
    }

    public void setOnTouchUp(OnTouchUp onTouchUp) {
        this.onTouchUp = onTouchUp;
    }

    private OnTouchUp onTouchUp ;
    public interface OnTouchUp{
        public void onUp(boolean bool) ;
    }

}
