package com.elbevio.jazhanghui.activity;

import android.view.View;
import android.widget.AbsListView;

/**
 * A row leaving the screen gives back its voice animation and pictures.
 */
class ChatRecyclerListener implements AbsListView.RecyclerListener {

    private final ChatActivity activity;

    ChatRecyclerListener(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMovedToScrapHeap(View view) {
        if (activity.adapter != null) {
            activity.adapter.recycle(view);
        }
    }
}
