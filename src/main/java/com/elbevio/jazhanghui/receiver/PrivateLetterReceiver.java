/*
 * Forwards broadcasts whose action is "receiveletter" to the Handler given at construction, as a
 * message with what 201 and the "news" extra as obj. Any other action is ignored.
 */
package com.elbevio.jazhanghui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

// 私信接收处理
public class PrivateLetterReceiver extends BroadcastReceiver {

	private Handler handler;

	public PrivateLetterReceiver(Handler handler) {
		this.handler = handler;
	}

	/**
	 * This constructor leaves handler null, so onReceive ignores every broadcast.
	 */
	public PrivateLetterReceiver() {
		super();
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();// 获得Action
		if ("receiveletter".equals(action)
				&& handler != null) {
			// 接收教师发来的私信
			Message msg = handler.obtainMessage();
			msg.what = 201;
			msg.obj = intent.getSerializableExtra("news");
			handler.sendMessage(msg);
		}
	}
}
