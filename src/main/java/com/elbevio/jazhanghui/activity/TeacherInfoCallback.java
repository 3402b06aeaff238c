package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.dto.TeachersListItem;
import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.im.IMHelper;

/**
 * The peer's details (teacher or public account) arrived: they are cached for the conversation
 * lists and shown on this page.
 */
class TeacherInfoCallback extends HttpCallback<TeachersListItem, Object> {

    private final ChatActivity activity;

    TeacherInfoCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TeachersListItem info) {
        if (info == null || activity.isFinishing()) {
            return;
        }
        int userType = info.userType > 0 ? info.userType : activity.toUserType;
        IMHelper.cacheUserInfo(IMHelper.decodeEasemobId(activity.toUserId), info.name, info.avatarUrl, userType);
        ChatActivity.showPeer(activity, info.name, info.avatarUrl, userType);
    }

    @Override
    public void onFailure(Throwable error, String content) {
    }
}
