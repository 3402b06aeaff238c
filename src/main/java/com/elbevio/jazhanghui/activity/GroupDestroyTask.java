package com.elbevio.jazhanghui.activity;

import android.widget.Toast;

/**
 * A group was dissolved: the page of that group tells so and closes.
 */
class GroupDestroyTask implements Runnable {

    private final ChatActivityGroup.GroupRemoveListener listener;
    private final String groupId;

    GroupDestroyTask(ChatActivityGroup.GroupRemoveListener listener, String groupId) {
        this.listener = listener;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        ChatActivityGroup activity = listener.activity();
        if (groupId != null && groupId.equals(activity.toUserId)) {
            Toast.makeText(activity, "该群已解散", Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}
