/*
 * Receives command-message broadcasts and hands the EMMessage from the "message" extra to the
 * callback given at construction. With a null callback nothing is delivered.
 */
package com.elbevio.jazhanghui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMMessage;

/**
 * 命令消息透传广播
 * 
 */
public class CMDMessageBroadcastReceiver extends BroadcastReceiver {
	
	public interface CmdMessageCallback {
		void onCommandMessage(EMMessage message);
	}

    private final CmdMessageCallback listener;

    public CMDMessageBroadcastReceiver(CmdMessageCallback listener) {
        this.listener = listener;
    }

	@Override
	public void onReceive(Context context, Intent intent) {
		intent.getStringExtra("msgid");
		// If the intent has no "message" extra, msg is null and the callback receives null.
		EMMessage msg = (EMMessage) intent.getParcelableExtra("message");
		if (listener != null) {
            listener.onCommandMessage(msg);
        }
	}
}
