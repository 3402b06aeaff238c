/*
 * Static helpers for an Android app. They cover a network check that reports failures to a
 * tracking singleton, typed reads and writes of named SharedPreferences files, and app version
 * strings. They also cover soft-keyboard control, device-type tests, a click throttle,
 * phone-number masking, a permission check and a list deep copy through Java serialization. The
 * two network checks are layered: isNetworkAvailable calls isNetWorkAvailable and adds a toast on
 * failure. The only mutable state is the static lastClickTime used by the click throttle.
 */
package com.elbevio.app.hd.basecommon.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.garrora.xes.app.common.utils.KeyboardUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.StringUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.elbevio.app.hd.baseservice.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtils {
    /**
     * Each false result records a network-error event through netErrorPoint first. This covers a
     * null context, a missing ConnectivityManager, and no active, available network.
     */
    public static boolean isNetWorkAvailable(Context context) {
        if (context == null) {
            netErrorPoint();
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == cm) {
            netErrorPoint();
            return false;
        }
        // 网络连接管理器
        NetworkInfo info = cm.getActiveNetworkInfo();
        // 连接是否可用
        if (info != null && info.isAvailable()) {
            return true;
        } else {
            netErrorPoint();
            return false;
        }
    }

    private static void netErrorPoint() {
        TrackBuriedPoint.getInstance().trackNetError();
    }

    /**
     * A null context or an empty name returns without writing. A val of any type other than the
     * five listed, or a null val, adds nothing to the editor, yet commit still runs.
     */
    public static void setMySP(Context context, String spName, String key, Object val) {
        if (context == null || StringUtil.isEmpty(spName) || StringUtil.isEmpty(key)) {
            return;
        }
        // 保存状态
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        if (sp == null) {
            return;
        }
        SharedPreferences.Editor editor = sp.edit();
        if (val instanceof Boolean) {
            editor.putBoolean(key, (Boolean) val);
        } else if (val instanceof Float) {
            editor.putFloat(key, (Float) val);
        } else if (val instanceof Integer) {
            editor.putInt(key, (Integer) val);
        } else if (val instanceof Long) {
            editor.putLong(key, (Long) val);
        } else if (val instanceof String) {
            editor.putString(key, (String) val);
        }
        // commit writes synchronously on the calling thread, while clearMySP uses apply, which
        // writes in the background.
        editor.commit();
    }

    /**
     * val is not read; only key is removed from the named file.
     */
    public static void delKeyMySP(Context context, String spName, String key,
                                  Object val) {
        SharedPreferences sp = context.getSharedPreferences(spName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        editor.commit();
    }

    public static void clearMySP(Context context, String spName) {
        SharedPreferences.Editor sp =
                context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit();
        sp.clear();
        sp.apply();
    }

    /**
     * 获取sp数赋值.请区分为Boolean,Float,Integer,Long,String赋值
     *
     * @param context
     * @param cls
     * @param defVal
     * @return
     */
    public static Object getMySP(Context context, String spName, String key, Class<?> cls, Object defVal) {
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        // Dropping the first 10 characters strips "java.lang.", so Boolean.class gives "Boolean".
        // A class from another package matches no branch and the method returns null, and a class
        // name shorter than 10 characters throws.
        String typeName = cls.getName().substring(10);

        Object val = null;
        if (typeName.equals("Boolean")) {
            // A defVal of the wrong type is replaced by false, -1 or null depending on the branch,
            // so the default should be the same wrapper type as cls.
            val = sp.getBoolean(key, defVal instanceof Boolean ? (boolean) defVal : false);
        } else if (typeName.equals("Float")) {
            val = sp.getFloat(key, defVal instanceof Float ? (float) defVal : -1);
        } else if (typeName.equals("Integer")) {
            val = sp.getInt(key, defVal instanceof Integer ? (int) defVal : -1);
        } else if (typeName.equals("Long")) {
            val = sp.getLong(key, defVal instanceof Long ? (long) defVal : -1l);
        } else if (typeName.equals("String")) {
            val = sp.getString(key, defVal instanceof String ? (String) defVal : null);
        }

        return val;

    }

    public static boolean isExitsSdcard() {
        // 判断sdcard是否存在
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    public static boolean isAlphanumeric(String str) {
        // Only ASCII letters and digits match, and so does an empty string. A
        // null str throws.
        Pattern pattern = Pattern.compile("^[A-Za-z0-9]*$");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 获取应用程序版本名称信息
     *
     * @param context
     * @return 当前应用的版本名称
     */
    public static String getVersionName(Context context) {
        PackageManager manager = context.getPackageManager();
        PackageInfo info;
        try {
            info = manager.getPackageInfo(context.getPackageName(), 0);
            // A versionName of "2.3.1" becomes "V2.3.1"; getAppVersionName returns the bare name
            // instead.
            return "V" + info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }

    }

    public static void openSoftInputMethod(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // If showSoftInput reports that it could not show the keyboard, toggleSoftInput is used to
        // force it open.
        if (!imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    @Deprecated
    public static void closeSoftInputMethod(View view, Context context) {
        KeyboardUtil.hideKeyboard(view);
    }

    /**
     * 判断网络是否正常
     *
     * @param mContext
     * @return
     */
    public static boolean isNetworkAvailable(Context mContext) {
        // isNetWorkAvailable already records the tracking event; this variant also shows a toast
        // with the network-error string.
        if (!isNetWorkAvailable(mContext)) {
            ToastUtil.show(mContext, mContext.getString(R.string.bs_net_error));
            return false;
        }
        return true;
    }

    public static String isPad(Context context) {
        String phoneType = "手机";
        try {
            // 屏幕尺寸
            int screenSize = context.getResources().getConfiguration().screenLayout &
                    Configuration.SCREENLAYOUT_SIZE_MASK;
            // 大于等于3，则是平板
            if (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
                phoneType = "ipad";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return phoneType;
    }

    /**
     * 获取应用版本名称
     *
     * @param c
     * @return
     */
    public static String getAppVersionName(Context c) {
        String versionName = "";
        try {
            PackageInfo pi = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            versionName = pi.versionName;
            // A null or empty version name comes back as "", and so does any failure, because
            // versionName is only assigned after getPackageInfo succeeds.
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            LogUtil.e("VersionInfo", "Exception" + e.toString());
        }
        return versionName;
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * 防止连续点击
     */
    private static long lastClickTime;

    /**
     * 是否是快速双击
     * 快速点击时间间隔
     *
     * @return
     */
    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(400);
    }

    private static boolean isFastDoubleClick(int intervalTime) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // lastClickTime moves only when a click is accepted, so taps keep being rejected until
        // 400ms have passed since the last accepted one. A negative gap, such as after the clock
        // is set back, is accepted and resets the mark.
        if (0 <= timeD && timeD <= intervalTime) {
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }

    //判断是不是平板
    public static boolean isPad(Activity activity) {
        TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // A device with no telephony radio (PHONE_TYPE_NONE) counts as a tablet, unlike the
        // Context overload, which decides by screen size.
        return telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE;
    }

    /**
     * 当手机号为 11 位的时候做正则取中间四位星号处理。
     *
     * @param phoneNumStr
     */
    public static String showStarPhoneNum(String phoneNumStr) {
        if (TextUtils.isEmpty(phoneNumStr) || phoneNumStr.length() != 11) {
            return phoneNumStr;
        }
        // The first three and last four digits are kept, so 13812345678 becomes 138****5678. An
        // 11-character string that is not all digits matches nothing and comes back unchanged.
        phoneNumStr =  phoneNumStr.replaceAll("(\\d{3})\\d{4}(\\d{4})","$1****$2");
        return phoneNumStr;
    }

    /**
     * 检查权限
     * @param context
     * @param permission  权限名
     * @return true有此权限,false没有此权限
     */
    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 实现List的深复制
     *
     * @param src 源list
     * @param <T> 泛型类型
     * @return 新的list
     */
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        // The list and every element must be Serializable; otherwise writeObject throws
        // NotSerializableException, which is an IOException.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);

        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteIn);
        return (List<T>) in.readObject();
    }
}
