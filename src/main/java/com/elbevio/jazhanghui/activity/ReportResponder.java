package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.dto.LearningReportList;
import com.elbevio.jazhanghui.httpTask.TaskCallback;

/**
 * 学习报告的一页取回：交给列表分页显示；第一页失败且还没有数据时显示空页，其他失败提示
 */
class ReportResponder extends TaskCallback<LearningReportList, Object> {

    private final LearningReportActivity activity;
    private final int page;

    ReportResponder(LearningReportActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(LearningReportList list) {
        if (page == 1) {
            activity.reportList = list;
        }
        if (list == null) {
            activity.completeRefresh();
            if (page == 1) {
                activity.showEmptyState();
            }
            return;
        }
        activity.applyReportList(list);
    }

    @Override
    public void onFailure(Throwable error, String content) {
        if (page == 1 && activity.reportList == null) {
            activity.completeRefresh();
            activity.showEmptyState();
        } else {
            activity.onLoadError();
        }
    }
}
