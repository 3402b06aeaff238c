/*
 * Runs interface calls one at a time through a shared reentrant lock, and can report each call as
 * an event. Every public overload funnels into executeInterFunctionInternal. That method waits up
 * to 2 seconds for the lock, sends the report, then runs the callback even if the lock was not
 * obtained. Reports take their prefix and room name from the setters, so those setters should run
 * before the first reported call.
 */
package com.bribetix.wstechapi.internal;

import com.bribetix.library.GlobalHolder;
import com.bribetix.log.RtcInterCallReportLogger;
import com.bribetix.utils.OmniLog;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

class OmniRtcInterExecutor {

    private String LOG_TAG = OmniRtcInterExecutor.class.getSimpleName();

    /**
     * Reused by buildArgsLogString and cleared at the start of each use, so each result string
     * must be taken before the next call.
     */
    private final StringBuilder mArgsLogBuilder = new StringBuilder();
    /**
     * Exposed by getLock so callers can hold it across several calls; being reentrant, a holder
     * can still enter executeInterFunction.
     */
    private final Lock mInterLock = new ReentrantLock();

    private boolean mIsEngineRoom;
    private String mChannelName;

    public Lock getLock() {
        return mInterLock;
    }

    public void setLogTag(String tag) {
        this.LOG_TAG = tag;
    }

    public void setChannelName(String channelName) {
        this.mChannelName = channelName;
    }

    public void setIsEngineRoom(boolean is_engine_room) {
        this.mIsEngineRoom = is_engine_room;
    }

    public <T> T executeInterFunction(OmniRtcInterRunnable<T> run) {
        return executeInterFunctionInternal(null, run, true);
    }

    /**
     * A single argument is wrapped, so a null arg is reported as a one-element array holding null
     * rather than as no arguments.
     */
    public <T> T executeInterFunction(Object arg, OmniRtcInterRunnable<T> run) {
        return executeInterFunctionInternal(new Object[]{arg}, run, true);
    }

    public <T> T executeInterFunction(Object[] args, OmniRtcInterRunnable<T> run) {
        return executeInterFunctionInternal(args, run, true);
    }


    public <T> T executeInterFunction(OmniRtcInterRunnable<T> run, boolean needRepotEvent) {
        return executeInterFunctionInternal(null, run, needRepotEvent);
    }

    public <T> T executeInterFunction(Object arg, OmniRtcInterRunnable<T> run, boolean needRepotEvent) {
        return executeInterFunctionInternal(new Object[]{arg}, run, needRepotEvent);
    }

    public <T> T executeInterFunction(Object[] args, OmniRtcInterRunnable<T> run, boolean needRepotEvent) {
        return executeInterFunctionInternal(args, run, needRepotEvent);
    }


    private <T> T executeInterFunctionInternal(Object[] args, OmniRtcInterRunnable<T> inter, boolean needReport) {
        long startTime = System.currentTimeMillis();
        // The name comes from a fixed stack depth, so adding or removing a wrapper layer between
        // the caller and here changes which name is reported.
        String methodName = Thread.currentThread().getStackTrace()[4].getMethodName();

        boolean isGetLock = false;
        try {
            // On timeout or interrupt, the call is logged and still runs, but without the lock.
            isGetLock = mInterLock.tryLock(2000, TimeUnit.MILLISECONDS);
            if (!isGetLock) {
                OmniLog.w(LOG_TAG, methodName + " -> Failed to get the lock object of interface.");
            }

            if (needReport) { // 上报文件函数接口事件
                buildReportLogAndSend(methodName, args);
            }

            // Exceptions from the callback reach the caller after the finally block releases the
            // lock.
            return inter.run(methodName);

        } catch (InterruptedException e) {
            OmniLog.e(LOG_TAG, methodName + " -> Failed to get the lock object of interface, Exception: "
                    + e.getLocalizedMessage());
            // If interrupted while waiting, the interrupt status is kept and the call still runs
            // without the lock.
            Thread.currentThread().interrupt();
            if (needReport) { // 上报文件函数接口事件
                buildReportLogAndSend(methodName, args);
            }
            return inter.run(methodName);
        } finally {
            // Unlocking only after a successful tryLock avoids IllegalMonitorStateException on the
            // timeout and interrupt paths.
            if (isGetLock) {
                mInterLock.unlock();
            }
        }
    }

    /**
     * Example: {"a", 1, null} gives "[a, 1, null]", {x} gives "[x]", and null or empty gives "".
     */
    private String buildArgsLogString(Object[] objs) {
        mArgsLogBuilder.delete(0, mArgsLogBuilder.length());

        if (objs == null || objs.length <= 0) {
            return "";
        }

        mArgsLogBuilder.append("[");
        if (objs.length == 1) {
            return mArgsLogBuilder.append(objs[0]).append("]").toString();
        } else {
            int index = 0;
            for (Object obj : objs) {
                if (index == 0) {
                    mArgsLogBuilder.append(obj);
                } else if (index == objs.length - 1) {
                    mArgsLogBuilder.append(", ").append(obj).append("]");
                } else {
                    mArgsLogBuilder.append(", ").append(obj);
                }
                index++;
            }
            return mArgsLogBuilder.toString();
        }
    }

    /**
     * 文件log上报：组装事件并发送
     */
    public void buildReportLogAndSend(String methodName, Object[] objs) {
        // Interface calls use event id 4, while callbacks use 5.
        buildReportLogAndSend(4, methodName, objs);
    }

    public void buildReportLogAndSendForCallBack(String methodName, Object[] objs) {
        buildReportLogAndSend(5, methodName, objs);
    }

    public void buildReportLogAndSend(int event_log_id, String methodName, Object[] objs) {
        String star;
        String room_name;
        // Channel reports use mChannelName, which stays null until setChannelName runs.
        if (mIsEngineRoom) {
            star = "RtcEngine::";
            room_name = "Engine";
        } else {
            star = "RtcChannel::";
            room_name = mChannelName;
        }
        RtcInterCallReportLogger.EventBean eventBean = new RtcInterCallReportLogger.EventBean();
        eventBean.methodPrefixName = star;
        eventBean.timestamp = System.currentTimeMillis();
        eventBean.methodName = methodName;
        eventBean.args = objs;

        GlobalHolder.getInstance().handleRtcInterEventReport(room_name, event_log_id, eventBean);
    }
}
