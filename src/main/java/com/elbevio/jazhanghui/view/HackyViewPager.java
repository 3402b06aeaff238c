/*
 * With paging off, swipes do not change the page. Touches are handed to the registered
 * TouchEventListener, and the pager only takes a gesture from its children once horizontal
 * movement adds up past a 40 dp threshold. With paging on, the standard ViewPager handling is
 * used.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.Logs;

/**
 * ViewPager that swallows the IllegalArgumentException thrown while intercepting
 * touch events, and whose paging can be switched off.
 */
public class HackyViewPager extends ViewPager {
    private final String tag = HackyViewPager.class.getSimpleName();

    public interface TouchEventListener {
        boolean handleTouch(MotionEvent ev);
    }

    private TouchEventListener touchEventListener;

    private boolean pagingEnabled = true;
    // 滑动敏感度
    private final int swipeThreshold = DensityUtil.dip2px(40);
    // x方向滑动的总距离
    private float totalDeltaX;

    private float lastX;

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置viewPage是否可以滑动
     *
     * @param pagingEnabled true可以滑动
     */
    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Logs.logV(tag, "onInterceptTouchEvent", null);
        boolean interceptTouch = false;
        try {
            if (pagingEnabled) {
                interceptTouch = super.onInterceptTouchEvent(ev);
            } else {
                switch (ev.getAction()) {
                    // 禁止分页时，仅当x方向累计滑动距离超过阈值才拦截事件
                    case MotionEvent.ACTION_DOWN: {
                        // A new gesture resets the running distance. The listener sees the down
                        // event here because, unless the pager intercepts, later events may go to
                        // a child rather than to this pager's onTouchEvent. The listener's return
                        // value is ignored here.
                        totalDeltaX = 0;
                        lastX = ev.getX();
                        if (touchEventListener != null) {
                            touchEventListener.handleTouch(ev);
                        }
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        float detailX = ev.getX();
                        // Absolute steps are summed, so back-and-forth motion counts as well:
                        // moves of +25 then -20 px give 45. At density 2 the threshold is 80 px.
                        totalDeltaX += Math.abs(detailX - lastX);
                        lastX = detailX;
                        if (totalDeltaX > swipeThreshold) {
                            interceptTouch = true;
                        } else {
                            interceptTouch = false;
                        }
                        break;
                    }
                    // Up, cancel and other actions go to the ViewPager's own interception. This
                    // includes pointer actions, whose getAction() value carries a pointer index.
                    default:
                        interceptTouch = super.onInterceptTouchEvent(ev);
                        break;
                }
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return interceptTouch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Logs.logV(tag, "onTouchEvent", null);
        boolean touchEvent = false;
        if (pagingEnabled) {
            touchEvent = super.onTouchEvent(ev);
        } else {
            // With paging off, the listener decides whether the event is consumed. If no listener
            // is set, false is returned.
            if (touchEventListener != null) {
                touchEvent = touchEventListener.handleTouch(ev);
            }
        }
        return touchEvent;
    }

    public void setOnMyTouchEvent(TouchEventListener listener) {
        this.touchEventListener = listener;
    }
}
