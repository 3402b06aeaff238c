package com.evrirex.jiuzhang.cloud.storage.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {

    private DateUtils() {
    }

    /**
     * Now in epoch milliseconds, the clock the service (UTC+8) stamps its answers with.
     */
    public static long getCurrentTimeEasternEightTimeZone() {
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+8")).getTimeInMillis();
    }

    /**
     * Now plus seconds, as ISO-8601 UTC ("2024-01-31T08:00:00Z").
     */
    public static String getCurrentTimeByCalendarAddSeconds(Integer seconds) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.add(Calendar.SECOND, seconds);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(calendar.getTime());
    }

    /**
     * The HTTP date of a time ("Wed, 31 Jan 2024 08:00:00 GMT").
     */
    public static String getGmtDate(long timeMillis) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(timeMillis));
    }
}
