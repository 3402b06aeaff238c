// Stand-in for the PullToRefresh view library (com.handmark, the fork the app used), which no
// registry serves: a pull past the edge of the inner view, or setRefreshing(), starts a refresh.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ListView;

/** A list that can be pulled; the app may put its own view in the footer container. */
public class PullToRefreshListView extends PullToRefreshAdapterViewBase<ListView> {
    private FrameLayout footerContainer;

    public PullToRefreshListView(Context context) {
        super(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context);
        listView.setId(android.R.id.list);
        footerContainer = new FrameLayout(context);
        listView.addFooterView(footerContainer, null, false);
        return listView;
    }

    public void setDividerHeight(int height) {
        mRefreshableView.setDividerHeight(height);
    }

    /** A frame shown below the last item. */
    public FrameLayout getFooterContainer() {
        return footerContainer;
    }
}
