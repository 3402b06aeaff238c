package com.elbevio.jazhanghui.activity;

/**
 * Moves the group chat list to its last row.
 */
class GroupScrollToBottomTask implements Runnable {

    private final ChatActivityGroup activity;

    GroupScrollToBottomTask(ChatActivityGroup activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.contentList.setSelection(activity.contentList.getCount() - 1);
    }
}
