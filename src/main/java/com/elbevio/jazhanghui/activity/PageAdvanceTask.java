package com.elbevio.jazhanghui.activity;

import java.util.TimerTask;

/**
 * 选了答案后稍等再翻到下一题（在界面线程里翻）；questionNumber是从1起的题号，正好是下一题的下标
 */
class PageAdvanceTask extends TimerTask {

    private final HomeworkDetailActivity activity;
    private final int questionNumber;

    PageAdvanceTask(HomeworkDetailActivity activity, int questionNumber) {
        this.activity = activity;
        this.questionNumber = questionNumber;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HomeworkDetailActivity.moveToPage(activity, questionNumber);
            }
        });
    }
}
