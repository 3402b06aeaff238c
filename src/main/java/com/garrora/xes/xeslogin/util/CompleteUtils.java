package com.garrora.xes.xeslogin.util;

import java.util.Calendar;
import java.util.Date;

public class CompleteUtils {
    public static boolean sixMooth() {
        Date nowTime = new Date();
        Calendar last_cal = Calendar.getInstance();
        last_cal.setTime(nowTime);
        Calendar last_dateOfMonth = Calendar.getInstance();
        // The month is zero-based, so 5 is June. getActualMaximum then gives 30.
        last_cal.set(last_cal.get(Calendar.YEAR), 5, 1);//设置为今年6月1号
        int last_count = last_cal.getActualMaximum(Calendar.DAY_OF_MONTH);
        last_dateOfMonth.set(last_dateOfMonth.get(Calendar.YEAR), 5, last_count);
        Date dateStart = last_cal.getTime();
        Date dateEnd = last_dateOfMonth.getTime();

        long nowLong = nowTime.getTime() - dateStart.getTime();
        long sixLong = dateEnd.getTime() - nowTime.getTime();
        // True only when now falls between June 1 and June 30 of the current year. The start bound
        // keeps the time of day of nowTime; the end bound keeps the one read from Calendar.getInstance().
        if (nowLong >= 0 && sixLong >= 0) {
            return true;
        } else {
            return false;
        }
    }
}
