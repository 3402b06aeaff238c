package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.dto.City;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.DialogUtils;

import java.util.ArrayList;

/**
 * 完善信息页取到城市列表：填入选项并弹出城市选择框；列表为空或失败时提示
 */
class PerfectInfoCityListCallback extends TaskCallback<ArrayList<City>, Object> {

    private final PerfectUserInfoActivity activity;

    PerfectInfoCityListCallback(PerfectUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ArrayList<City> list) {
        activity.loadingDialog.dismiss();
        if (list == null || list.isEmpty()) {
            DialogUtils.showToast(activity, "暂无可选的城市");
            return;
        }
        PerfectUserInfoActivity.fillCityItems(activity, list);
        activity.showCitySelector();
    }

    @Override
    public void onFailure(Throwable error, String content) {
        activity.loadingDialog.dismiss();
        DialogUtils.showToast(activity, "系统开小差,请稍后再试");
    }
}
