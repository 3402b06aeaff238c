/*
 * Static helpers that parse date strings into epoch timestamps, format millisecond durations as
 * clock text, format epoch times in the default time zone, and test whether two timestamps lie
 * more than half an hour apart. The methods share no state, and each builds its own formatter.
 */
package com.garrora.xol.base.business.utility;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 直播常用的一些时间操作
 */
public class DateUtil {

   /**
    * 时间转化为秒级时间戳
    *
    * @param time
    * @param sdf
    * @return
    */
   public static long szTimeToSecondTimeStamp(String time, SimpleDateFormat sdf) {
      // Integer division drops the milliseconds, and a failed parse gives 0.
      return szTimeToTimeStamp(time, sdf) / 1000;
   }


   /**
    * 时间转化为毫秒级时间戳
    *
    * @param time
    * @param sdf
    * @return
    */
   public static long szTimeToTimeStamp(String time, SimpleDateFormat sdf) {
      Date date;
      long timeStamp = 0;
      try {
         // The parse uses the caller's format, including its time zone; a ParseException leaves
         // the result at 0.
         date = sdf.parse(time);
         if (date != null) {
            timeStamp = date.getTime();
         }
      } catch (ParseException e) {
         e.printStackTrace();
      }
      return timeStamp;
   }

   /**
    * 时间格式化 毫秒数 --> 时间字符串
    *
    * @param time
    * @return
    */
   public static String timeFormat(long time) {

      if (time < 1) {
         return "";
      }
      // Example: 3,725,000 ms is 3725 s, so h is 1, m is 2 and s is 5, giving "01:02:05"; 65,000
      // ms has no hours and gives "01:05".
      time = time / 1000;
      long h = time / (60 * 60);
      long m = time % 3600 / 60;
      long s = time % 60;
      String timeStr = "";
      if (h != 0) {
         timeStr = String.format("%02d:%02d:%02d", h, m, s);
      } else {
         timeStr = String.format("%02d:%02d", m, s);
      }
      return timeStr;
   }

   /**
    * 时间格式化 毫秒数 --> 时间字符串
    */
   public static String timeFormat1(long time) {
      // This version has no small-value guard, so 0 gives "00分00秒" rather than an empty string.
      time = time / 1000;
      long h = time / (60 * 60);
      long m = time % 3600 / 60;
      long s = time % 60;
      String timeStr = "";
      if (h != 0) {
         timeStr = String.format("%02d时%02d分%02d秒", h, m, s);
      } else {
         timeStr = String.format("%02d分%02d秒", m, s);
      }
      return timeStr;
   }

   /**
    * 把时间转换成指定格式的日期 毫秒数 --> 时间字符串
    */
   public static String timeFormat2(long time) {
      Date curDate = new Date(time);
      SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      return formatter.format(curDate);
   }

   /**
    * 时间格式化 毫秒数 --> 时间字符串
    */
   public static String timeFormat4(long _time) {
      _time = _time / 1000;
      long h = _time / (60 * 60);
      long m = _time % 3600 / 60;
      long s = _time % 60;
      String timeStr = "";
      // Hours fold into minutes, so the minutes are not capped: 3,725,000 ms gives "62:05".
      long mm = h * 60 + m;
      timeStr = String.format("%02d:%02d", mm, s);
      return timeStr;
   }

   /**
    * 把时间转换成指定格式的日期 毫秒数 --> 时间字符串
    */
   public static String timeFormatToHMS_HS(long time) {
      Date curDate = new Date(time);
      SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss:SSS");
      return formatter.format(curDate);
   }

   /**
    * 判断start与end的时间差是否大于半小时
    */
   public static boolean timeGreaterThanHalfHour(long start, long end) {
      // Both stamps pass through "yyyy-MM-dd HH:mm:ss" text and back, which drops their
      // milliseconds before the difference is taken; any exception yields false.
      String one = stampToDate(start);
      String two = stampToDate(end);
      DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      Date d1;
      Date d2;
      try {
         d1 = sdf.parse(one);
         d2 = sdf.parse(two);
         //毫秒ms
         long diff = Math.abs(d1.getTime() - d2.getTime());
         long diffMinutes = diff / (60 * 1000) % 60;//在不足一天的情况下计算小时、分钟
         long diffHours = diff / (60 * 60 * 1000) % 24;
         long diffDays = diff / (24 * 60 * 60 * 1000);//在一天以上的情况计算天数
         // The order of start and end does not matter. Exactly 30 minutes 59 seconds returns
         // false; 31 minutes returns true.
         if (diffDays > 0) {
            return true;
         } else if (diffHours > 0) {
            return true;
         } else if (diffMinutes > 30) {
            return true;
         } else {
            return false;
         }
      } catch (Exception e) {
         return false;
      }
   }

   // 将时间戳转换为时间
   public static String stampToDate(long s) {
      String res;
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      Date date = new Date(s);
      res = simpleDateFormat.format(date);
      return res;
   }


}
