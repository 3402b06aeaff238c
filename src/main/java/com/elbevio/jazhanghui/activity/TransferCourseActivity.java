package com.elbevio.jazhanghui.activity;

import android.os.Bundle;

/**
 * 调课：业务页和调课目标列表打开的入口（按班级调课的列表页是ShiftClassActivity，它还在等自己缺的成员）；标题栏加返回
 */
public class TransferCourseActivity extends BaseFragActivity {
	public static final String EXTRA_REGIST_ID = "regist_id";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_legacy_entry);
		setTitleText("调课");
	}
}
