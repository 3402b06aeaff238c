/*
 * Forwards each broadcast it receives to the listener given at construction, passing along the
 * intent's "user_id" string extra.
 */
package com.elbevio.jazhanghui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LetterCountReceiver extends BroadcastReceiver {

    public interface OnMsgCountChangeListener {
        public void onMsgCountChange(String userId);
    }

    private final OnMsgCountChangeListener listener;

    public LetterCountReceiver(OnMsgCountChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Stays empty only when the intent is null; a present intent without that extra yields
        // null instead.
        String userId = "";
        if (intent != null) {
            userId = intent.getStringExtra("user_id");
        }
        if (listener != null) {
            listener.onMsgCountChange(userId);
        }
    }
}
