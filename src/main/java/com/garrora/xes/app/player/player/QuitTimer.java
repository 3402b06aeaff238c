package com.garrora.xes.app.player.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The stop timer of the audio player: start(ms) counts down once a second (onTimer with the time
 * left); at zero the audio is paused and quitStop is told.
 */
public class QuitTimer {
    public interface OnTimerListener {
        void onTimer(long remain);

        void quitStop();
    }

    private static final QuitTimer INSTANCE = new QuitTimer();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnTimerListener listener;
    private long timerRemain;

    private final Runnable quitRunnable = new Runnable() {
        @Override
        public void run() {
            timerRemain -= 1000;
            if (timerRemain > 0) {
                if (listener != null) {
                    listener.onTimer(timerRemain);
                }
                handler.postDelayed(this, 1000);
            } else {
                timerRemain = 0;
                PlayerManager.getInstance().pauseAudio();
                if (listener != null) {
                    listener.quitStop();
                }
            }
        }
    };

    public static QuitTimer get() {
        return INSTANCE;
    }

    private QuitTimer() {
    }

    public void init(Context context) {
        PlayerManager.getInstance().init(context);
    }

    public void setOnTimerListener(OnTimerListener listener) {
        this.listener = listener;
    }

    public void start(long milliseconds) {
        stop();
        if (milliseconds > 0) {
            timerRemain = milliseconds + 1000;
            handler.post(quitRunnable);
        } else {
            timerRemain = 0;
            if (listener != null) {
                listener.onTimer(0);
            }
        }
    }

    public void stop() {
        handler.removeCallbacks(quitRunnable);
    }
}
