/*
 * Formats epoch-millisecond timestamps into display strings and compares dates by calendar day or
 * year. The display strings include relative labels such as 刚刚 and 昨天, fixed date patterns,
 * durations, countdown parts and weekday names. Every method is static, and each call builds its
 * own SimpleDateFormat or Calendar, except isToday, which parses through the per-thread format
 * from getDateFormat. All Calendar and SimpleDateFormat work here uses the default time zone, so
 * day boundaries follow the device's zone and clock.
 */
package com.elbevio.app.hd.basecommon.utils;

import com.garrora.xes.app.common.utils.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * des  : 日期工具类
 */
public class DateUtils {

    /**
     * @param time    时间
     * @param nowTime 服务器当前时间
     * @return
     */
    public static String getTimeShowString(long time, long nowTime) {
        String resultStr = "";
        Date currentTime = new Date(time);
        Date serviceTime = new Date(nowTime);
        // The day boundaries come from the device clock through Calendar.getInstance(), while the
        // elapsed time below is measured against nowTime.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        boolean isNeedShowDate = false;
        Date todayStartTime = calendar.getTime();
        // Yesterday's start is today's midnight minus 86,400,000 ms.
        Date yesterdayStartTime = new Date(todayStartTime.getTime() - (3600 * 1000 * 24));
        Date beforeYesterdayStartTime = new Date(yesterdayStartTime.getTime() - (3600 * 1000 * 24));
        long timeSubNow = nowTime - time;
        double timeBySecond = timeSubNow * 0.001;
        // A time later than nowTime gives a negative difference and also lands here, returning 刚刚.
        if (timeBySecond <= 60) {
            return "刚刚";
        } else if (timeBySecond <= 3600) {
            // Minutes are whole and floored: 150 s ago gives 2分钟前.
            return (timeSubNow / 1000 / 60) + "分钟前";
        } else if (timeBySecond <= 3600 * 24) {
            // Within 24 hours, only a time in [yesterday 00:00, today 00:00) gets 昨天; the time of
            // day is appended further down.
            if (currentTime.before(todayStartTime) && !currentTime.before(yesterdayStartTime)) {
                resultStr = "昨天";
            }
        } else {
            // Older than 24 hours: same-year dates show month and day, other dates show the full
            // year, and isNeedShowDate stops the HH:mm suffix from being added.
            if (DateUtils.isSameYear(currentTime, serviceTime)) {
                SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日", Locale.getDefault());
                resultStr = sdf.format(currentTime);
            } else {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
                resultStr = sdf.format(currentTime);
            }
            isNeedShowDate = true;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String curtimeStr = sdf.format(currentTime);
        // A time at or after today's midnight takes the label from DateUtil.getTodayTimeBucket,
        // whichever branch ran above. Otherwise, a branch without a date gets " HH:mm" appended.
        // For example, with now at 10:00 and the time at 22:30 yesterday (11.5 hours ago), the
        // result is "昨天 22:30".
        if (!currentTime.before(todayStartTime)) {
            resultStr = DateUtil.getTodayTimeBucket(currentTime);
        } else if (!isNeedShowDate) {
            resultStr = resultStr + " " + curtimeStr;
        }

        return resultStr;
    }

    public static boolean isSameYear(long date1, long date2) {
        Date currentTime = new Date(date1);
        Date serviceTime = new Date(date2);
        return DateUtils.isSameYear(currentTime, serviceTime);
    }


    public static boolean isSameDay(long date1, long date2) {
        Date currentTime = new Date(date1);
        Date serviceTime = new Date(date2);
        return DateUtils.isSameDay(currentTime, serviceTime);
    }

    public static boolean isSameDay(Date data1, Date date2) {
        // Both dates are compared as yyyy-MM-dd strings in the default zone, so different times on
        // the same calendar day match.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date1Str = dateFormat.format(data1);
        String date2Str = dateFormat.format(date2);
        if (date1Str.equals(date2Str)) {
            return true;
        }
        return false;
    }

    public static boolean isSameYear(Date date2, Date date3) {
        // Only the YEAR field is compared, so 1 January and 31 December of one year match.
        Calendar calendar2 = Calendar.getInstance();
        Calendar calendar3 = Calendar.getInstance();
        calendar2.setTime(date2);
        calendar3.setTime(date3);
        if (calendar2.get(Calendar.YEAR) == calendar3.get(Calendar.YEAR)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 把毫秒数转换为时间格式
     *
     * @param elapseTime 毫秒单位的时间戳
     * @return 返回 n小时n分钟n秒，
     */
    public static String getElapseTimeForShow(int elapseTime) {
        StringBuilder stringBuilder = new StringBuilder();
        // Milliseconds are floored to whole seconds, with a minimum of 1, then split into hours,
        // minutes and seconds, and zero parts are left out. Example: 3,725,000 ms is 3725 s, which
        // gives 1小时2分钟5秒, while 3,600,000 ms gives just 1小时.
        int second = elapseTime / 1000;
        second = second < 1 ? 1 : second;//至少显示一秒
        int hour = second / 3600;
        if (hour != 0) {
            stringBuilder.append(hour).append("小时");
        }
        int surplus = second - hour * 3600;
        int minute = surplus / 60;
        if (minute != 0) {
            stringBuilder.append(minute).append("分钟");
        }
        second = surplus - minute * 60;
        if (second != 0) {
            stringBuilder.append(second).append("秒");
        }
        return stringBuilder.toString();
    }

    public static String getElapseTimeShow(long timestamp) {
        StringBuilder stringBuilder = new StringBuilder();
        // Uses the same split as getElapseTimeForShow but with long values and no seconds.
        // Anything under 60 s, such as 30,000 ms, therefore returns an empty string, and 125,000
        // ms gives 2分钟.
        long second = timestamp / 1000;
        second = second < 1 ? 1 : second;
        long hour = second / 3600;
        if (hour != 0) {
            stringBuilder.append(hour).append("小时");
        }
        long surplus = second - hour * 3600;
        long minute = surplus / 60;
        if (minute != 0) {
            stringBuilder.append(minute).append("分钟");
        }
        return stringBuilder.toString();
    }

    public static String getData(long ts) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return sdf1.format(new Date(ts));
    }

    public static String getData1(long ts) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.CHINA);
        return sdf1.format(new Date(ts));
    }

