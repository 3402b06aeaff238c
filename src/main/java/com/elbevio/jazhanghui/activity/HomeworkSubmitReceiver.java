package com.elbevio.jazhanghui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 作业交上去了：作答页关闭
 */
class HomeworkSubmitReceiver extends BroadcastReceiver {

    private final HomeworkDetailActivity activity;

    HomeworkSubmitReceiver(HomeworkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }
}
