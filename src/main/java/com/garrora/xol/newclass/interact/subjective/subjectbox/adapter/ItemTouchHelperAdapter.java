/*
 * Callbacks that SimpleItemTouchHelperCallback drives during a drag: move between holders, select
 * on pickup, clear on drop, and a full refresh when dragging goes idle. onItemDelete takes a plain
 * position.
 */
package com.garrora.xol.newclass.interact.subjective.subjectbox.adapter;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchHelperAdapter {
    /**
     * 切换
     */
    void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder descHolder);

    /**
     * 删除
     */
    void onItemDelete(int position);

    /**
     * 选中
     */
    void onItemSelect(RecyclerView.ViewHolder userHolder);

    /**
     * 结束
     */
    void onItemClear(RecyclerView.ViewHolder userHolder);

    void notifyDataSetChanged();
}
