package com.garrora.xes.app.player.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Registers the player's in-app receivers; from Android 13 a runtime receiver must say whether other
 * apps may send to it, and these only listen to this app's own broadcasts.
 */
public class PlayerBroadcastRegisterCompat {

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
