/*
 * Turns a pushed payload into a status-bar notification. analyticalJson shows the raw string under
 * a fixed title and always uses the launch mode, so a tap opens SplashActivity. alarmNotif builds
 * the notification, picks the tap Intent from the flag, and posts under the id shared in
 * CommonUtil.REQUESTCODE. When CommonUtil.IS_NUME is true it increments that id first, so each
 * notice gets its own slot.
 */
package com.elbevio.jazhanghui.getui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.SplashActivity;
import com.elbevio.jazhanghui.utils.CommonUtils;

/**
 * 
 * 通知解析者, 拿到推送内容后调用 alarmNotif() 显示通知
 * 
 */
public class GeTuiParser {
	/**
	 * Flag values that choose the tap action in alarmNotif.
	 */
	private final int OPEN_HTTP = 3;
	private final int TO_ACTIVTY = 2;
	private final int START_MAIN = 1;
	private final int NO_OPEN = 0;
	private final String GETUI_TITLE = "示例应用";
	private final String http = "http://www.baidu.com";

	private final Context context;

	public GeTuiParser(Context context) {
		this.context = context;
	}

	// 将推送内容直接作为通知文本显示
	public void analyticalJson(String string) {
		// The payload is not parsed; it is logged and passed whole as the notification text.
		CommonUtils.log("GeTuiParser", "json内容是:   " + string);
		alarmNotif(context, GETUI_TITLE, string, START_MAIN);
	}

	/**
	 * 拉取状态栏消息.
	 * 
	 * @param context
	 *            上下文
	 * @param title
	 *            消息标题
	 * @param text
	 *            消息详细内容
	 * @param flag
	 *            点击通知后的跳转方式
	 */
	@SuppressWarnings("deprecation")
	private void alarmNotif(Context context, String title, String text,
			int flag) {

		NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		Notification notif = new Notification(R.drawable.ic_launcher, title,
				System.currentTimeMillis());
		// 设置标志
		notif.flags = Notification.FLAG_AUTO_CANCEL;

		notif.defaults = Notification.DEFAULT_VIBRATE | Notification.DEFAULT_SOUND;

		Intent intent = null;
		// TO_ACTIVTY and unknown flags leave intent null, so no notification is posted. NO_OPEN
		// uses an empty Intent so the notice is still shown.
		switch (flag) {
		case NO_OPEN:

			intent = new Intent();

			break;
		case START_MAIN:
			intent = new Intent("android.intent.action.MAIN");
			intent.addCategory("android.intent.category.LAUNCHER");
			intent.setClass(context, SplashActivity.class);
			// NEW_TASK is needed because the context may not be an Activity; RESET_TASK_IF_NEEDED
			// brings an existing task forward, as a launcher tap would.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			break;
		case TO_ACTIVTY:

			break;
		case OPEN_HTTP:
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(http));

			break;

		default:
			CommonUtils.log("GeTuiParser", "错误： flag 定位错误");
			break;
		}

		if (intent == null) {
			CommonUtils.log("GeTuiParser", "错误： Intent 为null");
		} else {
			// Request code 0 with FLAG_UPDATE_CURRENT makes matching intents share one
			// PendingIntent, which is updated in place.
			PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
					intent, PendingIntent.FLAG_UPDATE_CURRENT);
			// 设置事件信息
			notif.setLatestEventInfo(context, title, text, pendingIntent);
			// With IS_NUME false every notice uses id 0 and replaces the last one; when it is true
			// the first notice posts as 1.
			if (CommonUtil.IS_NUME) {
				CommonUtil.REQUESTCODE++;
			}
			// 发送状态栏消息
			nm.notify(CommonUtil.REQUESTCODE, notif);
		}

	}
}
