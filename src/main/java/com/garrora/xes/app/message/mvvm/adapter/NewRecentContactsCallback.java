package com.garrora.xes.app.message.mvvm.adapter;

import com.garrora.xes.app.message.model.RecentContactBean;

/**
 * Callbacks from the recent contacts list; pos is the item's index there.
 */
public interface NewRecentContactsCallback {
    /**
     * 条目点击事件
     *
     * @param recent item数据
     * @param pos    索引
     */
    void onItemClick(RecentContactBean recent, int pos);

    /**
     * 删除条目
     *
     * @param recent item数据
     * @param pos    索引
     */
    void onDeleteRecentContact(RecentContactBean recent, int pos);

    /**
     * 展示空布局
     */
    void onShowEmptyView();
}
