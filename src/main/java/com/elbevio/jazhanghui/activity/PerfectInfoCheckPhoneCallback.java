package com.elbevio.jazhanghui.activity;

import android.graphics.Color;

import com.elbevio.jazhanghui.httpTask.HttpCallback;

/**
 * 完善信息页：手机号可用时开始倒计时并发绑定验证码；不可用时恢复按钮并标出错误
 */
class PerfectInfoCheckPhoneCallback extends HttpCallback<Object, Object> {

    private final PerfectUserInfoActivity activity;
    private final String phone;

    PerfectInfoCheckPhoneCallback(PerfectUserInfoActivity activity, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onSuccess(Object res) {
        PerfectUserInfoActivity.startCountdown(activity);
        PerfectUserInfoActivity.sendVerifyCode(activity, phone);
    }

    @Override
    public void onFailure(Throwable error, String content) {
        activity.verifyCodeBtn.setEnabled(true);
        activity.verifyCodeBtn.setBackgroundColor(Color.TRANSPARENT);
        activity.showInputError(activity.telError, "该手机号码已被使用，请更换一个试试");
    }
}
