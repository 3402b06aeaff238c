package com.elbevio.jazhanghui.config;

/**
 * 统一登录页面打开合作应用时带的应用编号
 */
public class LogConfig {
	public static final String AIZHIKANG_APP_ID = "aizhikang";
	public static final String MOBI_APP_ID = "mobi";
	public static final String STUDY_ABROAD_APP_ID = "study_abroad";
}
