package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.dto.ScoreHistoryItem;
import com.elbevio.jazhanghui.dto.ScoreHistoryPageData;
import com.elbevio.jazhanghui.httpTask.TaskCallback;

/**
 * 答题统计页的历次成绩取回：画成绩走势；所有请求都回来后收起进度框
 */
class ScoreHistoryCallback extends TaskCallback<ScoreHistoryPageData<ScoreHistoryItem>, Object> {

    private final StatisticsAnswerQuesActivity activity;

    ScoreHistoryCallback(StatisticsAnswerQuesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ScoreHistoryPageData<ScoreHistoryItem> page) {
        done();
        if (page != null && page.data != null) {
            activity.scoreHistory = page.data;
            activity.drawScoreChart();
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
