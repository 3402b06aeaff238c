package com.elbevio.jazhanghui.activity;

/**
 * 注册页验证码按钮的倒计时：每秒减一并显示剩余秒数，到零或停止计数后恢复按钮
 */
class CountdownRunnable implements Runnable {

    private final RegisterActivity activity;

    CountdownRunnable(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isCounting && activity.countdownSeconds > 0) {
            activity.getMsgCodeView.setEnabled(false);
            activity.getMsgCodeView.setText(activity.countdownSeconds + "秒后重新获取");
            activity.countdownSeconds--;
            activity.handler.postDelayed(this, 1000);
        } else {
            RegisterActivity.stopCounting(activity);
            activity.getMsgCodeView.setText("获取验证码");
            activity.getMsgCodeView.setEnabled(true);
        }
    }
}
