/*
 * Bridges RecyclerView's ItemTouchHelper to an ItemTouchHelperAdapter. A long press starts a drag
 * in any of four directions, and each move step is forwarded as onItemMove. Selection changes call
 * onItemSelect when a drag starts and a full refresh when it ends. Swipe gets no movement flags,
 * so onSwiped has nothing to handle.
 */
package com.garrora.xol.newclass.interact.subjective.subjectbox;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.newclass.interact.subjective.subjectbox.adapter.ItemTouchHelperAdapter;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        mAdapter = adapter;
    }

    /**
     * 设置滑动类型标记
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        //上下左右拖拽
        final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Swipe flags are 0, so ItemTouchHelper allows dragging only.
        return makeMovementFlags(dragFlags, 0);
    }

    /**
     * 拖拽切换
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        mAdapter.onItemMove(source, target);
        // Returning true tells ItemTouchHelper the move was accepted, so it keeps tracking the
        // dragged item at its new position.
        return true;
    }

    /**
     * 侧滑不做处理
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /**
     * 选中Item
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // A non-idle state means a drag has begun on this holder. Going back to idle, when
        // ItemTouchHelper passes no holder, redraws the whole list instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            mAdapter.onItemSelect(viewHolder);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 手指松开
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The scale reset through onItemClear is skipped while RecyclerView is in a layout pass.
        if (!recyclerView.isComputingLayout()) {
            mAdapter.onItemClear(viewHolder);
        }
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

}
