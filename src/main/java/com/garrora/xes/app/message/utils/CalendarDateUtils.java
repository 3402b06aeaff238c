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
    // The callers name the input form by its pattern (DateUtil's), the output by a format or a pattern.
    public static String formateTime(String time, String pattern, String outPattern){
        return formateTime(time, pattern, new SimpleDateFormat(outPattern, Locale.getDefault()));
    }

    public static String formateTime(String time, String pattern, SimpleDateFormat dateTimeFormat){
        String dateInfo;
        try {
            Date date = new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
            dateInfo = dateTimeFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        return dateInfo;
    }
}
