package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.utils.DialogUtils;

/**
 * 完善信息页验证码发出：成功提示；失败停下倒计时并提示
 */
class PerfectInfoSendVerifyCodeCallback extends HttpCallback<Object, Object> {

    private final PerfectUserInfoActivity activity;

    PerfectInfoSendVerifyCodeCallback(PerfectUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object res) {
        DialogUtils.showToast(activity, "验证码已发送，请注意查收");
    }

    @Override
    public void onFailure(Throwable error, String content) {
        PerfectUserInfoActivity.stopCountdown(activity);
        DialogUtils.showToast(activity, "验证码发送失败，请稍后再试");
    }
}
