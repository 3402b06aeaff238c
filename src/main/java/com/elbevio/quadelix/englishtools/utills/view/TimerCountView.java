/*
 * Displays a per-second timer as text: it counts down from the value passed to initTime, or counts
 * up when that value is zero. A single Runnable re-posts itself every second while mRunning is
 * set. updateRunning sets mRunning from three flags: the view's window must be visible and start()
 * must have been called, unless setGoOnRunning(true) forces it on. When a countdown reaches zero,
 * the timer stops and the TimeRunOut listener is called once.
 */
package com.elbevio.quadelix.englishtools.utills.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.elbevio.quadelix.englishtools.utills.utils.EnglishDateUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class TimerCountView extends TextView {

    /**
     * Seconds currently shown; it is multiplied by 1000 only when formatted.
     */
    private long mNextTime;
    private boolean mRunning;
    private SimpleDateFormat mTimeFormat;
    private boolean isVisible;
    private boolean goOnRunning;
    private boolean mStarted=false;
    /**
     * The start value from initTime; zero selects count-up mode for the whole run.
     */
    private long mTime;
    private TimeRunOut  timeRunOut;
    private boolean mCustomTimeFormat;

    public interface TimeRunOut{
        void runOut();
    }

    public TimerCountView(Context context) {
        this(context, null);
    }

    public TimerCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public TimerCountView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        mTimeFormat = new SimpleDateFormat("mm:ss", Locale.CHINA);
    }

    /**
     * Resets both the shown value and the mode-selecting start value; call it before start() so
     * the tick has a value to work from.
     */
    public void initTime(long nextTime) {
        mNextTime = nextTime;
        mTime =nextTime;
        updateTimeText();
    }


    public void start() {
        mStarted=true;
        updateRunning();
    }

    public void stop() {
        mStarted=false;
        updateRunning();
    }

    public void setGoOnRunning(boolean goOnRunning){
        this.goOnRunning=goOnRunning;
    }

    /**
     * A custom pattern is formatted in UTC so a seconds count shows as a duration: 90 s with
     * "mm:ss" gives "01:30" in any device time zone.
     */
    public void setTimeFormat(String string) {
        mTimeFormat = new SimpleDateFormat(string, Locale.CHINA);
        mTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        mCustomTimeFormat = true;
        updateTimeText();
    }

    private void updateTimeText() {
        if (mCustomTimeFormat) {
            setText(mTimeFormat.format(mNextTime*1000));
            return;
        }
        // Until setTimeFormat is called, the text comes from EnglishDateUtils instead of
        // mTimeFormat.
        setText(EnglishDateUtils._instance.getTime(mNextTime*1000));
    }
    public long getNextTime(){
        return this.mNextTime;
    }

    public void setTimeRunOut(TimeRunOut timeRunOut){
        this.timeRunOut=timeRunOut;
    }

    private void updateRunning() {
        // goOnRunning overrides both visibility and the started flag, so a forced timer keeps
        // ticking while its window is hidden.
        boolean running = isVisible  && mStarted;
        if(goOnRunning){
            running=true;
        }
        // Acts only on a change of state, so repeated start() calls do not post a second Runnable
        // and double the tick rate.
        if (running != mRunning) {
            if (running) {
                // Starting advances the value at once, so initTime(3) followed by start() shows 2
                // right away, then 1 and 0 on the next two ticks.
                updateText();
                postDelayed(mTickRunnable, 1000L);
            } else {
                removeCallbacks(mTickRunnable);
            }
            mRunning = running;
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Any state other than VISIBLE pauses the timer unless it is forced; it resumes when the
        // window is shown again.
        isVisible = visibility == View.VISIBLE;
        updateRunning();
    }

    private final Runnable mTickRunnable = new Runnable() {
        @Override
        public void run() {
            // Checked on each tick so a Runnable that is already queued does nothing after stop().
            if (mRunning) {
                updateText();
                postDelayed(mTickRunnable, 1000L);
            }
        }
    };

    // Counts up when the initial time is zero, otherwise counts down to zero
    private void updateText() {
        if(mTime==0){
            mNextTime=mNextTime+1;
            updateTimeText();
        }else{
            if(mNextTime>0){
                mNextTime=mNextTime-1;
                updateTimeText();
            }else{
                // Fires only at exactly zero, the tick after the display reached 0; clearing
                // goOnRunning first lets stop() actually turn the timer off.
                if(mNextTime==0){
                    goOnRunning=false;
                    stop();
                    if(timeRunOut!=null){
                        timeRunOut.runOut();
                    }
                }
                // A negative value is shown as zero without calling the listener.
                mNextTime=0;
                updateTimeText();
            }
        }
    }
}
