package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.dto.TeachersListItem;
import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.im.IMHelper;

/**
 * The details of a peer that the local store lacks arrived: they are stored under its rid and
 * shown on this page.
 */
class SessionInfoCallback extends HttpCallback<TeachersListItem, Object> {

    private final ChatActivity activity;
    private final String rid;

    SessionInfoCallback(ChatActivity activity, String rid) {
        this.activity = activity;
        this.rid = rid;
    }

    @Override
    public void onSuccess(TeachersListItem info) {
        if (info == null || activity.isFinishing()) {
            return;
        }
        int userType = info.userType > 0 ? info.userType : activity.toUserType;
        IMHelper.cacheUserInfo(rid, info.name, info.avatarUrl, userType);
        ChatActivity.showPeer(activity, info.name, info.avatarUrl, userType);
    }

    @Override
    public void onFailure(Throwable error, String content) {
    }
}
