package com.garrora.mediasdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Listens for the screen going on and off and the user unlocking it, and tells its handler.
 */
public class ScreenStateListener {

    public interface EventHandler {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }

    private final Context mContext;
    private EventHandler mEventHandler;
    private boolean mListening;

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            EventHandler handler = mEventHandler;
            if (handler == null || intent == null) {
                return;
            }
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                handler.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                handler.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                handler.onUserPresent();
            }
        }
    };

    public ScreenStateListener(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setEventHandler(EventHandler handler) {
        mEventHandler = handler;
    }

    public void startListen() {
        if (mListening) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        mContext.registerReceiver(mReceiver, filter);
        mListening = true;
    }

    public void stopListen() {
        if (mListening) {
            mContext.unregisterReceiver(mReceiver);
            mListening = false;
        }
    }
}
