/*
 * A TextView that shows a seconds value as minutes and seconds and steps it once a second. It
 * counts up when initialised with 0 and counts down otherwise. start, stop, window visibility and
 * setGoOnRunning all feed updateRunning, which starts or cancels a self-reposting tick Runnable.
 * Each tick goes through updateText, which changes mNextTime and re-renders it. A countdown that
 * reaches zero stops the timer, clears goOnRunning and notifies the TimeRunOut listener.
 */
package com.elbevio.quadelix.bcmpt.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class TimerView extends TextView {

    private SimpleDateFormat mTimeFormat;
    /**
     * mTime holds the value passed to initTime and picks the direction; mNextTime is the value
     * shown, in seconds.
     */
    private long mTime, mNextTime;
    private boolean mRunning, mStarted = false, isVisible;
    private boolean goOnRunning;
    private TimeRunOut timeRunOut;
    private boolean mCustomTimeFormat;

    public TimerView(Context context) {
        this(context, null);
    }

    public TimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public TimerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        mTimeFormat = new SimpleDateFormat(
                "mm:ss", Locale.CHINA);
    }

    /*
     * 初始化数据
     * */
    public void initTime(long time) {
        mNextTime = time;
        mTime = time;
        updateTimeText();
    }

    public void start() {
        mStarted = true;
        updateRunning();
    }

    public void stop() {
        mStarted = false;
        updateRunning();
    }

    public void setGoOnRunning(boolean goOnRunning) {
        this.goOnRunning = goOnRunning;
    }

    public void setTimeFormat(String pattern) {
        mTimeFormat = new SimpleDateFormat(
                pattern, Locale.CHINA);
        // UTC keeps the device's zone offset out of the result, since the seconds are formatted as
        // a time since the epoch: 125 becomes 125000 ms and shows 02:05 with mm:ss.
        mTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        mCustomTimeFormat = true;
        updateTimeText();
    }

    /**
     * mNextTime is in seconds, so 125 shows "02:05". Past 99 minutes the minutes take three
     * digits. A format set by setTimeFormat replaces this.
     */
    private void updateTimeText() {
        if (mCustomTimeFormat) {
            this.setText(mTimeFormat.format(mNextTime * 1000));
            return;
        }
        long min = mNextTime / 60;
        long second = mNextTime % 60;
        this.setText(String.format("%02d:%02d", min, second));
    }

    public long getNextTime() {
        // Gives the elapsed seconds in either direction: a countdown from 60 now at 45 gives 15,
        // and a count-up from 0 now at 30 gives 30.
        return Math.abs(mTime - mNextTime);
    }

    public void setTimeRunOut(TimerView.TimeRunOut timeRunOut) {
        this.timeRunOut = timeRunOut;
    }

    private void updateRunning() {
        // goOnRunning keeps the timer ticking even while the window is hidden.
        boolean running = (isVisible && mStarted) || goOnRunning;
        // Acting only on a change keeps repeated start calls or visibility events from posting a
        // second tick chain.
        if (running != mRunning) {
            if (running) {
                // Starting steps the value once right away, then once every second after that.
                updateText();
                postDelayed(mTickRunnable, 1000);
            } else {
                removeCallbacks(mTickRunnable);
            }
            mRunning = running;
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        isVisible = visibility == VISIBLE;
        updateRunning();
    }

    private final Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            // Once updateRunning clears mRunning, the chain is not reposted.
            if (mRunning) {
                updateText();
                postDelayed(mTickRunnable, 1000);
            }
        }
    };

    private void updateText() {
        if (mTime == 0) {
            mNextTime++;
        } else if (mNextTime <= 0) {
            // Zero is first shown by a tick that decrements to it, and the next tick lands here.
            // So initTime(2) shows 1, then 0, then fires runOut once, and stop makes running
            // false, which cancels further ticks.
            if (mNextTime == 0) { // countdown reached zero
                goOnRunning = false;
                stop();
                if (timeRunOut != null) {
                    timeRunOut.runOut();
                }
            }
            // A negative start value is clamped to 0 here without calling the listener; the
            // following tick then sees 0 and fires it.
            mNextTime = 0;
            updateTimeText();
            return;
        } else {
            mNextTime -= 1;
        }
        updateTimeText();
    }

    public interface TimeRunOut {
        void runOut();
    }
}
