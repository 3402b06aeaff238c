// Stand-in for SmartRefreshLayout 1.1.x, which no registry serves: the states a refresh layout passes through.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, ReleaseToTwoLevel, RefreshReleased, Refreshing, RefreshFinish,
    Loading, LoadFinish
}
