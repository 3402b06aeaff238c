package com.elbevio.app.hd.basecommon.util.time;

/** 时间统计配置类 用来区分不同的统计项目*/
public final class TimeMonitorConfig {

	/**
	 * 应用启动统计ID
	 */
	public static final int TIME_MONITOR_ID_APPLICATION_START = 1;
}
