package com.elbevio.jazhanghui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 首页收到消息服务登录成功：刷新“消息”上的未读数
 */
class LoginSuccessReceiver extends BroadcastReceiver {

    private final IndexActivity activity;

    LoginSuccessReceiver(IndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.refreshUnreadPrompt();
    }
}
