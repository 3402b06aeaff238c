/*
 * Keeps, in shared preferences under evaluate_user, a JSON record of which user ids were seen on
 * the current calendar day. saveCurrentUser adds an id, and isHaveEvaluateShow checks for one.
 * Both compare the stored day string with today's, so ids saved on an earlier day count as absent.
 * The next save then replaces them. isToday is a separate calendar check on a timestamp.
 */
package com.garrora.xol.newclass.utility;

import android.text.TextUtils;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.SpUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PlayBackUtils {
    private static final String TAG = PlayBackUtils.class.getSimpleName();
    private final static String CONT_KEY = "evaluate_user";

    /**
     * Gson fills the private fields. time holds the day string from getDateToString, and list
     * holds the user ids seen that day.
     */
    static class EvaluateUserBean {
        @Override
        public String toString() {
            return "EvaluateUserBean{" +
                    "time=" + time +
                    ", list=" + list +
                    '}';
        }
        private String time;
        private List<String> list;
    }


    /**
     * Three paths lead to the write at the end. Nothing cached, or JSON that fails to parse, gives
     * a new record holding only userId. A record from today gains userId if it is absent. A record
     * from an earlier day is reset to today with only userId.
     */
    public static void saveCurrentUser(String userId) {
        String cacheEvaluate = SpUtil.getInstance(OnlineApplication.APPLICATION).getSring(CONT_KEY, "");
        LogUtil.d(TAG, "saveCurrentUser 本地保存的userInfo " + cacheEvaluate);
        EvaluateUserBean bean = null;
        if (TextUtils.isEmpty(cacheEvaluate)) {
            // 没有缓存,新建一个对象保存
            bean = new EvaluateUserBean();
            bean.time = getDateToString(System.currentTimeMillis());
            bean.list = new ArrayList<>();
            bean.list.add(userId);
        } else {
            // 有数据
            bean = GsonUtils.parseJsonWithGson(cacheEvaluate, EvaluateUserBean.class);
            if (bean == null) {
                // 解析失败,新建一个对象保存
                bean = new EvaluateUserBean();
                bean.time = getDateToString(System.currentTimeMillis());
                bean.list = new ArrayList<>();
                bean.list.add(userId);
            } else {
                // 解析数据成功,比较当前时间和缓存里面的时间
                String currentTime = getDateToString(System.currentTimeMillis());
                // The contains check stops duplicates, so saving the same id twice on one day
                // stores it once. If the parsed list is null, no id is added.
                if (currentTime.equals(bean.time)) {
                    // 当前时间,缓存了
                    if(bean.list!= null && !bean.list.contains(userId)){
                        bean.list.add(userId);
                    }
                } else {
                    // 当前时间,没缓存， remove一下
                    bean.time = currentTime;
                    if(bean.list!=null){
                        bean.list.clear();
                        bean.list.add(userId);
                    }
                }
            }
        }
        // The whole record overwrites the previous value, and serializing nulls keeps a null list
        // visible in the stored JSON.
        String jsonString = GsonUtils.toJsonWithSerializeNulls(bean);
        LogUtil.d(TAG, "saveCurrentUser 保存userInfo到Xml " + jsonString);
        SpUtil.getInstance(OnlineApplication.APPLICATION).put(CONT_KEY, jsonString);
    }

    /**
     * The comparison uses year and day of year in the default time zone. A timestamp from earlier
     * the same day gives a diffDay of 0 and true. The same day of year in another year fails the
     * year check and gives false. A null dateMillis throws when it is unboxed.
     */
    public static boolean isToday(Long dateMillis){
        Calendar calendar = Calendar.getInstance();
        Calendar desire = Calendar.getInstance();
        desire.setTimeInMillis(dateMillis);
        if(desire.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)){
            int diffDay = calendar.get(Calendar.DAY_OF_YEAR) - desire.get(Calendar.DAY_OF_YEAR);
            LogUtil.d(TAG,"isToday " + (diffDay == 0));
            return diffDay == 0;
        }
        LogUtil.d(TAG,"isToday false");
        return false;
    }

    /**
     * Returns true only when the stored record is from today and its list contains userId. Empty,
     * unparsable or older records all give false.
     */
    public static boolean isHaveEvaluateShow(String userId) {
        String cacheEvaluate = SpUtil.getInstance(OnlineApplication.APPLICATION).getSring(CONT_KEY, "");
        LogUtil.d(TAG, "isHaveEvaluateShow 本地保存的userInfo " + cacheEvaluate);
        if (TextUtils.isEmpty(cacheEvaluate)) {
            return false;
        } else {
            EvaluateUserBean bean = GsonUtils.parseJsonWithGson(cacheEvaluate, EvaluateUserBean.class);
            if(bean == null){
                return false;
            }
            String currentTime = getDateToString(System.currentTimeMillis());
            if(currentTime.equals(bean.time)){
                if(bean.list !=null && bean.list.contains(userId)){
                    LogUtil.d(TAG, "isHaveEvaluateShow "+ "存在此用户 ");
                    return true;
                }else{
                    return false;
                }

            }else{
                return false;
            }
        }
    }


    /**
     * The pattern keeps only year, month and day, so two timestamps on the same local calendar day
     * give equal strings; the equals comparisons above depend on this. A new formatter is built on
     * each call, so no instance is shared between callers.
     */
    private static String getDateToString(long milSecond) {
        Date date = new Date(milSecond);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        return sdf.format(date);
    }

}
