/*
 * Time helpers on a single-constant enum: one checks whether a timestamp string lies in the
 * future, the other formats a duration in milliseconds as a clock string.
 */
package com.elbevio.quadelix.englishtools.utills.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public enum EnglishDateUtils
{

    _instance;

    /**
     * True only when the "yyyy-MM-dd HH:mm:ss" time is strictly later than now. A time equal to
     * now or in the past gives false, and so does any exception, including a parse failure or null
     * input.
     */
    public boolean isInDateRange(String inputDateStr)
    {
        boolean flag = true;

        try
        {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
            Date inputDate = sdf.parse(inputDateStr);
            long current = System.currentTimeMillis();
            long inputDateTime = inputDate.getTime();

            //给定日期不在当前日期之后
            if (inputDateTime - current <= 0)
            {
                flag = false;
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }

        return flag;
    }

    /**
     * 3,725,000 ms gives h=1, m=2, s=5 and "01:02:05"; 125,000 ms has h=0 and prints "02:05".
     */
    public String getTime(long mills)
    {
        String str;
        int h, m, s;

        h = (int) (mills / (60 * 60 * 1000));//HOUR
        m = (int) ((mills - h * 60 * 60 * 1000L) / (60 * 1000));//MINUTE
        s = (int) (mills / 1000 % 60);//SECOND

        if (h >= 1)
        {
            str = String.format("%02d:%02d:%02d", h, m, s);
        } else
        {
            str = String.format("%02d:%02d", m, s);
        }
        return str;
    }
}
