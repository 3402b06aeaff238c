package com.elbevio.jazhanghui.activity;

import android.view.View;
import android.widget.AbsListView;

/**
 * A row leaving the screen gives back its voice animation and pictures.
 */
class ChatGroupRecyclerListener implements AbsListView.RecyclerListener {

    private final ChatActivityGroup activity;

    ChatGroupRecyclerListener(ChatActivityGroup activity) {
        this.activity = activity;
    }

    @Override
    public void onMovedToScrapHeap(View view) {
        if (activity.adapter != null) {
            activity.adapter.recycle(view);
        }
    }
}
