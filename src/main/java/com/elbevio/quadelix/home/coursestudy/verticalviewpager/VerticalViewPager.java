/*
 * Makes the base horizontal pager respond to vertical swipes. Each touch event gets its X and Y
 * swapped, scaled by the view's width-to-height ratio, before the base class handles it.
 * DefaultTransformer then draws the pages moving vertically.
 */
package com.elbevio.quadelix.home.coursestudy.verticalviewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.elbevio.quadelix.home.coursestudy.verticalviewpager.transforms.DefaultTransformer;

/**
 * 自定义ViewPager垂直显示
 *
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(false, new DefaultTransformer());
    }

    //触摸点
    private MotionEvent swapTouchEvent(MotionEvent event) {
        //XY位置互换，并按宽高比例缩放
        float width = getWidth();
        float height = getHeight();
        // For example, on a 1080×1920 view a touch at (100, 1920) becomes (1080, about 178), so a
        // vertical drag reads as a horizontal one.
        float swappedX = event.getY() / height * width; // 这里是swap
        float swappedY = event.getX() / width * height;
        // The event is changed in place, not copied, so swapping the same event twice gives back
        // its original coordinates.
        event.setLocation(swappedX, swappedY);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean intercepted = super.onInterceptTouchEvent(swapTouchEvent(event));
        //再交换一次，把事件坐标还原给子View使用
        swapTouchEvent(event);

        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Here the coordinates are left swapped after the base class handles the event.
        return super.onTouchEvent(swapTouchEvent(event));
    }


}
