package com.elbevio.jazhanghui.activity;

import android.support.v4.view.ViewPager;

/**
 * 班级翻页：更新页码，并记下当前的班级
 */
class StudentClassPageChangeListener implements ViewPager.OnPageChangeListener {

    private final StudentClassInfoActivity activity;

    StudentClassPageChangeListener(StudentClassInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentPageIndex = position;
        if (activity.classInfoList != null && position < activity.classInfoList.size()) {
            activity.currentClass = activity.classInfoList.get(position);
        }
        activity.tvIndex.setText(String.valueOf(position + 1));
        if (activity.pagerAdapter != null) {
            activity.pagerAdapter.setCurrentClassIndex(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
