package com.elbevio.jazhanghui.activity;

/**
 * 转班：业务页打开的入口，就是按班级转班的列表页ShiftUnitActivity；转班成功后目标列表带着刷新的意图回到这里
 */
public class TransferClassActivity extends ShiftUnitActivity {
	public static final String EXTRA_TRANSFER_SUCCESS = "transfer_success";
}
