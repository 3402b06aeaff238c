package com.elbevio.jazhanghui.activity;

/**
 * 调课：业务页打开的入口，就是按班级调课的列表页ShiftClassActivity；调课成功后目标列表带着刷新的意图回到这里
 */
public class TransferCourseActivity extends ShiftClassActivity {
	public static final String EXTRA_REGIST_ID = "regist_id";
}
