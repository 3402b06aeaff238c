package com.elbevio.jazhanghui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

/**
 * 个人资料页收到资料加载的结果：11000成功，按本地的用户信息重画；11001失败，提示；两种都收起下拉
 */
class UserInfoHandler extends Handler {

    private final IMToUserInfoActivity activity;

    UserInfoHandler(IMToUserInfoActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (activity.isFinishing()) {
            return;
        }
        if (msg.what == 11000) {
            activity.scrollView.onRefreshComplete();
            activity.refreshUserInfo();
        } else if (msg.what == 11001) {
            activity.scrollView.onRefreshComplete();
            Toast.makeText(activity, "获取个人信息失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }
    }
}
