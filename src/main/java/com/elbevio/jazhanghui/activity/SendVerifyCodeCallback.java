package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;

/**
 * 注册页验证码发出：成功提示已发送；失败停下倒计时并按错误码提示
 */
class SendVerifyCodeCallback extends HttpCallback<Object, Object> {

    private final RegisterActivity activity;

    SendVerifyCodeCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object res) {
        CommonUtils.showMyToast(activity, "验证码已发送，请注意查收");
    }

    @Override
    public void onFailure(Throwable error, String content) {
        RegisterActivity.stopCounting(activity);
        RegisterActivity.onSendCodeError(activity, error);
    }
}
