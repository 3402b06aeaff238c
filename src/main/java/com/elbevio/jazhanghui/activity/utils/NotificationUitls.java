/*
 * Holds route URI constants for several pages, a notification id counter starting at 1, and a
 * lazily created background Handler. getCreateHandler builds one HandlerThread at foreground
 * priority on first use and hands back the same Handler on every later call, guarded by sLock so
 * concurrent first calls cannot start two threads.
 */
package com.elbevio.jazhanghui.activity.utils;

import android.app.NotificationManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import java.util.concurrent.atomic.AtomicInteger;

public class NotificationUitls {
    private static Handler notificationCreateHandler;

    private static final Object sLock = new Object();
    public static final String IMMERSIVE_LISTEN_PAGE = "talxesapp://QuadeLix/ImmersiveListenPage";
    //语音评测
    public static final String VOICE_EVALUATION_PAGE = "talxesapp://QuadeLix/VoiceEvaluationPage";
    public static final String TEACHER_APPRAISEVC = "talxesapp://Business/XesAppAppraiseTeacherVC";
    public static final String TEACHER_VENUE_APPRAISEVC = "talxesapp://Business/XesAppCourseAppraiseVC";
    public static final String VENUE_APPRAISEVC = "talxesapp://Business/XesAppAppraiseVenueVC";
    public static final String CHANGE_TEACHER_APPRAISEVC = "talxesapp://Business/XesAppChangeTeacherAppraiseVC";
    private NotificationManager notificationManager;

    /**
     * Static and atomic, so ids drawn from it are shared across all instances and threads.
     */
    private static AtomicInteger notifacationId = new AtomicInteger(1);
    private boolean isNeedGetTitleFromIMMessagePayLoad = true;

    private static Handler getCreateHandler() {
        synchronized (sLock) {
            // The null check sits inside the lock, so only the first caller creates and starts the
            // thread.
            if (notificationCreateHandler == null) {
                HandlerThread thread = new HandlerThread("notification-create-thread", Process.THREAD_PRIORITY_FOREGROUND);
                thread.start();
                // The thread is started before getLooper is read so the Handler is bound to that
                // thread's looper.
                notificationCreateHandler = new Handler(thread.getLooper());
            }
            return notificationCreateHandler;
        }
    }


}
