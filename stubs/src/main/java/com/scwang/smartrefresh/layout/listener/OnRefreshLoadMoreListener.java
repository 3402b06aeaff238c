// Stand-in for SmartRefreshLayout 1.1.x, which no registry serves.
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
