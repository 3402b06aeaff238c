package com.elbevio.jazhanghui.utils;

import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.httpTask.ActionReportTask;

/**
 * 在线时长日志：登录或回到前台时记下开始时间，离开前台时把这段在线的秒数上报一次
 */
public class UpLogsHelper {

	/** 这段在线的开始时间（毫秒），0表示没有在计时 */
	public static long appOnlineStartTime;

	private static UpLogsHelper instance;

	public static synchronized UpLogsHelper getInstance() {
		if (instance == null) {
			instance = new UpLogsHelper();
		}
		return instance;
	}

	/** 上报从appOnlineStartTime到现在的在线秒数，并停止计时；没有在计时或用户无效时不报 */
	public void sendLogs() {
		long start = appOnlineStartTime;
		if (start <= 0 || !XESUserInfo.isValidData()) {
			return;
		}
		appOnlineStartTime = 0;
		long seconds = (System.currentTimeMillis() - start) / 1000;
		new ActionReportTask(JzhApplication.context, "online", String.valueOf(seconds)).send();
	}
}
