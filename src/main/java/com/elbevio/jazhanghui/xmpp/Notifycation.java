/*
 * Posts a single status-bar notification with the given title and body, the launcher icon, default
 * sound, vibration and lights, and auto-cancel on tap. Tapping opens ContentActivity, and the
 * intent carries a "push" extra only when type is 1.
 */
package com.elbevio.jazhanghui.xmpp;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import com.elbevio.jazhanghui.activity.ContentActivity;
import com.elbevio.xmpp.R;

public class Notifycation {
	private final Context context;
	private final String title;
	private final String body;
	private int count;
	private final int type;

	public Notifycation(Context context, String title, String body, int type) {
		super();
		this.context = context;
		this.title = title;
		this.body = body;
		this.type = type;
	}

	public void showNotifycation() {
		NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// 新建状态栏通知
		Notification mNotification = new Notification(R.drawable.ic_launcher, title, System.currentTimeMillis());
		// 设置点击之后的状态栏通知自动取消
		mNotification.flags |= Notification.FLAG_AUTO_CANCEL;
		mNotification.defaults = Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS;
		// 设置通知ledARGB的参数
		mNotification.ledARGB = Color.BLUE;

		CharSequence contentTitle = title; // 通知栏标题
		CharSequence contentText = body; // 通知栏内容

		Intent notificationIntent = new Intent(context, ContentActivity.class); // 点击该通知后要跳转的Activity
		// If ContentActivity is already in the task, the activities above it are closed and it
		// receives this intent.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		if (type == 1)
			notificationIntent.putExtra("push", "push");
		// Request code 0 and notify id 0 are fixed, so each call replaces the previous
		// notification. FLAG_UPDATE_CURRENT swaps the extras, so a type 2 call after a type 1 call
		// drops the earlier "push" extra.
		PendingIntent contentItent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		mNotification.setLatestEventInfo(context, contentTitle, contentText, contentItent);

		// 把状态栏通知添加到notifications
		notificationManager.notify(0, mNotification);
	}
}
