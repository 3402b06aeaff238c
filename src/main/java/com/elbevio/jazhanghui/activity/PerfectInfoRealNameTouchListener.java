package com.elbevio.jazhanghui.activity;

import android.view.MotionEvent;
import android.view.View;

/**
 * 姓名框一经触摸就显示光标（进页面时不显示），触摸照常交给输入框
 */
class PerfectInfoRealNameTouchListener implements View.OnTouchListener {

    private final PerfectUserInfoActivity activity;

    PerfectInfoRealNameTouchListener(PerfectUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.realNameEdt.setCursorVisible(true);
        return false;
    }
}
