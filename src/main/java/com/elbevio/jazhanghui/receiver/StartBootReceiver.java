/*
 * After a start broadcast, re-registers the saved alarms that still lie in the future. The keys
 * come from AlarmUtils.getAllAlarm, and each value is read from the "AlarmTime" preferences as
 * "time#text".
 */
package com.elbevio.jazhanghui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.elbevio.jazhanghui.utils.AlarmUtils;

import java.util.List;

/**
 * 设置开机启动广播接收器，重新将未启动的闹钟服务启动以达到开机启动
 * 
 */
public class StartBootReceiver extends BroadcastReceiver {
	private SharedPreferences alarmPrefs;

	@Override
	public void onReceive(Context context, Intent intent) {
		alarmPrefs = context.getSharedPreferences("AlarmTime",
				Context.MODE_PRIVATE);
		AlarmUtils alarmUtils = new AlarmUtils(context);

		List<String> contentList = alarmUtils.getAllAlarm();
		if (contentList != null) {
			for (String key : contentList) {
				// 2.启动面板中保存的闹钟
				String content = alarmPrefs.getString(key,
						"0#\u9519\u8bef\uff0c\u4eceSP\u4e2d\u83b7\u53d6\u4e0d\u5230\u540d\u79f0");
				// content_str[0] is the alarm time in epoch milliseconds and content_str[1] is the
				// text, e.g. "1700000000000#text".
				String[] content_str = content.split("#");
				// 3.设置闹钟,时间要为将来的时间
				long alarmTime = Long.valueOf(content_str[0]);
				if (alarmTime >= System.currentTimeMillis()) {
					// The preference key doubles as the request code. A non-numeric key makes
					// Integer.valueOf throw.
					int requestCode = Integer.valueOf(key);
					alarmUtils.startAlarm4Receiver(alarmTime, requestCode,
							content_str[1]);
				}
			}
		}
	}
}
