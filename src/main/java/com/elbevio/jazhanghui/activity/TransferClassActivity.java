package com.elbevio.jazhanghui.activity;

import android.os.Bundle;

/**
 * 转班：业务页和转班目标列表打开的入口（按班级转班的列表页是ShiftUnitActivity，它还在等自己缺的成员）；标题栏加返回
 */
public class TransferClassActivity extends BaseFragActivity {
	public static final String EXTRA_TRANSFER_SUCCESS = "transfer_success";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_legacy_entry);
		setTitleText("转班");
	}
}
