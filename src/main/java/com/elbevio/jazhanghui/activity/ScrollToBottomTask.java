package com.elbevio.jazhanghui.activity;

/**
 * Moves the chat list to its last row.
 */
class ScrollToBottomTask implements Runnable {

    private final ChatActivity activity;

    ScrollToBottomTask(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.contentList.setSelection(activity.contentList.getCount() - 1);
    }
}
