/*
 * Decides what the pre-class screen says about the start time and whether entering is allowed.
 * dealClassDate compares the captured class start with the synced server time, picks a message and
 * a flag, and reports them to the callback together with the remaining milliseconds. On its first
 * call it starts a one-second CountDownTimer whose ticks refresh the server time and call
 * dealClassDate again. release cancels that timer, but the field stays set, so later dealClassDate
 * calls do not start another.
 */
package com.garrora.xol.newclass.business.courseready;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.online.ui.numbertextview.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CourseReadyDateHelper {
    private final static long ONE_SECOND = 1000L;
    private final static long ONE_MINUTE = ONE_SECOND * 60L;
    private final static long ONE_HOUR = ONE_MINUTE * 60L;

    private OnShowTimeCallBack mOnShowTimeCallBack;
    private CountDownTimer mCountDownTimer;

    private long classStartTime;
    private long serviceTime;
    /**
     * Tick interval of the refresh timer; dealClassDate starts the timer only while this is
     * positive.
     */
    private long updateDuration = ONE_SECOND;

    /**
     * Both times are first captured here, so the live info must already be set.
     */
    public CourseReadyDateHelper(OnShowTimeCallBack onShowTimeCallBack) {
        mOnShowTimeCallBack = onShowTimeCallBack;
        classStartTime = AppGlobal.getInstance().getmLiveInfo().liveStarttime;
        serviceTime = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();

        LogUtil.d("CourseReadyDateHelper classStartTime = " + classStartTime + " serviceTime = " + serviceTime + "  "+  Thread.currentThread().getName());
    }

    public void release() {
        stopTimer();
    }

    private void stopTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    public void dealClassDate() {
        //判断是否是同一天
        //当前时间小于结束时间
        String showTime = "已结束，回放生成中…";
        boolean allowEnter = false;
        // A start on a later calendar day only shows the date and never allows entry, and this
        // holds for 1V1 lessons too.
        if (classStartTime > serviceTime) {
            if (!isSameDay(classStartTime, serviceTime)) {
                //如果不是同一天
                showTime = "学习日期是" + getStartClassDate();
            } else {
                //如果是同一天
                boolean inEnterTime;
                // Worked cases on the same day, with d = start − now: d = 45 min gives 15 minutes
                // until entry; d = 30 min 40 s gives 40 seconds; d = exactly 30 min gives empty
                // text; d = 10 min gives 10 minutes until start.
                if (classStartTime - serviceTime > ONE_HOUR) {
                    showTime = getStartClassTime() + "学习，请提前做好学习准备";
                    inEnterTime = false;
                } else if (classStartTime - serviceTime > (30 * ONE_MINUTE + ONE_MINUTE)) {
                    long timeBefore30Min = (classStartTime - serviceTime - (30 * ONE_MINUTE)) / ONE_MINUTE;
                    showTime = getStartClassTime() + "学习，还有"+timeBefore30Min+"分钟才能进入学习";
                    inEnterTime = false;
                } else if (classStartTime - serviceTime > (30 * ONE_MINUTE) && classStartTime - serviceTime <= (30 * ONE_MINUTE + ONE_MINUTE)) {
                    long timeBefore10Second = (classStartTime - serviceTime - (30 * ONE_MINUTE)) / ONE_SECOND;
                    showTime = getStartClassTime() + "学习，还有"+timeBefore10Second+"秒才能进入学习";
                    inEnterTime = false;
                } else {
                    if (classStartTime - serviceTime > ONE_MINUTE && classStartTime - serviceTime < (30 * ONE_MINUTE)) {
                        showTime = "距离开始还有" + (classStartTime - serviceTime) / ONE_MINUTE + "分钟";
                    } else if (classStartTime - serviceTime <= ONE_MINUTE) {
                        showTime = "距离开始还有" + (classStartTime - serviceTime) / ONE_SECOND + "秒";
                    } else {
                        showTime = "";
                    }
                    // Every same-day case within 30 minutes of the start counts as entry time.
                    inEnterTime = true;
                }
                // Non-1V1 lessons follow the 30-minute window. 1V1 lessons ignore it and use their
                // own early-entry window, so with the default of 90 minutes, d = 80 min allows
                // entry while the text still shows the start time.
                if (!is1V1Lesson()) {
                    allowEnter = inEnterTime;
                } else {
                    //1v1课程可提前进入，时间可由云控配置
                    long earlyEnterTime = 90 * ONE_MINUTE;
                    if (AppGlobal.getInstance().getClassStatus() != null && AppGlobal.getInstance().getClassStatus().cloudControlConfig != null
                            && !TextUtils.isEmpty(AppGlobal.getInstance().getClassStatus().cloudControlConfig.earlyEnterClassTime)) {
                        // The configured value is in minutes, so "60" gives 60 minutes; a result
                        // of zero or less keeps the 90-minute default.
                        long configEnterTime = Utils.StringToLong(AppGlobal.getInstance().getClassStatus().cloudControlConfig.earlyEnterClassTime) * ONE_MINUTE;
                        if (configEnterTime > 0) {
                            earlyEnterTime = configEnterTime;
                        }
                    }
                    if (classStartTime - serviceTime <= earlyEnterTime) {
                        allowEnter = true;
                    }
                }
            }
        } else {
            // Once the class has started, entry is always allowed. The elapsed-minutes text
            // replaces the ended text only on the start day and before liveEndtime; for example,
            // now 10:07:30 with a 10:00 start gives 7 minutes.
            if (isSameDay(classStartTime, serviceTime) && serviceTime < AppGlobal.getInstance().getmLiveInfo().liveEndtime) {
                showTime = "已开始" + (serviceTime - classStartTime) / ONE_MINUTE + "分钟，赶快进入学习";
            }
            allowEnter = true;
        }

        mOnShowTimeCallBack.onShowTimeResult(showTime, allowEnter, classStartTime - serviceTime);
        // Only the first call starts the timer; later calls come from its ticks, or after release,
        // and find the field already set.
        if (mCountDownTimer == null && updateDuration > 0) {
            startTimer();
        }
    }

    //定时器，时间变化执行这里
    private void startTimer() {
        // Integer.MAX_VALUE milliseconds is about 24.8 days, so in practice the timer runs until
        // it is cancelled.
        mCountDownTimer = new CountDownTimer(Integer.MAX_VALUE, updateDuration) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The clock is read again on every tick, so r follows real time even when ticks
                // are delayed.
                serviceTime = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
                dealClassDate();
            }

            @Override
            public void onFinish() {
            }
        }.start();
    }

    //classStartTime与serviceTime 是否同天
    private boolean isSameDay(long classStartTime, long serviceTime) {
        // Both calendars use the default time zone, so whether two instants share a day depends on
        // the device setting.
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        int dayStart = 0,yearStart = 0,dayEnd = 0,yearEnd = 0;
        //开课时间
        calendarStart.setTime(new Date(classStartTime));
        yearStart = calendarStart.get(Calendar.YEAR);
        dayStart = calendarStart.get(Calendar.DAY_OF_YEAR);
        //现在时间
        calendarEnd.setTime(new Date(serviceTime));
        yearEnd = calendarEnd.get(Calendar.YEAR);
        dayEnd = calendarEnd.get(Calendar.DAY_OF_YEAR);
        return yearStart == yearEnd && dayStart == dayEnd;
    }

    //开课日期在页面显示  10月26日
    private String getStartClassDate() {
        if (AppGlobal.getInstance().getmLiveInfo() != null) {
            // Formats liveStarttime from the live info.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM月dd日");
            Date classStartTime = new Date((AppGlobal.getInstance().getmLiveInfo().liveStarttime));
            return simpleDateFormat.format(classStartTime);
        }
        return "";
    }

    //开课时间在页面显示  10：00
    private String getStartClassTime() {
        // Like the date text, this reads the live info again instead of the captured
        // classStartTime, returns empty text when there is no live info, and uses the default time
        // zone.
        if (AppGlobal.getInstance().getmLiveInfo() != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
            Date classStartTime = new Date((AppGlobal.getInstance().getmLiveInfo().liveStarttime));
            return simpleDateFormat.format(classStartTime);
        }
        return "";
    }

    /**
     * 是否是1v1课程
     */
    public boolean is1V1Lesson() {
        try {
            // A 1V1 lesson needs the one-on-one live type and course type 0. Any exception counts
            // as 1V1, so the wider early-entry window then applies.
            return AppGlobal.getInstance().getmLiveInfo() != null && AppGlobal.getInstance().getmLiveInfo().getLiveType() != null && AppGlobal.getInstance().getmLiveInfo().getLiveType().equals(LiveInfo.LiveType.ONE_ON_ONE_CLASS)
                    && AppGlobal.getInstance().getCourseInfo() != null && AppGlobal.getInstance().getCourseInfo().courseType == 0;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    public interface OnShowTimeCallBack {

        void onShowTimeResult(String tvDateString,boolean canShow,long surplusTime);

    }
}
