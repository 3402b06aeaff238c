package com.elbevio.jazhanghui.activity;

import android.view.View;

/**
 * 班级页返回
 */
class StudentClassBackClickListener implements View.OnClickListener {

    private final StudentClassInfoActivity activity;

    StudentClassBackClickListener(StudentClassInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
