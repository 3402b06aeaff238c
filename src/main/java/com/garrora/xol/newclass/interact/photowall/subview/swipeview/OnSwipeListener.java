package com.garrora.xol.newclass.interact.photowall.subview.swipeview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 卡片滑动回调
 */
public interface OnSwipeListener<T> {

    /**
     * 滑动中：ratio 为滑出的比例（-1 到 1，左负右正），direction 为 ItemTouchHelper 的方向
     */
    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    /**
     * 卡片滑出，t 为被移出的数据
     */
    void onSwiped(RecyclerView.ViewHolder viewHolder, T t, int position);

    /**
     * 所有卡片都已滑出
     */
    void onSwipedClear();
}
