package com.elbevio.jazhanghui.activity;

/**
 * 调课：业务页和调课目标列表打开的调课页，就是按班级选课次调课的ShiftClassActivity；
 * EXTRA_REGIST_ID带回刚调过课的报名
 */
public class TransferCourseActivity extends ShiftClassActivity {
	public static final String EXTRA_REGIST_ID = "regist_id";
}
