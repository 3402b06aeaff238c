package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.dto.LessonScoreInfo;
import com.elbevio.jazhanghui.httpTask.TaskCallback;

/**
 * 本讲全班的作答情况取回：显示平均分和低于本人的人数；所有请求都回来后收起进度框
 */
class LessonAnswerCallback extends TaskCallback<LessonScoreInfo, Object> {

    private final StatisticsAnswerQuesActivity activity;

    LessonAnswerCallback(StatisticsAnswerQuesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LessonScoreInfo info) {
        done();
        if (info != null) {
            int average = info.totalCount > 0 ? Math.round((float) info.totalScore / info.totalCount) : 0;
            activity.averageScoreView.setText(String.valueOf(average));
            activity.rankingView.setText(String.valueOf(info.lowCount));
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        done();
    }

    private void done() {
        activity.requestCount--;
        if (activity.requestCount <= 0) {
            activity.hideProgressDialog();
        }
    }
}
