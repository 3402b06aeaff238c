package com.elbevio.haibianonline.activity.course;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.elbevio.haibianonline.activity.SeaBaseActivity;
import com.elbevio.haibianonline.fragment.TabCourseCenterFragment;
import com.elbevio.jazhanghui.activity.R;

/**
 * 海边在线的课程中心：业务页取到海边令牌（HBTokenUtil）后打开；页面是课程中心的 TabCourseCenterFragment（自带返回）
 */
public class CourseCenterActivity extends SeaBaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout container = new FrameLayout(this);
		container.setId(R.id.fragment_container);
		setContentView(container);
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(R.id.fragment_container, new TabCourseCenterFragment())
					.commit();
		}
	}
}
