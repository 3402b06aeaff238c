package com.elbevio.xesspeiyou.view;

import android.content.Context;
import android.util.AttributeSet;

import com.elbevio.jazhanghui.view.ExpandGridView;

/**
 * 班级详情里的课次表格：放在滚动视图中，按全部行的高度展开
 */
public class CourseGridview extends ExpandGridView {

	public CourseGridview(Context context) {
		super(context);
	}

	public CourseGridview(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
