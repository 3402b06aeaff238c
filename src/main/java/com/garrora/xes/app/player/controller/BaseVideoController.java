package com.garrora.xes.app.player.controller;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garrora.xes.app.player.listener.OnPlayerMuteStateListener;
import com.garrora.xes.app.player.util.WindowUtil;
import com.garrora.xes.app.player.widget.StatusView;

import java.util.Formatter;
import java.util.Locale;

/**
 * The controls laid over a video view. The view hands it its MediaPlayerControl and tells it each
 * play state (setPlayState) and window state (setPlayerState); subclasses draw their controls from
 * getLayoutId (0: none) and refresh the time in setProgress, which mShowProgress repeats while
 * playing. show/hide toggle the controls; mFadeOut hides them after sDefaultTimeout ms.
 */
public abstract class BaseVideoController extends FrameLayout implements OnPlayerMuteStateListener {
    protected Context mContext;
    protected View controllerView;
    protected MediaPlayerControl mediaPlayer;
    protected boolean mShowing;
    protected boolean isLocked;
    protected int currentPlayState;
    protected int playerState = 10;
    protected int sDefaultTimeout = 4000;
    protected StatusView mStatusView;
    protected boolean wifiOr4gDialogIsShowing;

    protected Runnable mFadeOut = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    protected Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            int pos = setProgress();
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                postDelayed(mShowProgress, 1000 - (pos % 1000));
            }
        }
    };

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mStatusView = new StatusView(context);
        initView();
    }

    /** The layout of the controls; 0 for none. */
    protected abstract int getLayoutId();

    protected void initView() {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            controllerView = LayoutInflater.from(getContext()).inflate(layoutId, this);
        }
        setClickable(true);
        setFocusable(true);
    }

    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /** The video's play state changed (see OnVideoViewStateChangeListener for the values). */
    public void setPlayState(int playState) {
        currentPlayState = playState;
    }

    /** The video's window state changed: 10 normal, 11 full screen, 12 tiny window. */
    public void setPlayerState(int playerState) {
        this.playerState = playerState;
    }

    public void show() {
        mShowing = true;
    }

    public void hide() {
        mShowing = false;
    }

    /** Refreshes the shown time and progress; returns the position reached, in ms. */
    protected int setProgress() {
        return 0;
    }

    /** Shows the layer asking before playing over mobile data. */
    public void showStatusView() {
    }

    public void hideStatusView() {
        removeView(mStatusView);
    }

    /** Back was pressed; true when the controller took it (e.g. left full screen). */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onMuteState(boolean muteState) {
    }

    protected void doPauseResume() {
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        } else {
            mediaPlayer.start();
        }
    }

    protected void doStartStopFullScreen() {
        if (mediaPlayer == null) {
            return;
        }
        Activity activity = WindowUtil.scanForActivity(getContext());
        if (mediaPlayer.isFullScreen()) {
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            mediaPlayer.stopFullScreen();
        } else {
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            mediaPlayer.startFullScreen();
        }
    }

    /**
     * "mm:ss"; from an hour on "h:mm:ss" with showHour, else the minutes run on ("75:10").
     */
    protected String stringForTime(int timeMs, boolean showHour) {
        int totalSeconds = Math.max(0, timeMs) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        Formatter formatter = new Formatter(new StringBuilder(), Locale.getDefault());
        if (hours > 0) {
            if (showHour) {
                return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
            }
            return formatter.format("%02d:%02d", totalSeconds / 60, seconds).toString();
        }
        return formatter.format("%02d:%02d", minutes, seconds).toString();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(mShowProgress);
        removeCallbacks(mFadeOut);
    }
}
