package com.elbevio.jazhanghui.activity;

/**
 * 成绩走势画好后把它横向滚到本讲附近
 */
class ScrollToLessonRunnable implements Runnable {

    private final StatisticsAnswerQuesActivity activity;
    private final int x;

    ScrollToLessonRunnable(StatisticsAnswerQuesActivity activity, int x) {
        this.activity = activity;
        this.x = x;
    }

    @Override
    public void run() {
        activity.chartContainer.smoothScrollTo(x, 0);
    }
}