    public static String getDatayyMMdd(long ts) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        return sdf1.format(new Date(ts));
    }

    public static String getMMssData(long ts) {
        // Minutes do not wrap at 60: 125,000 ms gives 02'05" and 3,725,000 ms gives 62'05".
        long second = ts / 1000;
        long minute = second / 60;
        long secondI = second % 60;
        return String.format("%02d'%02d\"",minute,secondI);
    }

    public static String getMMssDataSample(long ts) {
        // Uses the same split with a colon separator, so 125,000 ms gives 02:05.
        long second = ts / 1000;
        long minute = second / 60;
        long secondI = second % 60;
        return String.format("%02d:%02d", minute, secondI);
    }

    public static String getCurrentDate(String formatPatter) {
        // The pattern must be valid SimpleDateFormat syntax; an invalid one throws
        // IllegalArgumentException.
        SimpleDateFormat sdf1 = new SimpleDateFormat(formatPatter, Locale.CHINA);
        return sdf1.format(new Date());
    }

    public static String timeFormatPatter(long time, String formatPatter) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatPatter, Locale.CHINA);
        Date d_start = new Date(time);
        return sdf.format(d_start);
    }

    /**
     * 获取剩余时间计算
     *
     * @param remainTime
     * @param type       1天 2小时 3分钟 4秒
     * @return
     */
    public static String getRemainTime(long remainTime, int type) {
        // Anything below one second, including negative input, counts as 0. Each type returns one
        // part of the day/hour/minute/second split. Example: 90,061,000 ms is 90,061 s, which
        // gives days "1" (never padded) and "01" for hours, minutes and seconds. Any other type
        // returns "00".
        long timeSecond = remainTime / 1000;  //剩余时间秒
        timeSecond = timeSecond < 1 ? 0 : timeSecond;
        long days = timeSecond / 3600 / 24;
        if (type == 1) {
            String.valueOf(days).length();
            return String.valueOf(days);
        }
        long hours = timeSecond - days * 3600 * 24;
        hours = hours / 3600;
        if (type == 2) {
            if (String.valueOf(hours).length() == 1) {
                // A single digit is padded by prefixing the int 0, so 7 becomes "07".
                return 0 + String.valueOf(hours);
            } else {
                return String.valueOf(hours);
            }
        }
        long minutes = (timeSecond - days * 3600 * 24 - hours * 3600);
        minutes = minutes / 60;
        if (type == 3) {
            if (String.valueOf(minutes).length() == 1) {
                return 0 + String.valueOf(minutes);
            } else {
                return String.valueOf(minutes);
            }
        }
        long second = (timeSecond - days * 3600 * 24 - hours * 3600 - minutes * 60);
        if (type == 4) {
            if (String.valueOf(second).length() == 1) {
                return 0 + String.valueOf(second);
            } else {
                return String.valueOf(second);
            }
        }
        return "00";
    }

    public static String getDataMD(long ts) {
        SimpleDateFormat sdf1 = new SimpleDateFormat("MM月dd日 HH:mm", Locale.CHINA);
        return sdf1.format(new Date(ts));
    }


    /**
     * 判断日期是否是今天
     *
     * @param targetDate 传递一个固定的时间"2018-03-28"
     * @return
     */
    public static boolean isToday(String targetDate) {
        // An unparsable string prints its stack trace and returns false. A match needs the same
        // year and the same day of year as the current device time.
        Date currentServiceTime = new Date(System.currentTimeMillis());
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTime(currentServiceTime);//当前时间赋值给日历

        Calendar targetCal = Calendar.getInstance();
        Date targetTime = null;
        try {
            targetTime = DateUtils.getDateFormat().parse(targetDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        targetCal.setTime(targetTime);
        return targetCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR) &&
                targetCal.get(Calendar.DAY_OF_YEAR) - nowCal.get(
                        Calendar.DAY_OF_YEAR) == 0;//比较年份和是否同一天内
    }

    private static final SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");

    /**
     * Holds one SimpleDateFormat per thread, because SimpleDateFormat keeps mutable state and
     * cannot be shared safely across threads.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<>();

    /**
     * 当前线程副本
     *
     * @return SimpleDateFormat
     */
    public static SimpleDateFormat getDateFormat() {
        // The format is created on the first call in each thread and reused on later calls.
        if (null == DateLocal.get()) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }

    public static String getNeedModelTime(long ts) {
        Date date = new Date(ts);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }

    public static String getWeek(long timeStamp) {
        Calendar cd = Calendar.getInstance();
        cd.setTime(new Date(timeStamp));
        int dayOfWeek = cd.get(Calendar.DAY_OF_WEEK);
        //一周的第几天，1 为周日
        String weekDay = null;
        if (dayOfWeek == 1) {
            weekDay = "周日";
        } else if (dayOfWeek == 2) {
            weekDay = "周一";
        } else if (dayOfWeek == 3) {
            weekDay = "周二";
        } else if (dayOfWeek == 4) {
            weekDay = "周三";
        } else if (dayOfWeek == 5) {
            weekDay = "周四";
        } else if (dayOfWeek == 6) {
            weekDay = "周五";
        } else if (dayOfWeek == 7) {
            weekDay = "周六";
        }
        return weekDay;
    }
}
