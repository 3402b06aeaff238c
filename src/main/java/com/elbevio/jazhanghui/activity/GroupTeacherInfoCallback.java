package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.dto.TeachersListItem;
import com.elbevio.jazhanghui.httpTask.HttpCallback;

/**
 * The group's account details arrived: the title shows its name.
 */
class GroupTeacherInfoCallback extends HttpCallback<TeachersListItem, Object> {

    private final ChatActivityGroup activity;

    GroupTeacherInfoCallback(ChatActivityGroup activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TeachersListItem info) {
        if (info == null || activity.isFinishing()) {
            return;
        }
        activity.toUserName = info.name;
        activity.setTitleText(info.name);
    }

    @Override
    public void onFailure(Throwable error, String content) {
    }
}
