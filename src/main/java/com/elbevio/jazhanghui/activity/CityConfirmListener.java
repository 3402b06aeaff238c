package com.elbevio.jazhanghui.activity;

import android.app.Dialog;

import com.elbevio.jazhanghui.views.dialog.ConfirmDialog2;

/**
 * 注册城市与所在城市不符的提示：“放弃”只关闭，“继续”去完善信息
 */
class CityConfirmListener implements ConfirmDialog2.OnConfirmListener {

    private final RegisterActivity activity;

    CityConfirmListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onRightClick(Dialog dialog) {
        dialog.dismiss();
        RegisterActivity.startPerfectUserInfo(activity);
    }
}
