package com.elbevio.jazhanghui.activity;

import android.view.View;

import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMMessage;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.utils.StringUtil;

/**
 * A command message from this chat's peer is a reminder: its summary is shown in the reminder bar
 * above the list.
 */
class NewCmdMessageTask implements Runnable {

    private final ChatActivity activity;
    private final EMNotifierEvent event;

    NewCmdMessageTask(ChatActivity activity, EMNotifierEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        if (!(event.getData() instanceof EMMessage)) {
            return;
        }
        EMMessage message = (EMMessage) event.getData();
        if (activity.toUserId == null || !activity.toUserId.equals(message.getFrom())) {
            return;
        }
        String text = IMHelper.getMessageSummary(message);
        if (!StringUtil.isNullOrEmpty(text)) {
            activity.remindText.setText(text);
            activity.reminderLayout.setVisibility(View.VISIBLE);
        }
    }
}
