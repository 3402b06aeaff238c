/*
 * Static helpers that convert between epoch milliseconds, date strings and readable durations.
 * Parsing goes through a caller-supplied SimpleDateFormat and falls back to 0 on failure.
 * Formatting creates a new SimpleDateFormat on each call with the default time zone and locale.
 * timeGreaterThanHalfHour formats both stamps with stampToDate and parses them back before
 * comparing, which drops their milliseconds.
 */
package com.garrora.aliyun.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtil {
    public static long szTimeToSecondTimeStamp(String szTime, SimpleDateFormat format) {
        // Integer division truncates, so 1700000000999 ms gives 1700000000 s, and a parse failure
        // gives 0.
        return szTimeToTimeStamp(szTime, format) / 1000;
    }

    public static long szTimeToTimeStamp(String szTime, SimpleDateFormat format) {
        long timestamp = 0;
        try {
            // Only ParseException is caught and printed, and in that case 0 is returned.
            Date date = format.parse(szTime);
            if (date != null) {
                timestamp = date.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timestamp;
    }
    /**
     * 视频时长格式转换
     * 不足1小时展示为mm:ss，例：10:00；
     * 1小时及以上展示为hh:mm:ss，例：01:05:20。
     * @param duration 传来的是毫秒
     * @return
     */
    public static String timeFormat(long duration) {
        // Zero and negative input return an empty string. For example, 3920000 ms is 3920 s, which
        // gives hour 1, minute 5 and second 20, so the result is "01:05:20"; 320000 ms gives
        // "05:20". Sub-second remainders are dropped, so 999 ms yields "00:00".
        if(duration < 1){
            return "";
        }
        String time = "";
        long length = duration / 1000;
        long hour = length / 3600;
        long minute = (length % 3600) / 60;
        long second = (length % 60);
        if(hour != 0){//   01:05:20，即hh:mm:ss
            time = String.format("%02d:%02d:%02d",hour,minute,second);
        }else {     //05:20，即mm:ss
            time = String.format("%02d:%02d",minute,second);
        }
        return time;
    }
    /*
    * 时长按中文展示：有小时时为hh时mm分ss秒，否则为mm分ss秒
    * */
    public static String timeFormat1(long duration) {
        // Unlike timeFormat, there is no guard for values below 1, so 0 gives "00分00秒". For
        // example, 8125000 ms is 2 h 15 min 25 s and gives "02时15分25秒".
        String time = "";
        long length = duration / 1000;
        long hour = length / 3600;
        long minute = (length % 3600) / 60;
        long second = (length % 60);
        if(hour != 0){//     02时15分25秒
            time = String.format("%02d时%02d分%02d秒",hour,minute,second);
        }else {     //       05分20秒
            time = String.format("%02d分%02d秒",minute,second);
        }
        return time;
    }

    //时间戳换算成格式：yyyy-MM-dd HH:mm:ss
    public static String timeFormat2(long duration){
        Date date=new Date(duration);
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(date);
    }


    /** 毫秒时长转换成mm:ss，小时折算进分钟 */
    public static String timeFormat4(long timeStamp) {
        // Hours are folded into minutes, so 3920000 ms gives Min 65 and the result "65:20". Minute
        // counts above 99 print with more digits.
        long l = timeStamp / 1000;
        long Hour = l/3600;  //一小时3600秒
        long Minute = (l-Hour*3600)/60;
        long Second = l-Hour*3600-Minute*60;
        long Min = Minute+Hour*60;
        return String.format("%02d"+":"+"%02d", Min,Second);
    }
    /*
     * 时间戳转换成HH:mm:ss:SSS
     * */
    public static String timeFormatToHMS_HS(long duration){
        Date date=new Date(duration);
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("HH:mm:ss:SSS");
        return simpleDateFormat.format(date);
    }

    /*
     * 对比2个时间节点，startTime和endTime，判断差值是否超过30分钟
     * */
    public static boolean timeGreaterThanHalfHour(long startTime, long endTime){
        boolean time_flag = false;
        String startTime_ = stampToDate(startTime);
        String endTime_ = stampToDate(endTime);
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date start_date = df.parse(startTime_);//开始时间
            Date end_date = df.parse(endTime_);//结束时间
            // The difference is taken regardless of which stamp is the later one. For example
            // 31 minutes gives true, while exactly 30 minutes gives false.
            long cha = Math.abs(start_date.getTime() - end_date.getTime());//时间差为毫秒
            // Whole days are split off first, and any day count above 0 counts as more than half
            // an hour outright. Otherwise hours and leftover minutes decide; for example, 1 h 5
            // min gives true through hour > 0.
            long day = (cha / (1000 * 60 * 60 * 24));//天数
            long hour = ((cha - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60));//小时
            long min = ((cha - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60));//分钟
            if (day > 0) {
                //差值大于1天，不用比较小时
                time_flag = true;
            } else {
                //当天内，超过半个小时
                time_flag = (hour > 0 || (hour == 0 && min > 30));  //若 hour == 0 && min == 30，就不算作超过半个小时
            }
        } catch (Exception e) {
            // Any exception during parsing returns false rather than propagating.
            return false;
        }
        return time_flag;
    }

    //时间戳转换成Sting
    public static String stampToDate(long timeStamp) {
        String res;
        // The pattern has no milliseconds, so 1000 ms and 1500 ms after the epoch format to the
        // same string.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(timeStamp);
        res = simpleDateFormat.format(date);
        return res;
    }
}
