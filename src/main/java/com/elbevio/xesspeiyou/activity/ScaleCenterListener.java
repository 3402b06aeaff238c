package com.elbevio.xesspeiyou.activity;

import android.view.View;
import android.view.animation.Animation;

/**
 * 返回换班后的遮罩动画：开始时显示遮罩，结束后收起
 */
class ScaleCenterListener implements Animation.AnimationListener {
	private final XubaoActivity activity;

	ScaleCenterListener(XubaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationStart(Animation animation) {
		activity.backView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onAnimationEnd(Animation animation) {
		activity.backView.clearAnimation();
		activity.backView.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}
}
