package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;

/**
 * 切换首页标签的上报：结果不影响界面，失败只记一笔
 */
class TabReportCallback extends TaskCallback<Object, Object> {

    private final IndexActivity activity;

    TabReportCallback(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object res) {
    }

    @Override
    public void onFailure(Throwable error, String content) {
        CommonUtils.log(activity.tag, "tab report failed");
    }
}
