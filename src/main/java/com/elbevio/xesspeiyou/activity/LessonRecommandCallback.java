package com.elbevio.xesspeiyou.activity;

import android.view.View;

import com.elbevio.jazhanghui.activity.R;

import com.elbevio.jazhanghui.fragment.LessonRecommandFragment;

/**
 * 班级详情页的推荐课程：没有推荐时收起推荐区
 */
class LessonRecommandCallback implements LessonRecommandFragment.RecommandCallback {

	private final ClassInfosActivity activity;

	LessonRecommandCallback(ClassInfosActivity activity) {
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
