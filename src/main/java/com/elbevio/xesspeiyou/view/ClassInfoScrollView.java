/*
 * A ScrollView whose touch interception can be switched off, which never scrolls by itself to
 * bring a requested child rectangle into view, and which notifies one listener after every scroll
 * change. Callers use setIntercept(true) to let child views keep whole gestures, and
 * setScrollListener to hear about scrolling.
 */
package com.elbevio.xesspeiyou.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ClassInfoScrollView extends ScrollView {
    private boolean intercepting = false;

    private ScrollChangeListener scrollListener;

    public ClassInfoScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While intercepting is true this view never takes a gesture from its children; otherwise
        // ScrollView decides as usual.
        return this.intercepting ? false : super.onInterceptTouchEvent(ev);
    }

    public void setIntercept(boolean intercept) {
        this.intercepting = intercept;
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // Returning zero means focus changes and child rectangle requests never move the scroll
        // position.
        return 0;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (this.scrollListener != null)
            this.scrollListener.onScrolled();
    }

    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    @Override
    public int computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }

    public void setScrollListener(ScrollChangeListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface ScrollChangeListener {
        public void onScrolled();
    }
}
