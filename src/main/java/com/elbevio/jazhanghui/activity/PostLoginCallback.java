package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.im.IMHelper;

/**
 * 登录成功后登记设备并取得消息服务的密码：拿到密码就存下并登录消息服务；成功与否都接着取账号信息
 */
class PostLoginCallback extends TaskCallback<String, Object> {

    private final LoginActivity activity;

    PostLoginCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String password) {
        IMHelper.updatePushPasswd(password);
        IMHelper.loginIm();
        LoginActivity.requestAccountInfo(activity);
    }

    @Override
    public void onFailure(Throwable error, String content) {
        LoginActivity.requestAccountInfo(activity);
    }
}
