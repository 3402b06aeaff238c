package com.elbevio.xesspeiyou.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 别处报名成功后，续报列表重新加载
 */
class RegistSuccessReceiver extends BroadcastReceiver {
	private final XubaoActivity activity;

	RegistSuccessReceiver(XubaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.loadClassList();
	}
}
