package com.elbevio.jazhanghui.utils;

import android.content.Context;
import android.icu.text.Transliterator;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers of the legacy app: empty checks, dates and times for lists and chats, urls and
 * the unread badges.
 */
public class StringUtil {

    private static final Pattern NUMBER = Pattern.compile("-?\\d+");
    private static final Pattern COLOR = Pattern.compile("#([0-9a-fA-F]{6}|[0-9a-fA-F]{8})");
    private static final Pattern HTTP_URL = Pattern.compile("(https?|ftp)://[^\\s/$.?#][^\\s]*", Pattern.CASE_INSENSITIVE);

    /**
     * Times up to this value are taken as seconds, larger ones as milliseconds.
     */
    private static final long MAX_SECONDS = 100000000000L;

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * null becomes "", any other text is kept.
     */
    public static String getFiltedNullStr(String str) {
        return str == null ? "" : str;
    }

    /**
     * null or empty text becomes defaultStr.
     */
    public static String getFiltedNullStr(String str, String defaultStr) {
        return isNullOrEmpty(str) ? defaultStr : str;
    }

    /**
     * Whole number, with an optional minus sign; null and empty text are not numbers.
     */
    public static boolean isNum(String str) {
        return str != null && NUMBER.matcher(str).matches();
    }

    /**
     * Blank for a json field: null, empty, the text "null", or an empty object "{}".
     */
    public static boolean isBlankForJson(String str) {
        return str == null || str.isEmpty() || str.equals("null") || str.equals("{}");
    }

    /**
     * Removes every space, e.g. a phone number typed as "138 0000 0000"; null stays null.
     */
    public static String creatString(String oldStr) {
        return oldStr == null ? null : oldStr.replace(" ", "");
    }

