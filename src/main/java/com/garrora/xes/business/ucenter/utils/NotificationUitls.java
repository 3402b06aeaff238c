/*
 * Cancels every notification this app has posted via NotificationManager. A null context is
 * ignored.
 */
package com.garrora.xes.business.ucenter.utils;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationUitls {

    /**
     * 取消通知
     */
    public static void cancleAllNotifacation(Context context) {
        if (context == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

}
