package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.dto.TeachersList;
import com.elbevio.jazhanghui.httpTask.TaskCallback;

/**
 * 联系人取回：按组放进列表并全部展开；没有联系人或失败时显示空页
 */
class ContactsLoadCallback extends TaskCallback<TeachersList, Object> {

    private final UserListActivity activity;

    ContactsLoadCallback(UserListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(TeachersList list) {
        if (list == null || list.getTotalCount() == 0) {
            activity.showEmptyState();
            return;
        }
        activity.finishLoading();
        activity.adapter.setGroups(list.teacherGroup);
        activity.adapter.refreshGroups();
    }

    @Override
    public void onFailure(Throwable error, String content) {
        activity.showEmptyState();
    }
}
