package com.elbevio.haibianonline.activity.course;

import android.os.Bundle;

import com.elbevio.jazhanghui.activity.BaseFragActivity;
import com.elbevio.jazhanghui.activity.R;

/**
 * 海边在线的课程中心：业务页取到海边令牌（HBTokenUtil）后打开；标题栏加返回
 */
public class CourseCenterActivity extends BaseFragActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_legacy_entry);
		setTitleText("课程中心");
	}
}
