package com.elbevio.jazhanghui.activity;

import android.view.View;

import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMMessage;
import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.utils.StringUtil;

/**
 * A command message sent to this group is a reminder: its summary is shown in the reminder bar.
 */
class GroupNewCmdMessageTask implements Runnable {

    private final ChatActivityGroup activity;
    private final EMNotifierEvent event;

    GroupNewCmdMessageTask(ChatActivityGroup activity, EMNotifierEvent event) {
        this.activity = activity;
        this.event = event;
    }

    @Override
    public void run() {
        if (!(event.getData() instanceof EMMessage)) {
            return;
        }
        EMMessage message = (EMMessage) event.getData();
        if (activity.toUserId == null || !activity.toUserId.equals(message.getTo())) {
            return;
        }
        String text = IMHelper.getMessageSummary(message);
        if (!StringUtil.isNullOrEmpty(text)) {
            activity.remindText.setText(text);
            activity.reminderLayout.setVisibility(View.VISIBLE);
        }
    }
}
