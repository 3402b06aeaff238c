package com.elbevio.jazhanghui.activity;

import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMMessage;
import com.elbevio.jazhanghui.im.IMHelper;

/**
 * A message arrived while the page is open: one from this chat's peer is added to the list, marked
 * read and scrolled to; others stay in their own conversations.
 */
class NewMessageTask implements Runnable {

    private final ChatActivity activity;
    private final EMNotifierEvent event;

    NewMessageTask(ChatActivity activity, EMNotifierEvent event) {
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
        IMHelper.cacheSenderInfo(message);
        activity.messages.add(message);
        activity.adapter.notifyDataSetChanged();
        activity.conversation.markAllMessagesAsRead();
        activity.uiHandler.postDelayed(new ScrollToBottomTask(activity), 200);
    }
}
