// Stand-in for the PullToRefresh view library (com.handmark, the fork the app used), which no
// registry serves: a pull past the edge of the inner view, or setRefreshing(), starts a refresh.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class PullToRefreshScrollView extends PullToRefreshBase<ScrollView> {

    public PullToRefreshScrollView(Context context) {
        super(context);
    }

    public PullToRefreshScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ScrollView createRefreshableView(Context context, AttributeSet attrs) {
        ScrollViewCallback scrollView = new ScrollViewCallback(context, null);
        scrollView.setId(android.R.id.list);
        return scrollView;
    }

    @Override
    public ScrollViewCallback getRefreshableView() {
        return (ScrollViewCallback) super.getRefreshableView();
    }

    @Override
    protected boolean isReadyForPullStart() {
        return mRefreshableView.getScrollY() == 0;
    }

    @Override
    protected boolean isReadyForPullEnd() {
        View child = mRefreshableView.getChildAt(0);
        return child == null || mRefreshableView.getScrollY() >= child.getHeight() - mRefreshableView.getHeight();
    }
}
