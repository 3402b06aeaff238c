package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;

/**
 * 看讲义的学习记录发出后：结果不影响页面，失败只记一笔
 */
class StudentClassNoteCallback extends TaskCallback<Object, Object> {

    private final StudentClassInfoActivity activity;

    StudentClassNoteCallback(StudentClassInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object res) {
    }

    @Override
    public void onFailure(Throwable error, String content) {
        CommonUtils.log(StudentClassInfoActivity.TAG, "note record failed for " + activity.lectureCacheKey);
    }
}
