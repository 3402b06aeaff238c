package com.elbevio.jazhanghui.activity;

import android.os.Bundle;

/**
 * 业务页的入学测试入口：标题栏加返回，内容由服务端页面提供（本树没有它的页面地址）
 */
public class AdmissionTestActivity extends BaseFragActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_legacy_entry);
		setTitleText("入学测试");
	}
}
