package com.elbevio.jazhanghui.activity;

import android.os.Bundle;

/**
 * 业务页打开合作方应用（mobi、爱智康、留学）的统一入口：TAL_UNIFIED_APPID说明打开哪一个，标题栏显示它
 */
public class TalUnifiedActivity extends BaseFragActivity {

	/** 合作方应用的编号，取值见LogConfig的*_APP_ID */
	public static final String EXTRA_APP_ID = "TAL_UNIFIED_APPID";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_legacy_entry);
		String appId = getIntent().getStringExtra(EXTRA_APP_ID);
		setTitleText(appId == null ? "" : appId);
	}
}
