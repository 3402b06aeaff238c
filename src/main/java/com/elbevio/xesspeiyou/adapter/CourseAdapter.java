package com.elbevio.xesspeiyou.adapter;

import android.content.Context;

import com.elbevio.xesspeiyou.entity.CourseInfo;

import java.util.List;

/**
 * 班级详情页的课次格子，即从班级详情调用（fromFlag 0）的 CourseInfoAdapter
 */
public class CourseAdapter extends CourseInfoAdapter {

	public CourseAdapter(Context context, List<CourseInfo> courseList) {
		super(context, 0, courseList, 0);
	}
}
