package com.elbevio.jazhanghui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elbevio.jazhanghui.im.IMHelper;
import com.elbevio.jazhanghui.utils.CommonUtils;

/**
 * 登录页收听消息服务的登录结果（IMHelper在登录成功或失败时发出）：结果到了即收起进度框，
 * 失败只记一笔，不拦住进入首页
 */
class LoginResultReceiver extends BroadcastReceiver {

    private final LoginActivity activity;

    LoginResultReceiver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        if (IMHelper.loginFailureAction.equals(intent.getAction())) {
            CommonUtils.log("LoginActivity", "im login failure");
        }
    }
}
