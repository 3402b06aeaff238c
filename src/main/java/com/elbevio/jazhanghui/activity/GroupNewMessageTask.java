package com.elbevio.jazhanghui.activity;

import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMMessage;
import com.elbevio.jazhanghui.im.IMHelper;

/**
 * A message arrived while the group page is open: one sent to this group is added to the list,
 * marked read and scrolled to.
 */
class GroupNewMessageTask implements Runnable {

    private final ChatActivityGroup activity;
    private final EMNotifierEvent event;

    GroupNewMessageTask(ChatActivityGroup activity, EMNotifierEvent event) {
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
        IMHelper.cacheSenderInfo(message);
        activity.messages.add(message);
        activity.adapter.notifyDataSetChanged();
        activity.conversation.markAllMessagesAsRead();
        activity.uiHandler.postDelayed(new GroupScrollToBottomTask(activity), 200);
    }
}
