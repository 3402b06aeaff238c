package com.elbevio.xesspeiyou.activity;

/**
 * 验证码按钮的倒计时：每秒减一，显示剩余秒数；到0时按钮恢复可点
 */
class countdownRunnable implements Runnable {
	private final RefundActivity activity;

	countdownRunnable(RefundActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.isFinishing()) {
			return;
		}
		if (activity.countdown > 0) {
			activity.msgCodeButton.setText(activity.countdown + "秒后重新获取");
			activity.countdown--;
			activity.msgCodeButton.postDelayed(this, 1000);
		} else {
			activity.msgCodeButton.setText("获取验证码");
			activity.msgCodeButton.setEnabled(true);
		}
	}
}
