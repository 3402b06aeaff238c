/*
 * Records, per flag, the last calendar day as a yyyyMMdd string in the SP_KEY preferences, and
 * keeps per-key answer durations in a separate preference file. isOneDay reads the stored day
 * through getSaveTime. When nothing is stored, it records today through saveCurrentTime.
 */
package com.elbevio.quadelix.englishtools.utills.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.elbevio.quadelix.bcmpt.utils.StringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeUtils
{

    //保存上一次进入的日期
    public static final String SAVE_CLICK_ENTER = "SAVE_ENTER";

    //保存上一次录音重答的日期
    public static final String SAVE_RECORD_REPLAY = "RECORD_REPLAY";

    //标明是进入页面的flag
    public static final String FLAG_ENTER = "FLAG_ENTER";

    //标明是录音重录的flag
    public static final String FLAG_REPLAY = "FLAG_REPLAY";

    //保存回答时长的SharedPreferences
    public static final String SAVE_AUDIOID_KEY = "SAVE_AUDIOID_KEY";

    //保存日期的SharedPreferences
    public static final String SP_KEY = "SP_KEY";


    /**
     * flag表示存的是哪一个值
     * 判断逻辑是跟上一次是否在同一天一样
     */
    public static boolean isOneDay(Context context, String flag)
    {

        //获取当前时间，判断是否是同一天
        Date nowDate = new Date(System.currentTimeMillis());

        // Holds the current moment in the default time zone for the field-by-field comparison
        // below.
        Calendar instance = Calendar.getInstance();

        instance.setTime(nowDate);

        //获取上一次时间
        Date saveTime = getSaveTime(context, flag);

        //判断是否有存上一次的时间
        if (saveTime == null)
        {
            //存一下当前的时间
            saveCurrentTime(context, flag);
            // The first call for a flag stores today and reports false. The stored day is written
            // only on this path, so once present it is never refreshed by this method.
            return false;
        } else
        {
            //不等于空说明有存
            //判断是否是同一天
            Date dateB = getSaveTime(context, flag);
            Calendar cd = Calendar.getInstance();
            cd.setTime(dateB);
            // Parsing gives midnight of the stored day, so only year, month and day-of-month are
            // compared; any later moment on that same day gives true.
            return (instance.get(Calendar.YEAR) == cd.get(Calendar.YEAR))
                    && (instance.get(Calendar.MONTH) == cd.get(Calendar.MONTH))
                    && (instance.get(Calendar.DAY_OF_MONTH) == cd.get(Calendar.DAY_OF_MONTH));
        }
    }

    /**
     * 获取flag对应保存的日期，没有保存或解析失败时返回空
     */
    public static Date getSaveTime(Context context, String flag)
    {

        SharedPreferences sp = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE);

        // A flag other than FLAG_ENTER or FLAG_REPLAY, including null, leaves this empty, and the
        // method returns null.
        String saveTime = "";
        //判断是哪一个flag
        if (FLAG_ENTER.equals(flag))
        {
            //第一个flag
            saveTime = sp.getString(SAVE_CLICK_ENTER, "");

        } else if (FLAG_REPLAY.equals(flag))
        {
            saveTime = sp.getString(SAVE_RECORD_REPLAY, "");
        }

        if (StringUtils.isNullOrEmpty(saveTime))
        {
            return null;
        } else
        {
            //不为空时转换成Date
            SimpleDateFormat dd = new SimpleDateFormat("yyyyMMdd");
            try
            {
                return dd.parse(saveTime);

            } catch (ParseException e)
            {
                e.printStackTrace();
            }
            return null;
        }
    }

    public static void saveCurrentTime(Context context, String flag)
    {
        long timeMillis = System.currentTimeMillis();

        Date dateCurrent = new Date(timeMillis);

        //将当前的时间转成String
        SimpleDateFormat dd = new SimpleDateFormat("yyyyMMdd");
        String datetime = dd.format(dateCurrent);

        SharedPreferences.Editor edit = context.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE).edit();

        //存时拿不同的key
        if (flag.equals(FLAG_ENTER))
        {

            edit.putString(SAVE_CLICK_ENTER, datetime);

        } else if (flag.equals(FLAG_REPLAY))
        {
            edit.putString(SAVE_RECORD_REPLAY, datetime);
        }

        // commit writes synchronously, and its boolean result is ignored.
        edit.commit();
    }

    /**
     * 保存key对应的回答时长
     */
    public static void saveAnswerDuration(Context context, String key, long duration)
    {
        SharedPreferences.Editor saveId = context.getSharedPreferences(SAVE_AUDIOID_KEY, Context.MODE_PRIVATE).edit();

        saveId.putLong(key, duration);

        saveId.commit();
    }

    /**
     * 获取key对应的值，即该音频的回答时长
     */
    public static long getAnswerDuration(Context context, String key)
    {
        SharedPreferences saveId = context.getSharedPreferences(SAVE_AUDIOID_KEY, Context.MODE_PRIVATE);
        // Returns 0 for a key that was never saved.
        long answerDuration = saveId.getLong(key, 0);
        return answerDuration;
    }
}
