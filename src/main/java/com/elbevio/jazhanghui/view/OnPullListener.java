package com.elbevio.jazhanghui.view;

import android.widget.AbsListView;

/**
 * Told by {@link ScrollTrackingListView} when a touch ends pulling the list down or up, and of each
 * scroll state change.
 */
public interface OnPullListener {

    void onScrollStateChanged(AbsListView view, int scrollState);

    void onPullDown();

    void onPullUp();
}
