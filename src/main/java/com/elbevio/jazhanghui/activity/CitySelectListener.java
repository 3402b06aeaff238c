package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.views.ChoiceStuNumPopuwindow;

/**
 * 登录后选定要绑定的学员编号：收起选择框，按选定的编号取学生信息
 */
class CitySelectListener implements ChoiceStuNumPopuwindow.SureOnclickListener {

    private final LoginActivity activity;

    CitySelectListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void sureBtOnclick() {
        activity.cityPopup.dismissPopuWindow();
        activity.requestStudentData();
    }
}
