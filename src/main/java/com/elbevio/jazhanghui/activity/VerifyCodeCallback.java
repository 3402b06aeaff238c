package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.httpTask.HttpCallback;

/**
 * 注册页验证码核对通过后：选的城市与定位到的城市相同（或没定位到）时直接去完善信息，
 * 不同时先请用户确认城市
 */
class VerifyCodeCallback extends HttpCallback<Object, Object> {

    private final RegisterActivity activity;

    VerifyCodeCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object res) {
        activity.hideProgressDialog();
        String located = activity.selectedCityName;
        String chosen = activity.showCityView.getText().toString().trim();
        if (located == null || located.length() == 0 || located.equals(chosen)) {
            RegisterActivity.startPerfectUserInfo(activity);
        } else {
            RegisterActivity.showCityConfirmDialog(activity);
        }
    }

    @Override
    public void onFailure(Throwable error, String content) {
        activity.hideProgressDialog();
        RegisterActivity.onVerifyCodeError(activity, error);
    }
}
