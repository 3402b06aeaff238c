package com.elbevio.jazhanghui.activity;

import android.app.Dialog;

import com.elbevio.jazhanghui.views.dialog.ConfirmDialog2;

/**
 * 登录页“忘记密码”提示框：“是”拨打客服电话，“否”只关闭提示
 */
class CallServiceListener implements ConfirmDialog2.OnConfirmListener {

    private final LoginActivity activity;

    CallServiceListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick(Dialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onRightClick(Dialog dialog) {
        dialog.dismiss();
        LoginActivity.callServiceHotline(activity);
    }
}
