package com.elbevio.jazhanghui.activity;

import android.graphics.Color;

/**
 * 完善信息页验证码按钮的倒计时：每秒减一，到零或停止后恢复按钮
 */
class PerfectInfoCountdownRunnable implements Runnable {

    private final PerfectUserInfoActivity activity;

    PerfectInfoCountdownRunnable(PerfectUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isCountingDown && activity.countdownSeconds > 0) {
            activity.verifyCodeBtn.setText(activity.countdownSeconds + "秒后重新获取");
            activity.countdownSeconds--;
            activity.countdownHandler.postDelayed(this, 1000);
        } else {
            PerfectUserInfoActivity.stopCountdown(activity);
            activity.verifyCodeBtn.setText("获取验证码");
            activity.verifyCodeBtn.setEnabled(true);
            activity.verifyCodeBtn.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
