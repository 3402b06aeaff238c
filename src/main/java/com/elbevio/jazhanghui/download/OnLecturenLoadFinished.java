/*
 * Once a file load completes, sends an app-wide broadcast with action "action_lecture_readed"
 * whose "id" extra carries the message id given at construction.
 */
package com.elbevio.jazhanghui.download;

import android.content.Intent;

import com.elbevio.jazhanghui.activity.JzhApplication;

public class OnLecturenLoadFinished extends OnLoadFileFinished {

	private static final long serialVersionUID = 1L;

	private final String msgId;

	public OnLecturenLoadFinished(String msgId) {
		this.msgId = msgId;
	}

	@Override
	public void onLoadFileFinished() {
		Intent intent = new Intent();
		intent.setAction("action_lecture_readed");
		intent.putExtra("id", msgId);
		JzhApplication.context.sendBroadcast(intent);
	}

}
