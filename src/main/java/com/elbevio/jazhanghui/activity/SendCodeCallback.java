package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.httpTask.HttpCallback;

/**
 * 注册页：手机号可用（未注册）时发验证码，否则按错误码提示
 */
class SendCodeCallback extends HttpCallback<Object, Object> {

    private final RegisterActivity activity;

    SendCodeCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object res) {
        RegisterActivity.sendVerifyCode(activity);
    }

    @Override
    public void onFailure(Throwable error, String content) {
        activity.hideProgressDialog();
        RegisterActivity.onCheckPhoneError(activity, error);
    }
}
