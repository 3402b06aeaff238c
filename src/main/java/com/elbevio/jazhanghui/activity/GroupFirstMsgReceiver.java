package com.elbevio.jazhanghui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * IMHelper broadcasts "action_sended_first_msg_cur_session" after the first message of the group
 * is sent; the page then refreshes its list so the sent row shows its final state.
 */
class GroupFirstMsgReceiver extends BroadcastReceiver {

    private final ChatActivityGroup activity;

    GroupFirstMsgReceiver(ChatActivityGroup activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity.adapter != null) {
            activity.adapter.notifyDataSetChanged();
        }
    }
}
