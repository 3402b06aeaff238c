package com.selrolia.swipeloadview;

import android.view.View;

/**
 * Joins a scrolling view to its load-more footer through an ILoadViewHandler: once the handler is
 * prepared, the footer is added and the bottom listener set.
 */
public class LoadMoreHelper<V extends View> {

    /**
     * Called when the view has been scrolled to its bottom.
     */
    public interface OnScrollBottomListener {
        void onScrollBottom();
    }

    private final ILoadViewHandler<V> handler;

    public LoadMoreHelper(ILoadViewHandler<V> handler) {
        this.handler = handler;
    }

    /**
     * False (and nothing done) while the handler is not prepared.
     */
    public boolean attach(V view, View footer, OnScrollBottomListener listener) {
        if (!handler.isLoadViewPrepared()) {
            return false;
        }
        handler.handleAddFooter(view, footer);
        handler.handleSetListener(view, listener);
        return true;
    }
}
