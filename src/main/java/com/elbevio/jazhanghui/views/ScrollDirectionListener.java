/*
 * Callbacks for a list scrolling up or down and for changes in its scroll state.
 */
package com.elbevio.jazhanghui.views;

import android.widget.AbsListView;

/**
 * @category 上拉下拉listener
 *
 */
public interface ScrollDirectionListener {
    void onScrollingUp();

    void onScrollingDown();

    void onScrollStateChanged(final AbsListView view, int scrollState);
}
