/*
 * ViewPager that reports touch gestures to a listener so an external auto-play timer can pause
 * while the user holds the pager and resume when the gesture ends.
 */
package com.garrora.xes.business.ucenter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class AutoSlidingViewPager extends ViewPager {
    private AutoSlideListener autoSlideListener;
    /**
     * Starts true and is never changed here, so pausing on touch depends only on whether a
     * listener has been set.
     */
    private boolean isAutoPlay = true;

    /**
     * Callback that drives the actual slide timer; the pager only tells it when to stop and
     * restart.
     */
    public interface AutoSlideListener {
        void startAutoPlay();

        void stopAutoPlay();
    }

    public AutoSlidingViewPager(Context context) {
        super(context);
    }

    public AutoSlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Pause auto play while touched, resume on release or cancel.
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (this.isAutoPlay && this.autoSlideListener != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    this.autoSlideListener.stopAutoPlay();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_OUTSIDE:
                    this.autoSlideListener.startAutoPlay();
                    break;
            }
        }
        // The listener calls only observe the gesture; every event is still passed on so manual
        // swiping keeps working.
        return super.dispatchTouchEvent(ev);
    }

    public void setAutoSlideListener(AutoSlideListener autoSlideListener) {
        this.autoSlideListener = autoSlideListener;
    }
}
