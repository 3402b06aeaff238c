package com.elbevio.jazhanghui.activity;

import com.elbevio.jazhanghui.dto.City;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.util.ArrayList;

/**
 * 注册前取开通城市的列表：取到后打开注册页（列表为空时不打开），失败时提示
 */
class RegisterCityListCallback extends TaskCallback<ArrayList<City>, Object> {

    private final LoginActivity activity;

    RegisterCityListCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ArrayList<City> list) {
        activity.progressDialog.dismiss();
        LoginActivity.openRegister(activity, list);
    }

    @Override
    public void onFailure(Throwable error, String content) {
        activity.progressDialog.dismiss();
        CommonUtils.myToast(activity, "获取城市列表失败，请稍后再试");
    }
}
