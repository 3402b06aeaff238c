/*
 * Caches an item's child views by view ID, so each ID is searched with findViewById on the first
 * getView call and then read from the SparseArray.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.base;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView ViewHolder 定义，这里使用SparseArray实现，减少index过大占用空间，同时也保证了比HashMap更快。
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * ViewHolder View Cache
     */
    private final SparseArray<View> views = new SparseArray<>();

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        // A null entry means the ID was never looked up or was not found, so a missing ID is
        // searched again on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so asking for the wrong view type fails with ClassCastException
        // where the caller uses the result.
        return (T) view;
    }

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
