package com.elbevio.jazhanghui.activity;

import android.content.Intent;

import com.elbevio.jazhanghui.dto.AreaItem;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.xesspeiyou.activity.FindStuAccountActivity;

import java.util.ArrayList;

/**
 * 登录页“找回账号”：取到分校列表后打开找回账号页，失败时提示
 */
class FindAccountCallback extends TaskCallback<ArrayList<AreaItem>, Object> {

    private final LoginActivity activity;

    FindAccountCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ArrayList<AreaItem> list) {
        activity.progressDialog.dismiss();
        Intent intent = new Intent(activity, FindStuAccountActivity.class);
        intent.putParcelableArrayListExtra("citylist", list == null ? new ArrayList<AreaItem>() : list);
        activity.startActivity(intent);
    }

    @Override
    public void onFailure(Throwable error, String content) {
        activity.progressDialog.dismiss();
        CommonUtils.myToast(activity, "系统开小差，请稍后再试");
    }
}
