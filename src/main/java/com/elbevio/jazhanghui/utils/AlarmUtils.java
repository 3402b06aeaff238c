/*
 * Schedules one-shot wake-up alarms that broadcast "ALARM_ACTION" to AlarmReceiver, and keeps a
 * record of each in SharedPreferences. An integer action ties the parts together: it is the
 * PendingIntent request code and, as a decimal string, the preference key, so scheduling,
 * cancelling and lookup must all use the same action. Alarms are set from absolute times, from
 * countdowns, or from date strings parsed by the static helpers at the bottom. A helper that
 * cannot parse its string returns 0, which startAlarm then rejects with IllegalArgumentException.
 */
package com.elbevio.jazhanghui.utils;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.elbevio.jazhanghui.receiver.AlarmReceiver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@SuppressLint("SimpleDateFormat")
public class AlarmUtils {
    private final Context context;
    private AlarmManager am;

    private final String TAG = getClass().getSimpleName();
    /**
     * Offset added to the action for the second alarm of the two-time variant: action 5 gives
     * request code and key 10035, so the result must not clash with another action in use.
     */
    private final int Minute_30 = 10030;
    /**
     * One entry per action: key is the action as a decimal string, value the fire time in
     * milliseconds, optionally followed by FEN_GE and a class name.
     */
    private final SharedPreferences sp;

    public static final String SP_NAME = "AlarmTime";
    /**
     * Extra key under which the class name travels on the broadcast intent.
     */
    public static final String CLA_NAME = "CLA_NAME";
    public static final String FEN_GE = "#";

    public AlarmUtils(Context context) {
        this.context = context;
        am = (AlarmManager) context.getSystemService(android.content.Context.ALARM_SERVICE);
        sp = context.getSharedPreferences(SP_NAME, android.content.Context.MODE_PRIVATE);
    }

    /**
     * 固定时间点闹钟
     */
    public void startAlarm(final long time, final int action) {
        // A non-positive time is rejected here, which also catches the 0 the string parsers return
        // on bad input; action must be zero or greater.
        if (time <= 0 || action <= -1) {
            throw new IllegalArgumentException("请确认您的闹钟时间和标志位数值正确...");
        }
        // The record is written before scheduling; reusing an action overwrites its record, and
        // because the PendingIntent for that request code is reused, AlarmManager replaces the
        // earlier alarm.
        setAlarmTime(time, action);
        PendingIntent pendingIntent = setPending(action);
        am.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
    }

    /**
     * 倒计时闹钟
     */
    public void startAlarmForCountdown(final long countDown, final int action) {
        if (countDown <= 0 || action <= -1) {
            throw new IllegalArgumentException("请确认您的闹钟时间和标志位数值正确...");
        }
        // The countdown is relative to now, so 60000 fires one minute after the call.
        startAlarm(countDown + System.currentTimeMillis(), action);
    }

    /**
     * 倒计时闹钟
     */
    public void startAlarm(final long countDown, final int action, String cName) {
        if (countDown <= 0 || action <= -1) {
            throw new IllegalArgumentException("请确认您的闹钟时间和标志位数值正确...");
        }
        long startTime = countDown + System.currentTimeMillis();
        // Stored value is "<time>#<cName>"; a null cName is concatenated as the text "null".
        setAlarmTime(startTime, action, cName);
        PendingIntent pendingIntent = setPending(action, cName);
        am.set(AlarmManager.RTC_WAKEUP, startTime, pendingIntent);
    }

    /**
     * Same as the countdown variant above, but startTime is an absolute epoch time in
     * milliseconds.
     */
    public void startAlarm4Receiver(final long startTime, final int action, String cName) {
        if (startTime <= 0 || action <= -1) {
            throw new IllegalArgumentException("请确认您的闹钟时间和标志位数值正确...");
        }
        setAlarmTime(startTime, action, cName);
        PendingIntent pendingIntent = setPending(action, cName);
        am.set(AlarmManager.RTC_WAKEUP, startTime, pendingIntent);
    }

    /**
     * 多时间点闹钟
     */
    public void startAlarm(final long time, final long time_2, final int action) {
        if (time_2 <= 0 || time <= 0 || action <= -1) {
            throw new IllegalArgumentException("请确认您的闹钟时间和标志位数值正确...");
        }
        // Both times were validated above, so a bad second time cannot leave the first alarm set
        // on its own.
        startAlarm(time, action);
        startAlarm(time_2, action + Minute_30);
    }

