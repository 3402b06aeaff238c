package com.elbevio.jazhanghui.activity;

import android.view.View;

import com.elbevio.jazhanghui.fragment.LessonRecommandFragment;

/**
 * 支付成功页的推荐课程：没有推荐时收起推荐区
 */
class OrderSuccessRecommendCallback implements LessonRecommandFragment.RecommandCallback {

	private final OrderInfoSuccessActivity activity;

	OrderSuccessRecommendCallback(OrderInfoSuccessActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRecommandLoaded(int count) {
		View layout = activity.findViewById(R.id.lesson_recommand_layout);
		if (layout != null) {
			layout.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
		}
	}
}