    /**
     * A name with each Chinese character written in pinyin and the rest kept, used to sort and
     * group names by letter: "张三" gives "zhangsan".
     */
    public static String getFirstLetter4Name(String str) {
        if (isNullOrEmpty(str)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        Transliterator toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        for (int i = 0; i < str.length(); ) {
            int cp = str.codePointAt(i);
            String ch = new String(Character.toChars(cp));
            if (Character.UnicodeScript.of(cp) == Character.UnicodeScript.HAN) {
                sb.append(toLatin.transliterate(ch).replace(" ", ""));
            } else {
                sb.append(ch);
            }
            i += Character.charCount(cp);
        }
        return sb.toString();
    }

    /**
     * First letter in upper case: "service" gives "Service". Null and empty text stay as they are.
     */
    public static String toUpperCase4FirstLetter(String str) {
        if (isNullOrEmpty(str)) {
            return str;
        }
        return str.substring(0, 1).toUpperCase(Locale.ROOT) + str.substring(1);
    }

    /**
     * Rewrites a date from one pattern to another, e.g. "2015-03-01" from "yyyy-MM-dd" to
     * "yyyy/MM/dd" gives "2015/03/01". Text that does not parse is returned as it is, null as "".
     */
    public static String dateFormat(String date, String fromPattern, String toPattern) {
        if (isNullOrEmpty(date)) {
            return "";
        }
        try {
            Date d = new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(date);
            return new SimpleDateFormat(toPattern, Locale.getDefault()).format(d);
        } catch (ParseException | IllegalArgumentException e) {
            return date;
        }
    }

    /**
     * A class's date span, start and end joined by separator, each written with slashes:
     * ("2015-03-01", "-", "2015-06-30") gives "2015/03/01-2015/06/30". A missing end gives the
     * start alone.
     */
    public static String setClassData(String startDate, String separator, String endDate) {
        String start = getFiltedNullStr(startDate).replace("-", "/");
        String end = getFiltedNullStr(endDate).replace("-", "/");
        if (end.length() == 0) {
            return start;
        }
        return start + separator + end;
    }

    /**
     * One date with oldSeparator written as newSeparator: ("2015-03-01", "-", "/") gives
     * "2015/03/01".
     */
    public static String setSingleClassData(String date, String oldSeparator, String newSeparator) {
        return getFiltedNullStr(date).replace(oldSeparator, newSeparator);
    }

    /**
     * Month and day of a date split by separator: ("2015-04-03", "-") gives "04-03". Text with
     * fewer parts is returned as it is.
     */
    public static String getAprilDay(String date, String separator) {
        String value = getFiltedNullStr(date);
        String[] parts = value.split(Pattern.quote(separator));
        if (parts.length < 3) {
            return value;
        }
        return parts[1] + separator + parts[2];
    }

    private static long toMillis(long time) {
        return time < MAX_SECONDS ? time * 1000 : time;
    }

    private static String format(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * Day as yyyy-MM-dd of a time in milliseconds.
     */
    public static String getSaveDateTime(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    /**
     * Day stamp of log file names, one name a day.
     */
    public static String longFormatdateConvertFrom(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    public static String getTimeString(long time) {
        return format("yyyy-MM-dd HH:mm", toMillis(time));
    }

    public static String getSimpleDataTimeText(long time) {
        return dateConvertFrom(toMillis(time));
    }

    /**
     * Feed times read as how long ago: "刚刚" within a minute, minutes and hours ago on the same
     * day, "昨天" for yesterday, else the date.
     */
    public static String getFeedTimeString(long time) {
        long millis = toMillis(time);
        long diff = System.currentTimeMillis() - millis;
        if (diff >= 0 && diff < 60 * 1000L) {
            return "刚刚";
        }
        if (isSameDay(millis, 0)) {
            if (diff >= 0 && diff < 60 * 60 * 1000L) {
                return diff / (60 * 1000L) + "分钟前";
            }
            if (diff >= 0) {
                return diff / (60 * 60 * 1000L) + "小时前";
            }
        }
        if (isSameDay(millis, -1)) {
            return "昨天";
        }
        return format("yyyy-MM-dd", millis);
    }

    private static boolean isSameDay(long millis, int dayOffset) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_YEAR, dayOffset);
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(millis);
        return day.get(Calendar.YEAR) == other.get(Calendar.YEAR)
                && day.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Chat time label of a time in milliseconds: "HH:mm" today, "昨天 HH:mm" yesterday,
     * "MM-dd HH:mm" this year, else "yyyy-MM-dd HH:mm".
     */
    public static String dateConvertFrom(long millis) {
        if (isSameDay(millis, 0)) {
            return format("HH:mm", millis);
        }
        if (isSameDay(millis, -1)) {
            return "昨天 " + format("HH:mm", millis);
        }
        Calendar now = Calendar.getInstance();
        Calendar other = Calendar.getInstance();
        other.setTimeInMillis(millis);
        if (now.get(Calendar.YEAR) == other.get(Calendar.YEAR)) {
            return format("MM-dd HH:mm", millis);
        }
        return format("yyyy-MM-dd HH:mm", millis);
    }

    public static String dateConvertFrom(Date date) {
        return date == null ? "" : dateConvertFrom(date.getTime());
    }

    /**
     * Unread badge: hidden for 0 or less, the count up to 99, "99+" above.
     */
    public static void setViewCount(TextView view, int count) {
        if (view == null) {
            return;
        }
        if (count <= 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    public static void setCountView(Context context, TextView view, int count) {
        setViewCount(view, count);
    }

    /**
     * extraBody of a link message: the class and lesson it points at and its type, as json.
     */
    public static String getLinkMsgExtraBody(String classId, String lesson, int type) {
        JSONObject body = new JSONObject();
        try {
            body.put("classId", getFiltedNullStr(classId));
            body.put("lesson", getFiltedNullStr(lesson));
            body.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body.toString();
    }

    /**
     * True for a color Color.parseColor reads: #RRGGBB or #AARRGGBB.
     */
    public static boolean isColor(String str) {
        return str != null && COLOR.matcher(str).matches();
    }

    /**
     * A web address, with or without its scheme.
     */
    public static boolean isUrl(String str) {
        return str != null && Patterns.WEB_URL.matcher(str.trim()).matches();
    }

    /**
     * An http, https or ftp address with a host.
     */
    public static boolean isValidUrl(String str) {
        return str != null && HTTP_URL.matcher(str.trim()).matches();
    }

    /**
     * Cache key form of an image address: trimmed, with spaces encoded; null becomes "".
     */
    public static String validUrl(String url) {
        return getFiltedNullStr(url).trim().replace(" ", "%20");
    }

    /**
     * Every web address in the text, in order.
     */
    public static List<String> extractUrl(String text) {
        List<String> urls = new ArrayList<>();
        if (isNullOrEmpty(text)) {
            return urls;
        }
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            urls.add(matcher.group());
        }
        return urls;
    }

    /**
     * Parameters of a query string ("a=1&b=2&a=3"), decoded with enc; a name given more than once
     * keeps every value in order.
     */
    public static Map<String, String[]> getParamsMap(String query, String enc) {
        Map<String, List<String>> values = new LinkedHashMap<>();
        if (!isNullOrEmpty(query)) {
            for (String pair : query.split("&")) {
                if (pair.length() == 0) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq), enc);
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1), enc);
                List<String> list = values.get(name);
                if (list == null) {
                    list = new ArrayList<>();
                    values.put(name, list);
                }
                list.add(value);
            }
        }
        Map<String, String[]> map = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : values.entrySet()) {
            map.put(entry.getKey(), entry.getValue().toArray(new String[0]));
        }
        return map;
    }

    private static String decode(String text, String enc) {
        try {
            return URLDecoder.decode(text, enc);
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }

    /** Escapes s for use inside a JSON string literal; null stays null. */
    public static String escapeJson(String s) {
        if (s == null) return null;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
            }
        }
        return sb.toString();
    }
}