    public void startAlarm(final String startTime, final int action) {
        // Expects "MM/dd HH:mm:ss" in the current year; see string2Mills.
        long time = string2Mills(startTime);
        startAlarm(time, action);
    }

    /**
     * 成绩
     */
    public void startAlarm4Grade(final String startTime, final int action) {
        long time = gradeString2Mill(startTime);
        startAlarm(time, action);
    }

    /**
     * 官方公告1
     */
    public void startAlarm4Offical(final String startTime, final int action) {
        long time = officalString2Mills(startTime);
        startAlarm(time, action);
    }

    /**
     * 官方公告2
     */
    public void startAlarm4Offical2(final String startTime, final int action) {
        long time = officalString2Mills2(startTime);
        startAlarm(time, action);
    }

    /**
     * Reads only the preference record, not AlarmManager's state.
     */
    public boolean isAlarm(final int action) {
        return getAlarmTime(action) != null;
    }

    /**
     * 停止闹钟
     */
    public void cancel(final int action) {
        // PendingIntent matching ignores extras, so this finds the alarm whether or not it was
        // scheduled with a class name; the second alarm of the two-time variant needs its own
        // cancel with action + Minute_30.
        PendingIntent pendingIntent = setPending(action);
        am.cancel(pendingIntent);
        delKeySp(action);
    }

    private PendingIntent setPending(final int action) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction("ALARM_ACTION");
        // FLAG_UPDATE_CURRENT keeps the existing PendingIntent for this request code and replaces
        // its extras.
        return PendingIntent.getBroadcast(context, action, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent setPending(final int action, final String cName) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.setAction("ALARM_ACTION");
        intent.putExtra(CLA_NAME, cName);
        return PendingIntent.getBroadcast(context, action, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private String getAlarmTime(final int action) {
        return sp.getString(action + "", null);
    }

    private void setAlarmTime(final long time, final int action) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(action + "", time + "");
        // commit writes synchronously, so the record exists before the alarm is handed to
        // AlarmManager.
        editor.commit();
    }

    private void setAlarmTime(final long time, final int action, String cName) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(action + "", time + FEN_GE + cName);
        editor.commit();
    }

    private void delKeySp(final int action) {
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(action + "");
        editor.commit();
    }

    /**
     * Removes all records only; alarms already given to AlarmManager stay scheduled.
     */
    public void clearSP() {
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * Returns the keys only, i.e. action numbers as strings, in no defined order.
     */
    public List<String> getAllAlarm() {
        List<String> list = new ArrayList<String>();
        Map<String, String> map = (Map<String, String>) sp.getAll();
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            list.add((String) entry.getKey());
        }
        return list;
    }

    public static long string2Mills(String str) {
        long time = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMM/dd HH:mm:ss");
        /**
         * 获取当前年份
         */
        String currentSystemTime = new SimpleDateFormat("yyyy").format(new Date());
        // The current four-digit year is prepended so input shaped "MM/dd HH:mm:ss" matches the
        // "yyyyMM/dd HH:mm:ss" pattern.
        String strTime = currentSystemTime + str;
        try {
            Date date = dateFormat.parse(strTime);
            // On a ParseException time stays 0.
            time = date.getTime();
        } catch (java.text.ParseException e) {
        }
        return time;
    }

    public static long gradeString2Mill(String str) {
        long time = 0;
        // Date-only pattern, so the result is midnight of that day in the default time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = dateFormat.parse(str);
            time = date.getTime();
        } catch (java.text.ParseException e) {
        }
        return time;
    }

    public static long officalString2Mills(String str) {
        long time = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = dateFormat.parse(str);
            time = date.getTime();
        } catch (java.text.ParseException e) {
        }
        return time;
    }

    public static long officalString2Mills2(String str) {
        long time = 0;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMM/dd HH:mm:ss");
        // Same year-prefixing as string2Mills.
        String strTime = new SimpleDateFormat("yyyy").format(new Date()) + str;
        try {
            Date date = dateFormat.parse(strTime);
            time = date.getTime();
        } catch (java.text.ParseException e) {
        }
        return time;
    }


}
