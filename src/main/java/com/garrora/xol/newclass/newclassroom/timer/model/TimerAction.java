/*
 * Holds one timer event: a normalized action, the timer and courseware details, a server time and
 * a scale. setAction maps short wire names onto the TIMER_STATE constants, so getAction returns a
 * constant value rather than the raw input. Other setters store values as given.
 */
package com.garrora.xol.newclass.newclassroom.timer.model;

public class TimerAction {
    /**
     * 计时器状态
     */
    public static final String TIMER_STATE_START = "timer_state_start";
    /**
     * The five TIMER_STATE values are the only ones setAction ever assigns to action.
     */
    public static final String TIMER_STATE_STOP = "timer_state_stop";
    public static final String TIMER_STATE_TRANSFORM = "timer_state_transform";
    public static final String TIMER_STATE_RECOVERY = "timer_state_recovery";
    public static final String TIMER_STATE_EXTEND = "timer_state_extend";


    private String action;
    private TimerInfo timerInfo;
    private CoursewareInfo mCoursewareInfo;
    /**
     * Defaults to 0 until setCurrServerTime is called.
     */
    private long mCurrServerTime;
    /**
     * Defaults to 0.0f until set.
     */
    private float mScale;

    public String getAction() {
        return action;
    }

    /**
     * Maps a short name to its constant; for example, "extend" becomes TIMER_STATE_EXTEND. An
     * unrecognized name leaves the previous action in place. A null name throws
     * NullPointerException, because Java's switch on a String calls hashCode.
     */
    public void setAction(String action) {
        switch (action) {
            case "start":
                this.action = TIMER_STATE_START;
                break;
            case "stop":
                this.action = TIMER_STATE_STOP;
                break;
            case "transform":
                this.action = TIMER_STATE_TRANSFORM;
                break;
            case "recovery":
                this.action = TIMER_STATE_RECOVERY;
                break;
            case "extend":
                this.action = TIMER_STATE_EXTEND;
                break;
        }
    }


    public TimerInfo getTimerInfo() {
        return timerInfo;
    }

    public void setTimerInfo(TimerInfo timerInfo) {
        this.timerInfo = timerInfo;
    }


    public void setCoursewareInfo(CoursewareInfo coursewareInfo) {
        this.mCoursewareInfo = coursewareInfo;
    }

    public CoursewareInfo getmCoursewareInfo() {
        return mCoursewareInfo;
    }


    public float getScale() {
        return mScale;
    }

    public void setScale(float scale) {
        this.mScale = scale;
    }

    public void setCurrServerTime(long mCurrServerTime) {
        this.mCurrServerTime = mCurrServerTime;
    }

    public long getmCurrServerTime() {
        return mCurrServerTime;
    }

    /**
     * Prints the mapped action constant, not the raw name passed to setAction.
     */
    @Override
    public String toString() {
        return "TimerAction{" +
                "action='" + action + '\'' +
                ", timerInfo=" + timerInfo +
                ", mCoursewareInfo=" + mCoursewareInfo +
                ", mCurrServerTime=" + mCurrServerTime +
                ", mScale=" + mScale +
                '}';
    }
}
