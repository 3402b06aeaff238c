package com.elbevio.jazhanghui.activity;

/**
 * 班级页收到新消息：重画班级页，页上的未读提示跟着更新
 */
class StudentClassMessageRunnable implements Runnable {

    private final StudentClassInfoActivity activity;

    StudentClassMessageRunnable(StudentClassInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.pagerAdapter != null) {
            activity.pagerAdapter.notifyDataSetChanged();
        }
    }
}
