package com.elbevio.jazhanghui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 11009: the group has no account details to fetch; the title shows the group's own name.
 */
class ChatGroupHandler extends Handler {

    private final ChatActivityGroup activity;

    ChatGroupHandler(ChatActivityGroup activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 11009 || activity.isFinishing() || activity.group == null) {
            return;
        }
        activity.setTitleText(activity.group.getGroupName());
    }
}
