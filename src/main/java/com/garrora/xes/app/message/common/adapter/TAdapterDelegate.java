package com.garrora.xes.app.message.common.adapter;

/**
 * What a TAdapter asks of its owner: how many row types there are, which view holder class shows
 * the row at a position, and whether that row can be clicked.
 */
public interface TAdapterDelegate {

    int getViewTypeCount();

    Class<? extends TViewHolder> viewHolderAtPosition(int position);

    boolean enabled(int position);
}
