/*
 * Formats a duration given in seconds into clock-style or unit-labelled strings. The three
 * formatters share the hour branch and hand minutes and seconds to changeSeconds or
 * changeSecondsChinese, which pad each part to two digits. They differ in what they print below
 * one hour.
 */
package com.garrora.xol.base.business.utility;

public class TimeUtil {

    public static String formatTime(long time) {
        String answer = "";
        StringBuffer sb = new StringBuffer();
        // 3725 gives "01:02:05" and 125 gives "02:05". Anything under 60, including negatives,
        // gives the bare count with "s", such as "45s".
        if (time >= 3600) {
            // Hours are padded to two digits but not capped, so 360000 prints "100:00:00".
            sb.append((time / 3600) < 10 ? ("0" + time / 3600) : time / 3600).append(":");
            changeSeconds(time, (int) (time % 3600 / 60), sb);
        } else if (time > 59) {
            changeSeconds(time, (int) ((time % 3600) / 60), sb);
        } else {
            sb.append(time).append("s");
        }
        answer = sb.toString();
        return answer;
    }

    private static void changeSeconds(long time, int minutesTime, StringBuffer sb) {
        sb.append(minutesTime < 10 ? ("0" + minutesTime) : ("" + minutesTime)).append(":");
        // Seconds come from the full time, not from minutesTime, so callers only need to supply
        // the minutes.
        int secondsTime = (int) (time % 3600 % 60);
        sb.append(secondsTime < 10 ? ("0" + secondsTime) : ("" + secondsTime));
    }

    public static String formatKeepMinuteType(long time) {
        String answer = "";
        StringBuffer sb = new StringBuffer();
        if (time >= 3600) {
            sb.append((time / 3600) < 10 ? ("0" + time / 3600) : time / 3600).append(":");
            changeSeconds(time, (int) (time % 3600 / 60), sb);
        } else if (time > 59) {
            changeSeconds(time, (int) ((time % 3600) / 60), sb);
        } else {
            // Under one minute the minutes are forced to 00, so 45 gives "00:45".
            changeSeconds(time, 0, sb);
        }
        answer = sb.toString();
        return answer;
    }

    public static String formatKeepChineseType(long time) {
        LogUtil.d("formatKeepChineseType, seconds = " + time);

        if (time < 0) {
            // Negative input is formatted by its magnitude, so -125 gives "02分05秒".
            time = -time;
        }

        String answer = "";
        StringBuffer sb = new StringBuffer();
        if (time >= 3600) {
            sb.append((time / 3600) < 10 ? ("0" + time / 3600) : time / 3600).append("时");
            changeSecondsChinese(time, (int) (time % 3600 / 60), sb);
        } else if (time > 59) {
            changeSecondsChinese(time, (int) ((time % 3600) / 60), sb);
        } else {
            changeSecondsChinese(time, 0, sb);
        }
        answer = sb.toString();
        LogUtil.d("formatKeepChineseType ,sb = " + sb.toString());
        return answer;
    }

    private static void changeSecondsChinese(long time, int minutesTime, StringBuffer sb) {
        sb.append(minutesTime < 10 ? ("0" + minutesTime) : ("" + minutesTime)).append("分");
        int secondsTime = (int) (time % 3600 % 60);
        sb.append(secondsTime < 10 ? ("0" + secondsTime) : ("" + secondsTime)).append("秒");
    }

    public static String formatKeepSecondType(long time) {
        return time + "s";
    }

}
