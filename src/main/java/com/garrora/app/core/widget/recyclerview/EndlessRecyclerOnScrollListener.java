package com.garrora.app.core.widget.recyclerview;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Asks for the next page when a list comes to rest with its last row shown.
 */
public class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    public interface OnListLoadNextPageListener {
        void onLoadNextPage(View view);
    }

    private final OnListLoadNextPageListener listener;

    public EndlessRecyclerOnScrollListener(OnListLoadNextPageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (newState != RecyclerView.SCROLL_STATE_IDLE || !(manager instanceof LinearLayoutManager)) {
            return;
        }
        int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        if (manager.getChildCount() > 0 && last >= manager.getItemCount() - 1 && listener != null) {
            listener.onLoadNextPage(recyclerView);
        }
    }
}
