package com.elbevio.xesspeiyou.activity;

/**
 * 找回学员账号页验证码按钮的倒计时：每秒减一并显示剩余秒数，到零或停止计数后恢复按钮
 */
class CountdownRunnable implements Runnable {

	private final FindStuAccountActivity activity;

	CountdownRunnable(FindStuAccountActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.isFinishing()) {
			return;
		}
		if (activity.counting && activity.countdownSeconds > 0) {
			activity.getCodeButton.setEnabled(false);
			activity.getCodeButton.setText(activity.countdownSeconds + "秒后重新获取");
			activity.countdownSeconds--;
			activity.handler.postDelayed(this, 1000);
		} else {
			FindStuAccountActivity.stopCounting(activity);
			activity.getCodeButton.setText("获取验证码");
			activity.getCodeButton.setEnabled(true);
		}
	}
}
