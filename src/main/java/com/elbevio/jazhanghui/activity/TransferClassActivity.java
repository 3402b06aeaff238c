package com.elbevio.jazhanghui.activity;

/**
 * 转班：业务页和转班目标列表打开的转班页，就是ShiftUnitActivity；转班成功后带EXTRA_TRANSFER_SUCCESS回到这里
 */
public class TransferClassActivity extends ShiftUnitActivity {
	public static final String EXTRA_TRANSFER_SUCCESS = "transfer_success";
}
