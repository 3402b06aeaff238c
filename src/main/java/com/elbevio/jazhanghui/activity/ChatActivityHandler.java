package com.elbevio.jazhanghui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.dataCache.TabUser;

/**
 * 11009: a system or class public account has no details to fetch; the page shows what the local
 * store holds for it.
 */
class ChatActivityHandler extends Handler {

    private final ChatActivity activity;

    ChatActivityHandler(ChatActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 11009 || activity.isFinishing() || activity.adapter == null) {
            return;
        }
        TabUser user = OrmDBHelper.getHelper().getUserDao().getUserById(activity.toUserId);
        if (user != null) {
            activity.tabUser = user;
            ChatActivity.showPeer(activity, user.userName, user.avatarUrl, user.userType);
        }
    }
}
