/*
 * Formats the current local time as "yyyy-MM-dd HH:mm:ss:SSS", with a colon before the
 * milliseconds, using a new formatter on each call.
 */
package com.cytato.weiduan.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUnits {
    public static String getCurTimeStr(){
        Date date=new Date();
        DateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.CHINA);
        return dateFormat.format(date);
    }
}
