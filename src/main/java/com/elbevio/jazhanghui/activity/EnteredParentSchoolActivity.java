package com.elbevio.jazhanghui.activity;

import android.os.Bundle;

/**
 * 业务页的家长学校入口：标题栏加返回（本树没有它的内容来源）
 */
public class EnteredParentSchoolActivity extends BaseFragActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_legacy_entry);
		setTitleText("家长学校");
	}
}
