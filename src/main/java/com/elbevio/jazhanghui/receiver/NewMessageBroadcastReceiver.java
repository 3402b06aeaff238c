/*
 * On a new-message broadcast, looks up the message by its "msgid" extra and passes it to the
 * callback given at construction. With a null callback nothing is delivered.
 */
package com.elbevio.jazhanghui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;

/**
 * 新消息监听
 * 
 */
public class NewMessageBroadcastReceiver extends BroadcastReceiver {

    public interface NewMessageCallback {
        void onNewMessage(EMMessage message);
    }

    private final NewMessageCallback listener;

    public NewMessageBroadcastReceiver(NewMessageCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String msgid = intent.getStringExtra("msgid");
        // The intent carries only the id, so the message is fetched from the EMChatManager
        // singleton. The lookup runs even when no listener is set.
        EMMessage message = EMChatManager.getInstance().getMessage(msgid);
        if (listener != null) {
            listener.onNewMessage(message);
        }
    }
}
