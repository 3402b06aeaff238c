// Stand-in for the helper layer ("applib") that came with the Easemob 2.x chat SDK, which no
// registry serves: settings, notifications and the session around the local chat stand-in.
package com.easemob.applib.model;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;

import com.easemob.chat.EMMessage;

/** Tells the user of new messages: a notification built from the app's provider, or a buzz. */
public class HXNotifier {
    private static final int NOTIFY_ID = 341;

    /** Text, icon and screen of the notification of a message. */
    public interface HXNotificationInfoProvider {
        String getDisplayedText(EMMessage message);

        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        String getTitle(EMMessage message);

        int getSmallIcon(EMMessage message);

        Intent getLaunchIntent(EMMessage message);
    }

    private Context appContext;
    private HXNotificationInfoProvider provider;
    private int messageNum;

    public HXNotifier init(Context context) {
        appContext = context.getApplicationContext();
        return this;
    }

    public void setNotificationInfoProvider(HXNotificationInfoProvider provider) {
        this.provider = provider;
    }

    public synchronized void onNewMsg(EMMessage message) {
        if (appContext == null || provider == null) {
            return;
        }
        messageNum++;
        String ticker = provider.getDisplayedText(message);
        Intent intent = provider.getLaunchIntent(message);
        PendingIntent pending = PendingIntent.getActivity(appContext, NOTIFY_ID, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(appContext)
                .setSmallIcon(provider.getSmallIcon(message))
                .setTicker(ticker)
                .setContentTitle(provider.getTitle(message))
                .setContentText(provider.getLatestText(message, 1, messageNum))
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build();
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NOTIFY_ID, notification);
        viberateAndPlayTone(message);
    }

    public void viberateAndPlayTone(EMMessage message) {
        if (appContext == null) {
            return;
        }
        Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
        }
    }
}
