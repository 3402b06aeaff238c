/*
 * Keeps a section header drawn over the top of a list and slides it out as the next section
 * arrives. The adapter must implement PinnedHeaderAdapter; for the first visible position it
 * reports hidden, pinned or pushed-up, and it fills the header view with an alpha. onMeasure sizes
 * the header, onLayout and updatePinnedHeader position it, and dispatchDraw paints it over the
 * rows only while headerVisible is set. updatePinnedHeader is public so callers can re-run it with
 * a new first visible position.
 */
package com.elbevio.jazhanghui.view.pinnedsortlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list which shows the heading fixed.
 */
public class PinnedHeaderListView extends ListView {

    /**
     * getHeaderState returns one of the three STATE constants for a position; configureHeader
     * binds section data into the shared header view and applies the given alpha.
     */
    public interface PinnedHeaderAdapter {

        public static int STATE_HIDDEN = 0;

        public static int STATE_PINNED = 1;

        public static int STATE_PUSHED_UP = 2;

        public int getHeaderState(int position);

        public void configureHeader(View header, int position, int alpha);

    }

    private View headerView;

    private boolean headerVisible;

    /**
     * Cached from onMeasure and used for every header layout call.
     */
    private int headerWidth;

    private int headerHeight;

    private PinnedHeaderAdapter headerAdapter;

    private static final int MAX_ALPHA = 255;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPinnedHeaderView(View view) {
        this.headerView = view;
        if (headerView != null) {
            // Turns off the list's fading edge while a pinned header is in use.
            setFadingEdgeLength(0);
        }
        requestLayout();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // The cast requires every adapter set here to implement PinnedHeaderAdapter; any other
        // adapter throws ClassCastException.
        headerAdapter = (PinnedHeaderAdapter) adapter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            // The header is not a list child, so it is measured by hand with the list's own specs.
            measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
            headerWidth = headerView.getMeasuredWidth();
            headerHeight = headerView.getMeasuredHeight();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (headerView != null) {
            headerView.layout(0, 0, headerWidth, headerHeight);
            int firstPosition = getFirstVisiblePosition();
            // Re-applies the header state after each layout, because super.onLayout may have
            // changed which rows are visible.
            updatePinnedHeader(firstPosition);
        }
    }

    public void updatePinnedHeader(int firstVisibleItem) {
        if (headerView == null) {
            return;
        }
        int state = headerAdapter.getHeaderState(firstVisibleItem);
        switch (state) {
            case PinnedHeaderAdapter.STATE_HIDDEN:
                // If header is invisible, set visible as false and return.
                headerVisible = false;
                break;
            case PinnedHeaderAdapter.STATE_PINNED:
                // If header is pinned on the top of list, use max alpha.
                headerAdapter.configureHeader(headerView, firstVisibleItem, MAX_ALPHA);
                // The header is laid out again only when it has moved, for example when it returns
                // from a pushed-up offset.
                if (headerView.getTop() != 0) {
                    headerView.layout(0, 0, headerWidth, headerHeight);
                }
                headerVisible = true;
                break;
            case PinnedHeaderAdapter.STATE_PUSHED_UP:
                View firstView = getChildAt(0);
                int bottom = firstView.getBottom();
                firstView.getHeight();
                int headerHeight = headerView.getHeight();
                int y = 0;// Scroll position of header
                int alpha = MAX_ALPHA;
                // When the first row's bottom is above the header's bottom edge, the header moves
                // up by the difference and fades. With header height 40 and bottom 10, y = -30 and
                // alpha = 255 * 10 / 40 = 63; at bottom 40 or more it stays at 0 with full alpha.
                if (bottom < headerHeight) {
                    y = (bottom - headerHeight);
                    alpha = MAX_ALPHA * (headerHeight + y) / headerHeight;
                }
                headerAdapter.configureHeader(headerView, firstVisibleItem, alpha);
                if (headerView.getTop() != y) {
                    headerView.layout(0, y, headerWidth, this.headerHeight + y);
                }
                headerVisible = true;
                break;
        }

    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (headerVisible) {
            // Drawn after super.dispatchDraw, so the header covers the rows beneath it.
            drawChild(canvas, headerView, getDrawingTime());
        }
    }

}
