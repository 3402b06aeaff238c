package com.elbevio.jazhanghui.activity;

import android.os.Bundle;

/**
 * 业务页的服务中心入口：标题栏加返回（服务中心的地图详情是mvp/servicecenter里的页面）
 */
public class ServiceCenterNativeActivity extends BaseFragActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_legacy_entry);
		setTitleText("服务中心");
	}
}
