/*
 * A ScrollView that reports every touch and every size change to optional listeners. On each size
 * change it stores the height difference and the larger of the old and new heights. It also sets a
 * keyboard guess by comparing the new height with the screen height captured at construction.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.elbevio.jazhanghui.utils.DensityUtil;

/**
 * 登录页面使用的ScrollView，监听尺寸变化与触摸事件
 */
public class LoginScrollView extends ScrollView {
    /**
     * 尺寸变化时的高度差
     */
    public int scrollOffset = 0;

    /**
     * A height loss beyond 80 dp, converted to pixels, counts as an open keyboard.
     */
    private final int bottomThreshold = DensityUtil.dip2px(80);
    private final int screenHeight = DensityUtil.getHeight();
    boolean keyboardVisible = false;

    /**
     * 允许外部设置当ScrollView上有手指触碰事件
     *
     * @param touchListener Touch事件监听器
     */
    public void setOnLSVTouchListener(OnScrollTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    /**
     * 允许外部设置ScrollView高度变化监听器
     *
     * @param scrollListener 高度变化监听器
     */
    public void setListener(OnOffsetChangedListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    private OnOffsetChangedListener scrollListener;
    private OnScrollTouchListener touchListener;

    public int contentHeight;

    public LoginScrollView(Context context) {
        super(context);
    }

    public LoginScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Called for every touch event before the ScrollView handles it; the return value is
        // unchanged.
        if (touchListener != null) {
            touchListener.onTouch();
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: shrinking from 1800 to 1000 px gives -800 and a contentHeight of 1800; on the
        // first layout oldh is 0, so the offset is the full height.
        scrollOffset = h - oldh;
        contentHeight = h > oldh ? h : oldh;
        // With a screen height of 1920 and a new height of 1000 the gap is 920 px; if 80 dp is 240
        // px, that exceeds it and keyboardVisible becomes true.
        keyboardVisible = screenHeight - h > bottomThreshold;
        if (scrollListener != null) {
            scrollListener.onOffsetChanged(scrollOffset);
        }
    }

    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    /**
     * ScrollView的偏移量变化监听回调接口
     */
    public interface OnOffsetChangedListener {
        /**
         * 当ScrollView高度改变时，计算偏移
         *
         * @param offset ScrollView高度变化的偏移量
         */
        void onOffsetChanged(int offset);
    }

    /**
     * ScrollView上的Touch事件监听回调接口
     */
    public interface OnScrollTouchListener {
        /**
         * 当有Touch事件时
         */
        void onTouch();
    }
}
