package com.garrora.app.core.widget.recyclerview;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Reads and sets the state of the loading footer of a list wrapped in a
 * HeaderAndFooterRecyclerViewAdapter.
 */
public class RecyclerViewStateUtils {

    /**
     * Shows state in the footer, adding the footer first if the list has none. Lists with fewer
     * rows than one page are left without footer, as they have no next page.
     */
    public static void setFooterViewState(Activity instance, RecyclerView recyclerView, int pageSize,
                                          LoadingFooter.State state, View.OnClickListener errorListener) {
        if (instance == null || instance.isFinishing()) {
            return;
        }
        RecyclerView.Adapter outer = recyclerView.getAdapter();
        if (!(outer instanceof HeaderAndFooterRecyclerViewAdapter)) {
            return;
        }
        HeaderAndFooterRecyclerViewAdapter adapter = (HeaderAndFooterRecyclerViewAdapter) outer;
        if (adapter.getInnerAdapter().getItemCount() < pageSize) {
            return;
        }
        LoadingFooter footer;
        if (adapter.getFooterView() instanceof LoadingFooter) {
            footer = (LoadingFooter) adapter.getFooterView();
        } else {
            footer = new LoadingFooter(instance);
            adapter.addFooterView(footer);
        }
        footer.setState(state);
        if (state == LoadingFooter.State.NetWorkError) {
            footer.setOnClickListener(errorListener);
        }
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    /**
     * Sets the state of an existing footer; does nothing when the list has none.
     */
    public static void setFooterViewState(RecyclerView recyclerView, LoadingFooter.State state) {
        RecyclerView.Adapter outer = recyclerView.getAdapter();
        if (outer instanceof HeaderAndFooterRecyclerViewAdapter
                && ((HeaderAndFooterRecyclerViewAdapter) outer).getFooterView() instanceof LoadingFooter) {
            ((LoadingFooter) ((HeaderAndFooterRecyclerViewAdapter) outer).getFooterView()).setState(state);
        }
    }

    /**
     * The footer's state, Normal when the list has no footer.
     */
    public static LoadingFooter.State getFooterViewState(RecyclerView recyclerView) {
        RecyclerView.Adapter outer = recyclerView.getAdapter();
        if (outer instanceof HeaderAndFooterRecyclerViewAdapter
                && ((HeaderAndFooterRecyclerViewAdapter) outer).getFooterView() instanceof LoadingFooter) {
            return ((LoadingFooter) ((HeaderAndFooterRecyclerViewAdapter) outer).getFooterView()).getState();
        }
        return LoadingFooter.State.Normal;
    }
}
