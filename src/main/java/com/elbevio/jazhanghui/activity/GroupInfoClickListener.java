package com.elbevio.jazhanghui.activity;

import android.view.View;

import com.elbevio.jazhanghui.utils.DialogUtils;

/**
 * The group bar above the list shows the group's name and id.
 */
class GroupInfoClickListener implements View.OnClickListener {

    private final ChatActivityGroup activity;

    GroupInfoClickListener(ChatActivityGroup activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.group == null) {
            return;
        }
        DialogUtils.dialogSingleIKnow(activity, activity.group.getGroupName(), activity.group.getGroupId());
    }
}
