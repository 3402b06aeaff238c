/*
 * Static helpers that turn millisecond durations into display strings, measure elapsed time from a
 * start timestamp, and read current calendar fields. Every elapsed-time helper compares against
 * System.currentTimeMillis through getCurrentTime.
 */
package com.elbevio.jazhanghui.activity.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public class TimeUtils {

	/**
	 * 
	 * @param second 毫秒数
	 * @return [0] : h [1] : m [2]: s
	 */
	public static String[] secToTimes(long second) {
		// Input is milliseconds, divided down to whole seconds. Example: 3,725,000 gives 3725 s
		// and 62 min, so hours 1, minutes 2, seconds 3725 - 3600 - 120 = 5, returned as
		// {"01","02","05"}.
		long hours = 0;
		long minutes = 0;
		long seconds = second / 1000;
		String[] timeStrs = new String[3];

		// Anything under one second, or negative, yields all zeros.
		if (seconds <= 0)
			return new String[] { "00", "00", "00" };
		else {
			minutes = (int) (seconds / 60);
			if (minutes < 60) {
				seconds = seconds % 60;
				timeStrs[0] = "00";
				timeStrs[1] = unitFormat(minutes);
				timeStrs[2] = unitFormat(seconds);
			} else {
				hours = minutes / 60;
				// More than 99 hours caps the result at 99:59:59 so the hour field never needs
				// three digits.
				if (hours > 99)
					return new String[] { "99", "59", "59" };
				minutes = minutes % 60;
				seconds = (int) (seconds - hours * 60 * 60 - minutes * 60);
				timeStrs[0] = unitFormat(hours);
				timeStrs[1] = unitFormat(minutes);
				timeStrs[2] = unitFormat(seconds);
			}
		}
		return timeStrs;
	}

	/**
	 * Pads 0 to 9 with a leading zero; negatives and values of 10 or more are returned as plain
	 * digits.
	 */
	private static String unitFormat(long i) {
		String retStr;
		if (i >= 0 && i < 10) {
			retStr = "0" + Long.toString(i);
		} else {
			retStr = "" + i;
		}
		return retStr;
	}
	
	/**
	 * 毫秒转化成00:00:00格式的
	 */
 	public static String getNormalTime(long millSeconds){
        // Example: 3,725,000 ms gives "1:02:05" and 65,000 ms gives "01:05". The hour field is
        // shown only when nonzero and is not padded.
        long time = millSeconds/1000;
        long seconds = time % 60;
        long minutes = (time / 60) % 60;
        long hours = time / 3600;
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
        mFormatBuilder.setLength(0);
        if (hours > 0) {
        	return String.format(mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString());
        } else {
        	return String.format(mFormatter.format("%02d:%02d", minutes, seconds).toString());
        }
    }
    
    /**
     * 获取当前系统时间
     */
    public static long getCurrentTime(){
    	return System.currentTimeMillis();
    }
    
    /**
     * 获取2个时间的间隔（秒），不超过5秒时返回0
     */
    public static float getRemainTime(long reActivityStart2){
    	// Elapsed seconds as a float; 5 seconds or less, including a start time in the future,
    	// returns 0. For example 7,500 ms elapsed gives 7.5, while 4,200 gives 0.
    	float timeInterval =  (float)(getCurrentTime() - reActivityStart2) / 1000f;
    	if(timeInterval > 5f)
    		return timeInterval;
    	return 0f;
    }

	public static long getTrackerRemainTime(long reActivityStart2) {
		long timeInterval = getCurrentTime() - reActivityStart2;
		// Elapsed milliseconds, clamped to 0 when the start time is later than now.
		return timeInterval < 0 ? 0 : timeInterval;
	}
     /**
     * 获取两天day时间差,
     * @param d1YYYYMMDD  起始时间毫秒值
     * @param d2YYYYMMDD  结束时间毫秒值
     */
    public static long getBetweenDays(long d1YYYYMMDD, long d2YYYYMMDD) {
        long day = 0;
        Date  date1 = new Date();
        date1.setTime(d1YYYYMMDD);
        Date date2 = new Date();
        date2.setTime(d2YYYYMMDD);

        long diff=date2.getTime()-date1.getTime();
        // Integer division truncates toward zero: a 36-hour difference gives 1, and an end before
        // the start gives a negative count. Only the day count is returned.
        day=diff/(24*60*60*1000);
        long hour=(diff/(60*60*1000)-day*24);
        long min=((diff/(60*1000))-day*24*60-hour*60);

        return day;
    }

    /*
    * 获取当前年
    * */
    public static int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }

    /*
    * 获取当前月份
    * */
    public static int getCurrentMonth() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so 1 is added to return 1 to 12.
        return calendar.get(Calendar.MONTH)+1;
    }
    /*
    * 获取当前日期是当月的第几天
    * */
    public static int getCurrentDay() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.DATE);
    }
}
