package com.elbevio.jazhanghui.view;

/**
 * 加载更多的监听类: 列表滑到底部且可加载更多时回调.
 */
public interface LoadMoreListener {

    void onLoadMore();
}
