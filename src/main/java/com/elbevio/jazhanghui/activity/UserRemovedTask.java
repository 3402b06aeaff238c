package com.elbevio.jazhanghui.activity;

import android.widget.Toast;

/**
 * The user was removed from a group: the page of that group tells so and closes.
 */
class UserRemovedTask implements Runnable {

    private final ChatActivityGroup.GroupRemoveListener listener;
    private final String groupId;

    UserRemovedTask(ChatActivityGroup.GroupRemoveListener listener, String groupId) {
        this.listener = listener;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        ChatActivityGroup activity = listener.activity();
        if (groupId != null && groupId.equals(activity.toUserId)) {
            Toast.makeText(activity, "你已被移出该群", Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}
