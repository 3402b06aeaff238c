package com.garrora.xol.newclass.miracast.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by the cast panel for hotspot and connectivity changes; each one tells the panel to
 * refresh the network it shows.
 */
public class NetworkReceiver extends BroadcastReceiver {

    private IUIUpdateListener mUIListener;

    public void setUIListener(IUIUpdateListener listener) {
        mUIListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mUIListener != null) {
            mUIListener.onNetChanged();
        }
    }
}
