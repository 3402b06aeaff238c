/*
 * Forwards every broadcast it receives to the Handler given at construction, as an empty message
 * with what 21001. A null handler means the broadcast is ignored.
 */
package com.elbevio.jazhanghui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * 响应闹钟Action的广播
 * 
 */
public class AlarmSecondReceiver extends BroadcastReceiver {

	public Handler handler;

	public AlarmSecondReceiver(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (handler != null)
			handler.sendEmptyMessage(21001);
	}

}
