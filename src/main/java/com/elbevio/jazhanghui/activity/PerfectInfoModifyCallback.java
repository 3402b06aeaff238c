package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.httpTask.XesHttpException;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

/**
 * 完善信息提交的结果：成功提示并带RESULT_OK关闭本页；失败显示服务器的说明
 */
class PerfectInfoModifyCallback extends HttpCallback<Object, Object> {

    private final PerfectUserInfoActivity activity;

    PerfectInfoModifyCallback(PerfectUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object res) {
        activity.loadingDialog.dismiss();
        DialogUtils.showToast(activity, "信息已保存");
        activity.setResult(PerfectUserInfoActivity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFailure(Throwable error, String content) {
        activity.loadingDialog.dismiss();
        String msg = error instanceof XesHttpException ? error.getMessage() : null;
        DialogUtils.showToast(activity, StringUtil.isNullOrEmpty(msg) ? "系统开小差,请稍后再试" : msg);
    }
}
