// Stand-in for the PullToRefresh view library (com.handmark, the fork the app used), which no
// registry serves: a pull past the edge of the inner view, or setRefreshing(), starts a refresh.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

/**
 * An adapter view inside a frame that also holds the empty view; ready to pull when the first
 * (or last) item is fully shown.
 */
public abstract class PullToRefreshAdapterViewBase<T extends AbsListView> extends PullToRefreshBase<T> {
    private FrameLayout frame;

    public PullToRefreshAdapterViewBase(Context context) {
        super(context);
    }

    public PullToRefreshAdapterViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View wrapRefreshableView(T refreshableView) {
        frame = new FrameLayout(getContext());
        frame.addView(refreshableView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        return frame;
    }

    public void setAdapter(ListAdapter adapter) {
        ((AdapterView<ListAdapter>) mRefreshableView).setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mRefreshableView.setOnItemClickListener(listener);
    }

    /** The empty view is moved into the frame over the list and shown while the list is empty. */
    public void setEmptyView(View emptyView) {
        if (emptyView != null) {
            if (emptyView.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            frame.addView(emptyView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        }
        mRefreshableView.setEmptyView(emptyView);
    }

    @Override
    protected boolean isReadyForPullStart() {
        if (mRefreshableView.getCount() == 0) {
            return true;
        }
        View first = mRefreshableView.getChildAt(0);
        return mRefreshableView.getFirstVisiblePosition() == 0 && (first == null || first.getTop() >= mRefreshableView.getTop());
    }

    @Override
    protected boolean isReadyForPullEnd() {
        int count = mRefreshableView.getCount();
        if (count == 0) {
            return true;
        }
        int last = mRefreshableView.getLastVisiblePosition();
        View lastView = mRefreshableView.getChildAt(last - mRefreshableView.getFirstVisiblePosition());
        return last >= count - 1 && (lastView == null || lastView.getBottom() <= mRefreshableView.getBottom());
    }
}
