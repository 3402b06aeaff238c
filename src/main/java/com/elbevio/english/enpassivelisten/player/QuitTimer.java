/*
 * Singleton countdown that ticks once per second on the main looper and stops playback when it
 * reaches zero. init must run before start or stop, because the handler is created there. start
 * cancels any running countdown and then posts the runnable. Each run subtracts a second and then
 * either reports the remainder to the listener and reposts itself, or, at zero, sends the timer
 * stop action to PlayController and notifies the listener.
 */
package com.elbevio.english.enpassivelisten.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 播放计时器
 */

public class QuitTimer {
    private Runnable mQuitRunnable = new Runnable() {

        @Override
        public void run() {
            // start adds an extra second because the first run happens at once and subtracts one.
            // For example, start(60000) stores 61000, the first tick reports 60000, and the 61st
            // run, 60 seconds later, reaches 0 and stops playback.
            timerRemain -= 1000;
            if (timerRemain > 0) {
                if(listener != null){
                    listener.onTimer(timerRemain);
                }

                handler.postDelayed(this, 1000);
            } else {
                PlayController.get().stopPlay("com.elbevio.quadelix.english.time.ACTION_STOP");
                if (listener != null) {
                    listener.quitStop();
                }

            }
        }

    };
    private Context context;

    private OnTimerListener listener;
    private Handler         handler;
    private long            timerRemain;

    private static class SingletonHolder {
        private static final QuitTimer sInstance = new QuitTimer();
    }

    public static QuitTimer get() {
        return SingletonHolder.sInstance;
    }

    private QuitTimer() {

    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
    }

    public void setOnTimerListener(OnTimerListener listener) {
        this.listener = listener;
    }

    public void start(long milliseconds) {
        stop();

        if (milliseconds > 0) {
            timerRemain = milliseconds + 1000;//多加一秒，首次执行会先减去一秒
            handler.post(mQuitRunnable);
        } else {
            // A zero or negative duration only cancels the countdown and reports 0. Playback is
            // not stopped.
            timerRemain = 0;
            if (listener != null) {
                listener.onTimer(0);
            }
        }
    }

    public void stop() {
        handler.removeCallbacks(mQuitRunnable);
    }

    public interface OnTimerListener {
        void onTimer(long remain);

        void quitStop();
    }


}
