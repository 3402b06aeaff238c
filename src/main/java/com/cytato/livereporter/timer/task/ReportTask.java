/*
 * Base for repeated report tasks: a scheduler calls run on each tick, and every call reaches
 * singleTimer. Every needTimes-th call also runs performTask and then reset, which zeroes the
 * counter and calls the resetInfo hook. delayTime is only stored here for the caller's scheduling.
 */
package com.cytato.livereporter.timer.task;

import android.util.Log;

import com.cytato.livereporter.IBaseLogReportListener;

public abstract class ReportTask<T extends IBaseLogReportListener> {

    private static final String TAG = ReportTask.class.getSimpleName();
    // 一次性执行多少次
    private int needTimes;
    // 当前执行的次数
    private int curTimes;
    // 间隔时间
    private int delayTime;

    public ReportTask() {
    }

    public void run(T listener) {
        Log.i(TAG, "run: " + curTimes + "  " + needTimes + "  ");
        curTimes++;
        // With needTimes 3, calls one and two only tick, while call three ticks, performs and
        // resets. A needTimes of zero or less never matches, so performTask never runs.
        if (curTimes == needTimes) {
            singleTimer(listener);
            performTask(listener);
            reset();
        } else {
            singleTimer(listener);
        }
    }

    public void reset() {
        curTimes = 0;
        resetInfo();
    }

    public int getNeedTimes() {
        return needTimes;
    }

    public void setNeedTimes(int needTimes) {
        this.needTimes = needTimes;
    }

    public int getCurTimes() {
        return curTimes;
    }

    public long getDelayTime() {
        return delayTime;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    public boolean onStartTask(T listener) {
        return true;
    }

    public boolean onStopTask() {
        return true;
    }

    protected abstract void performTask(T listener);

    protected void resetInfo() {
    }

    protected void singleTimer(T listener) {
    }

}
