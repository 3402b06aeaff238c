/*
 * Extends ListView to report drag direction and scroll-state changes to an OnPullListener. The
 * list is its own touch listener: it records Y on down and up, and on up calls onPullDown when the
 * finger ended lower, otherwise onPullUp. Each scroll-state change first updates a ratio of
 * remaining content to visible extent and a scrollability flag, then is forwarded. Both values are
 * computed only after a global layout has set hasLayout.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * @desc 监听listview的滚动以及快速上下拉动
 */
public class ScrollTrackingListView extends ListView implements
        View.OnTouchListener {
    private boolean hasLayout = false;
    /**
     * Null until the first computation after layout, then fixed: false when the visible extent
     * plus the horizontal scrollbar height covers the whole range.
     */
    private Boolean isScrollable = null;
    /**
     * -1 means no ratio has been recorded yet.
     */
    private float lastScrollRatio = -1F;
    private OnPullListener pullListener = null;
    private int downY = 0;
    private int upY = 0;

    public ScrollTrackingListView(Context context) {
        super(context);
        initListeners();
    }

    public ScrollTrackingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public ScrollTrackingListView(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
        initListeners();
    }

    /**
     * Every constructor installs all three listeners. Calling setOnScrollListener or
     * setOnTouchListener again replaces them and stops this tracking.
     */
    private void initListeners() {
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        setOnScrollListener(internalScrollListener);
        setOnTouchListener(this);
    }

    public void setPullListener(OnPullListener pullListener) {
        this.pullListener = pullListener;
    }

    public void clearPullListener() {
        this.pullListener = null;
    }

    private void updateScrollRatio(boolean scrolled) {
        if (!hasLayout)
            return;
        int curExtent = this.computeVerticalScrollExtent();
        int curOffset = this.computeVerticalScrollOffset();
        int range = this.computeVerticalScrollRange();

        int horizontalScrollBarHeight = getHorizontalScrollbarHeight();

        // Content from the current offset to the end, in units of visible extent. For example,
        // range 3000, offset 1000 and extent 1000 give 2.0, falling toward 1.0 at the bottom.
        float ratio = (float) (range - curOffset) / (float) curExtent;
        if (lastScrollRatio == -1.0F) {
            lastScrollRatio = ratio;
        } else {
            if (pullListener != null) {
                if (scrolled && ratio > lastScrollRatio) {
                    // 向下拉
                }
            }

            lastScrollRatio = ratio;
        }

        if (isScrollable == null) {
            if (curExtent + horizontalScrollBarHeight >= range) {
                isScrollable = Boolean.valueOf(false);
            } else {
                isScrollable = Boolean.valueOf(true);
            }
        }
    }

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        public void onGlobalLayout() {
            // The layout listener is never removed, so the ratio is recomputed after every later
            // layout as well.
            hasLayout = true;
            updateScrollRatio(false);
        }
    };
    private final AbsListView.OnScrollListener internalScrollListener = new AbsListView.OnScrollListener() {
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            updateScrollRatio(true);
            if (pullListener != null) {
                pullListener.onScrollStateChanged(view, scrollState);
            }
        }

        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
        }
    };

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = (int) event.getY();
                break;
            case MotionEvent.ACTION_UP:
                upY = (int) event.getY();
                // 判断上下拉的时候，做了相应的处理
                if (pullListener != null) {
                    // Equal down and up Y counts as a pull up.
                    if (upY > downY) {
                        pullListener.onPullDown();
                    } else {
                        pullListener.onPullUp();
                    }
                }
                break;
            default:
                break;

        }
        // Returning false leaves the event to ListView's own touch handling.
        return false;
    }

}
