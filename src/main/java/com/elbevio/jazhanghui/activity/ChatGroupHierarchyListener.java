package com.elbevio.jazhanghui.activity;

import android.view.View;
import android.view.ViewGroup;

/**
 * A row removed from the list is recycled like one moved to the scrap heap.
 */
class ChatGroupHierarchyListener implements ViewGroup.OnHierarchyChangeListener {

    private final ChatActivityGroup activity;

    ChatGroupHierarchyListener(ChatActivityGroup activity) {
        this.activity = activity;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        if (activity.adapter != null) {
            activity.adapter.recycle(child);
        }
    }
}
