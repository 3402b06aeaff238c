package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.beans.Grade;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.DialogUtils;

import java.util.ArrayList;

/**
 * 完善信息页取到年级列表：填入选项并弹出年级选择框；列表为空或失败时提示
 */
class PerfectInfoGradeListCallback extends TaskCallback<ArrayList<Grade>, Object> {

    private final PerfectUserInfoActivity activity;

    PerfectInfoGradeListCallback(PerfectUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ArrayList<Grade> list) {
        activity.loadingDialog.dismiss();
        if (list == null || list.isEmpty()) {
            DialogUtils.showToast(activity, "暂无可选的年级");
            return;
        }
        PerfectUserInfoActivity.fillGradeItems(activity, list);
        activity.showGradeSelector();
    }

    @Override
    public void onFailure(Throwable error, String content) {
        activity.loadingDialog.dismiss();
        DialogUtils.showToast(activity, "系统开小差,请稍后再试");
    }
}
