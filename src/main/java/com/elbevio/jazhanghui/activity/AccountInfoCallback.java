package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.httpTask.AccountInfoTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;

/**
 * 账号信息（真实姓名、积分）取回后存入用户信息；取不到也照常进入首页
 */
class AccountInfoCallback extends TaskCallback<AccountInfoTask.AccountInfo, Object> {

    private final LoginActivity activity;

    AccountInfoCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AccountInfoTask.AccountInfo info) {
        if (info != null) {
            XESUserInfo user = XESUserInfo.sharedUserInfo();
            if (info.realName != null) {
                user.realName = info.realName;
            }
            if (info.integral != null) {
                user.integral = info.integral;
            }
            XESUserInfo.saveUserInfo();
        }
        finish();
    }

    @Override
    public void onFailure(Throwable error, String content) {
        finish();
    }

    private void finish() {
        activity.loginButton.setEnabled(true);
        if (activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        LoginActivity.enterMainPage(activity);
    }
}
