package com.elbevio.jazhanghui.activity;

import android.support.v4.view.ViewPager;

/**
 * 作业详情翻页：记下当前题号并显示“第几题/共几题”；翻到最后一题时停用翻页（再滑由手势处理）
 */
class QuestionPageChangeListener implements ViewPager.OnPageChangeListener {

    private final HomeworkDetailActivity activity;

    QuestionPageChangeListener(HomeworkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentIndex = position;
        int total = activity.questions == null ? 0 : activity.questions.size();
        activity.indexView.setText((position + 1) + "/" + total);
        activity.viewPager.setPagingEnabled(position < total - 1);
        HomeworkDetailActivity.unlockPaging(activity);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
