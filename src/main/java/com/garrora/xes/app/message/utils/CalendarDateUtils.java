package com.garrora.xes.app.message.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 格式化时间工具类
 */
public class CalendarDateUtils {
    /**
     * One shared instance; SimpleDateFormat is not thread-safe, so do not format with it from
     * several threads at once.
     */
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault());
    //将日期转为具体时间   2017.10.14 18:20
    public static String formateTime(String time, SimpleDateFormat sdf, SimpleDateFormat dateTimeFormat){
        String dateInfo;
        try {
            Date date = sdf.parse(time);
            dateInfo = dateTimeFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return dateInfo;
    }
}
