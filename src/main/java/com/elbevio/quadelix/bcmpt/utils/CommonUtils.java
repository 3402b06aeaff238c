/*
 * Collects static Android helpers for network checks, SharedPreferences access, Wi‑Fi SSID lookup,
 * media volume muting and restore, comma-list membership tests, and joining digit images into one
 * bitmap. Several helpers build on one another: isNetworkAvailable adds a toast to
 * isNetWorkAvailable, getWifiSSID chooses between getWifiName and getConnectWifiSsid by SDK level,
 * and getBitmapImg passes charBitmap results to addBitmaps. silentSwitchOn and silentSwitchOff
 * share one preference file and key through setMySP and getMySP, so silentSwitchOn must run first
 * for silentSwitchOff to restore anything. The one mutable static field is lastClickTime, which
 * the double-click check reads and writes.
 */
package com.elbevio.quadelix.bcmpt.utils;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.garrora.xes.app.common.utils.KeyboardUtil;
import com.garrora.xes.log.L;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.elbevio.quadelix.bcmpt.R;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * desc ：通用工具类
 */
public class CommonUtils {
    /**
     * Time in milliseconds of the last click that was accepted as a real click. It is shared by
     * every caller of isFastDoubleClick, so the check is global to the process, not per view.
     */
    private static long lastClickTime;

    /**
     * 判断网络是否可用
     *
     * @param context
     * @return
     */
    public static boolean isNetWorkAvailable(Context context) {
        // Each path that returns false reports a network error through SensorsBuriedPoint first,
        // so the error event fires for a null context, a missing service and no usable network
        // alike.
        if (context == null) {
            SensorsBuriedPoint.getInstance().sensorsNetError();
            return false;
        }
        ConnectivityManager conn =
                (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conn == null) {
            SensorsBuriedPoint.getInstance().sensorsNetError();
            return false;
        }
        // getActiveNetworkInfo returns null when no network is active, and the null check handles
        // that case. The method returns true only when an active network also reports itself as
        // available.
        NetworkInfo net = conn.getActiveNetworkInfo();
        if (net != null && net.isAvailable()) {
            return true;
        }
        SensorsBuriedPoint.getInstance().sensorsNetError();
        return false;
    }

    /**
     * 设置sharePreference的值 key-value
     *
     * @param context
     * @param spName
     * @param key
     * @param value
     */
    public static void setMySP(Context context, String spName, String key, Object value) {
        // Nothing is written when the context is missing or when the file name or key is null or
        // empty, so callers get no error for bad input.
        if (context == null || StringUtils.isNullOrEmpty(spName) || StringUtils.isNullOrEmpty(key)) {
            return;
        }
        SharedPreferences mSharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        if (mSharedPreferences == null) {
            return;
        }
        Editor editor = mSharedPreferences.edit();
        // Only Boolean, Float, Integer, Long and String values are stored. A value of any other
        // type, or null, falls through every branch, and the empty edit is still committed.
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        }
        // commit writes synchronously, so a getMySP call made right after this one sees the new
        // value. clearMySP uses apply instead.
        editor.commit();
    }

    /**
     * 删除指定的key
     *
     * @param context
     * @param spName
     * @param key
     * @param defValue
     */
    public static void delKeyMySP(Context context, String spName, String key, Object defValue) {
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedata = sp.edit();
        sharedata.remove(key);
        sharedata.commit();
    }

    /**
     * 清空sp里面的所有数据，相当于一个全新的sp
     *
     * @param context
     * @param spName
     */
    public static void clearMySP(Context context, String spName) {
        // apply queues the write to disk and returns at once. The in-memory preferences are
        // cleared before it returns.
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedata = sp.edit();
        sharedata.clear();
        sharedata.apply();
    }

    /**
     * 获取sharePreference的值
     *
     * @param context
     * @param spName
     * @param key
     * @param cls
     * @param defValue
     * @return
     */
    public static Object getMySP(Context context, String spName, String key, Class<?> cls, Object defValue) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        // Class.getName() gives a fully qualified name such as "java.lang.Integer", and dropping
        // the first 10 characters ("java.lang.") leaves "Integer" for the branch match. Classes
        // outside java.lang produce names that match no branch, so null is returned.
        String value = cls.getName().substring(10);
        Object mXESObject = null;
        if (value.equals("Boolean")) {
            // When defValue is missing or of the wrong type, the fallback is false for Boolean, -1
            // for Float, Integer and Long, and null for String. For example, getMySP(ctx, f, k,
            // Integer.class, "x") returns -1 if the key is absent.
            mXESObject = mSharedPreferences.getBoolean(key, defValue instanceof Boolean ? (Boolean) defValue : false);
        } else if (value.equals("Float")) {
            mXESObject = mSharedPreferences.getFloat(key, defValue instanceof Float ? (Float) defValue : -1);
        } else if (value.equals("Integer")) {
            mXESObject = mSharedPreferences.getInt(key, defValue instanceof Integer ? (Integer) defValue : -1);
        } else if (value.equals("Long")) {
            mXESObject = mSharedPreferences.getLong(key, defValue instanceof Long ? (Long) defValue : -1);
        } else if (value.equals("String")) {
            String defValuePar = (defValue instanceof String ? (String) defValue : null);
            mXESObject = mSharedPreferences.getString(key, defValuePar);
        }
        return mXESObject;
    }

    /**
     * 判断sdcard是否存在
     */
    public static boolean isExitsSdcard() {
        String sdcardState = Environment.getExternalStorageState();
        // The card counts as present only in the MEDIA_MOUNTED state. Read-only or unmounted
        // states return false.
        if (sdcardState.equals(Environment.MEDIA_MOUNTED)) {// android.os.Environment.MEDIA_MOUNTED="mounted"
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断字符串是否是字母或者数字
     *
     * @param str
     * @return
     */
    public static boolean isAlphanumeric(String str) {
        // The * quantifier lets an empty string match, so "" returns true.
        Pattern pattern = Pattern.compile("^[A-Za-z0-9]*$");
        return pattern.matcher(str).matches();

    }

    /**
     * 获取版本名称
     *
     * @return 当前应用的版本名称
     */
    public static String getVersionName(Context mContext) {
        // 获取packagemanager的实例
        PackageManager packageManager = mContext.getPackageManager();
        // getPackageName()是你当前类的包名，0代表不附加额外flag
        PackageInfo packInfo;
        String version = "";
        try {
            packInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0);
            // The result is prefixed with "V", for example "V1.2.0". getAppVersionName returns the
            // same value without the prefix.
            version = "V" + packInfo.versionName;
        } catch (NameNotFoundException e) {
            e.printStackTrace();
            version = "";
        }
        return version;
    }

    /**
     * 打开键盘事件
     *
     * @param editText  输入框
     * @param mActivity 上下文
     */
    public static void openSoftInputMethod(View editText, Context mActivity) {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // showSoftInput returns false when the view can't take focus yet, and in that case the
        // keyboard is toggled as a fallback.
        if (!imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED)) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    /**
     * 关闭键盘事件
     * <p>
     * 请换作 KeyboardUtil.hideKeyboard(View view);
     *
     * @param editText  输入框
     * @param mActivity 上下文
     */
    @Deprecated
    public static void closeSoftInputMethod(View editText, Context mActivity) {
        KeyboardUtil.hideKeyboard(editText);
    }

    /**
     * 检测网络
     */
    public static boolean isNetworkAvailable(Context mContext) {
        // Does the same check as isNetWorkAvailable and also shows a short toast from the
        // bcm_net_fail_toast string when no network is usable.
        if (!isNetWorkAvailable(mContext)) {
            ToastUtil.showToastShort(mContext, mContext.getString(R.string.bcm_net_fail_toast));
            return false;
        }
        return true;
    }


    /**
     * 判断当前设备是手机还是平板
     *
     * @param context
     * @return 平板返回 "ipad"，手机返回 "手机"
     */
    public static String isPad(Context context) {
        try {
            // The masked screen-size bits are compared against SCREENLAYOUT_SIZE_LARGE, so large
            // and xlarge screens return "ipad" and small and normal screens return "手机". Any
            // exception also returns "手机".
            return (context.getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE ? "ipad" : "手机";
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "手机";

    }

    /**
     * Returns the raw versionName with no prefix. It returns an empty string when versionName is
     * null or empty, or when the lookup throws.
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            L.Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    public static boolean isMainThread() {
        // Compares the main Looper's thread with the calling thread.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static boolean isFastDoubleClick() {
        // Uses a 400 ms window between taps.
        return isFastDoubleClick(400);
    }

    /**
     * Only an accepted click moves lastClickTime, so a run of fast taps is measured from the last
     * accepted one. For example, with an accepted click at t=1000: a tap at 1300 gives 300 ≤ 400
     * and returns true with no update, and a tap at 1450 gives 450 and is accepted, setting
     * lastClickTime to 1450. A negative gap, from the clock moving back, is also accepted and
     * resets the time.
     */
    private static boolean isFastDoubleClick(int delayTime) {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 <= timeD && timeD <= delayTime) {
            return true;
        } else {
            lastClickTime = time;
            return false;
        }
    }

    /**
     * Treats a device with no telephony radio (PHONE_TYPE_NONE) as a tablet. It returns a boolean,
     * while the Context overload returns a label.
     */
    public static boolean isPad(Activity activity) {
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        int type = telephony.getPhoneType();
        return type == TelephonyManager.PHONE_TYPE_NONE;
    }

    /**
     * 获取已连接的wifi ssid
     *
     * @return ssid
     */
    public static String getConnectWifiSsid() {
        String ssid = null;
        try {
            // Uses the application context kept by BcmptInitor, so no caller context is needed.
            Context context = BcmptInitor.context;
            final WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int ipAddress = wifiInfo == null ? 0 : wifiInfo.getIpAddress();
            L.e("wifiInfo=" + wifiInfo.toString() + "\nSSID=" + wifiInfo.getSSID());
            // An SSID is returned only while Wi‑Fi is enabled and the connection has a non-zero IP
            // address, so an associated but unaddressed link gives null. Any exception also gives
            // null.
            if (wifiManager.isWifiEnabled() && ipAddress != 0) {
                L.e("**** WIFI is on");
                ssid = wifiInfo.getSSID();
                if (!TextUtils.isEmpty(ssid)) {
                    // The system reports SSIDs wrapped in double quotes, and those quotes are
                    // removed here.
                    ssid = ssid.replace("\"", "");
                }
                return ssid;
            } else {
                L.e("**** WIFI is off");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssid;
    }


    /**
     * android 8及其以上版本，需要动态权限
     *
     * @param activity
     * @param requestPermissions
     */
    @Deprecated
    public static void getWifiSSID(FragmentActivity activity, RequestPermissions requestPermissions) {
        if (activity == null) {
            return;
        }
        if (requestPermissions == null) {
            return;
        }
        // From Android O on, the SSID is read only after ACCESS_FINE_LOCATION is granted through
        // RxPermissions, and the result arrives asynchronously in the callback. On older versions
        // the callback fires synchronously with getConnectWifiSsid's result, which may be null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            new RxPermissions(activity).request(
                    Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
                if (granted)
                    requestPermissions.granted(getWifiName(activity));
                else
                    requestPermissions.noGranted();
            });
        } else {
            String wifiName = getConnectWifiSsid();
            requestPermissions.granted(wifiName);
        }

    }

    /**
     * Callback for getWifiSSID. Exactly one of the two methods is called once permission is
     * resolved, and granted gets whatever getWifiName or getConnectWifiSsid returned.
     */
    public interface RequestPermissions {
        void granted(String wifiSSID);

        void noGranted();
    }

    /**
     * 获取手机当前连接的wifi名称
     */
    private static String getWifiName(Activity activity) {
        if (activity == null) {
            return "unknown id";
        }
        // Splits by SDK level. Level 27 (O_MR1) reads the SSID from the active network's extra
        // info, levels 28 (P) and 26 or lower use WifiManager, and levels 29 and above skip both
        // branches and return "unknown id". Since getWifiSSID calls this only on O or later, the
        // WifiManager branch runs there for levels 26 and 28.
        if ((Build.VERSION.SDK_INT) > Build.VERSION_CODES.O && Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                ConnectivityManager connManager = (ConnectivityManager) activity.getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                if (connManager != null) {
                    NetworkInfo info = connManager.getActiveNetworkInfo();
                    if (info != null && info.isConnected()) {
                        // For a Wi‑Fi network the extra info holds the quoted SSID. Connected
                        // networks without extra info fall through to "unknown id".
                        if (info.getExtraInfo() != null) {
                            String extraInfo = "" + info.getExtraInfo();
                            extraInfo = extraInfo.replace("\"", "");
                            return extraInfo;
                        }
                    }
                }
            }
        } else {
            WifiManager wifiManager = (WifiManager) activity.getApplicationContext().getSystemService(Context
                    .WIFI_SERVICE);
            if (wifiManager != null && wifiManager.isWifiEnabled()) {
                WifiInfo winfo = wifiManager.getConnectionInfo();
                // "<unknown ssid>" is what WifiManager reports when the name is hidden from the
                // app. That value and the empty string both go to the configured-network lookup in
                // getSSID.
                if (winfo.getSSID() != null && !"<unknown ssid>".equals(winfo.getSSID())
                        && !"".equals(winfo.getSSID())) {
                    String s = "" + winfo.getSSID();
                    s = s.replace("\"", "");
                    return s;
                } else {
                    return getSSID(wifiManager, winfo);
                }
            }
        }
        return "unknown id";
    }

    /**
     * 针对上面方法获取不到wifi名称，获取失败的解决方案
     *
     * @param wifiManager
     * @param winfo
     * @return
     */
    private static String getSSID(WifiManager wifiManager, WifiInfo winfo) {
        // Starts as an empty string, so every early exit and a failed lookup return "" rather than
        // null.
        String SSID = "";
        if (winfo == null || wifiManager == null) {
            SSID = SSID.contains("\"") ? (SSID.replace("\"", "")) : SSID;
            return SSID;
        }
        // The connection's network id is matched against the saved configurations, whose SSID
        // field holds the name of the current network.
        int NetworkId = winfo.getNetworkId();//getConfiguredNetworks用的参数
        List<WifiConfiguration> wifiConfiguration = wifiManager.getConfiguredNetworks();
        if (wifiConfiguration == null || wifiConfiguration.size() <= 0) {
            SSID = SSID.contains("\"") ? (SSID.replace("\"", "")) : SSID;
            return SSID;
        }
        for (WifiConfiguration wifiConfiguration1 : wifiConfiguration) {
            if (wifiConfiguration1 == null) {
                continue;
            }
            // Stops at the first configuration with the same id. If none matches, SSID stays
            // empty.
            if (wifiConfiguration1.networkId == NetworkId) {
                SSID += wifiConfiguration1.SSID;
                break;
            }
        }
        SSID = SSID.contains("\"") ? (SSID.replace("\"", "")) : SSID;
        return SSID;
    }

    /**
     * 静音，当前手机，媒体音量被静音,并保存静音之前的音量
     *
     * @param context
     */
    public static void silentSwitchOn(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        // The current music-stream volume is saved before muting so that silentSwitchOff can
        // restore it. Calling this twice in a row saves the muted level 0 the second time.
        int musicVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        L.d("媒体音量已被静音：musicVolume=" + musicVolume);
        setMySP(BcmptInitor.context, "sp_wifi_config_audio_xes",
                "currentMusicVolume", musicVolume);
        // Sets the music stream to 0 with flags 0, so no volume UI is shown and no sound plays.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
    }

    public static void silentSwitchOff(FragmentActivity activity) {
        NotificationManager notManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Continues only on versions before N, or when do-not-disturb policy access has already
        // been granted. Otherwise nothing is restored and the saved volume stays in preferences.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || notManager.isNotificationPolicyAccessGranted()) {

            new RxPermissions(activity).request(Manifest.permission.ACCESS_NOTIFICATION_POLICY)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                AudioManager audioManager = (AudioManager) activity.getSystemService(Context
                                        .AUDIO_SERVICE);
                                if (audioManager == null) {
                                    return;
                                }
                                // Reads the volume that silentSwitchOn saved. It returns -1 when
                                // none was saved or when it was already consumed.
                                int oldVol = (int) getMySP(BcmptInitor.context, "sp_wifi_config_audio_xes"
                                        , "currentMusicVolume", Integer.class, -1);
                                // -1 marks that no volume is pending, so restore happens at most
                                // once for each silentSwitchOn. Writing -1 afterwards keeps a
                                // later call from restoring a stale level.
                                if (oldVol >= 0) {
                                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, oldVol, 0);
                                    L.d(" 媒体音量恢复成之前保存的音量;oldVolume=" + oldVol);
                                    //音量恢复后，将之前保存的音量数据置空
                                    setMySP(BcmptInitor.context, "sp_wifi_config_audio_xes", "currentMusicVolume", -1);
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 判断target是否在requirements中
     *
     * @param target
     * @param requirements
     */
    public static boolean isRequirements(String target, String requirements, boolean isSizeOf) {
        boolean isRequirement = false;
        try {
            // First splits on the full-width comma "，" and compares case-insensitively. For
            // example, "A，B" with target "b" matches here.
            String[] requirementArrs = requirements.split("，");
            for (int i = 0; i < requirementArrs.length; i++) {
                if (requirementArrs[i].equalsIgnoreCase(target)) {
                    isRequirement = true;
                    break;
                }
            }
            // Only if the first pass fails, splits on the ASCII comma. isSizeOf makes this
            // comparison case-sensitive. For example, "A,B" with target "b" returns true when
            // isSizeOf is false and false when it is true. A null requirements or target is caught
            // and gives false.
            if (!isRequirement) {
                requirementArrs = requirements.split(",");
                for (int i = 0; i < requirementArrs.length; i++) {
                    if (isSizeOf) {
                        if (requirementArrs[i].equals(target)) {
                            isRequirement = true;
                            break;
                        }
                    } else {
                        if (requirementArrs[i].equalsIgnoreCase(target)) {
                            isRequirement = true;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isRequirement;
    }


    /**
     * 针对wifi配网判断target是否在requirements中
     *
     * @param target
     * @param requirements
     */
    public static boolean isWifiRequirements(String target, String requirements, boolean isSizeOf) {
        boolean isRequirement = false;
        try {
            // Same two-pass split as isRequirements, but every comparison is case-sensitive
            // whatever isSizeOf is. For example, "SSID1，ssid2" with target "SSID2" returns false.
            String[] requirementArrs = requirements.split("，");
            for (int i = 0; i < requirementArrs.length; i++) {
                if (requirementArrs[i].equals(target)) {
                    isRequirement = true;
                    break;
                }
            }
            if (!isRequirement) {
                requirementArrs = requirements.split(",");
                for (int i = 0; i < requirementArrs.length; i++) {
                    if (isSizeOf) {
                        if (requirementArrs[i].equals(target)) {
                            isRequirement = true;
                            break;
                        }
                    } else {
                        if (requirementArrs[i].equals(target)) {
                            isRequirement = true;
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isRequirement;
    }

    /**
     * bitmap合并
     *
     * @param bitmaps
     * @return
     */
    public static Bitmap addBitmaps(int padding, List<Bitmap> bitmaps) {
        // Lays the bitmaps out left to right with padding between them, bottom-aligned. The width
        // is the sum of all widths plus (n−1) paddings. For example, widths 10 and 20 with padding
        // 5 add up to 40 in the loop, and subtracting one padding gives 35. The height is the
        // tallest bitmap.
        int len = bitmaps.size(), totalWidth = 0, totalHeight = 0;
        // 计算总宽度
        for (int i = 0; i < len; i++) {
            totalWidth += bitmaps.get(i).getWidth() + padding;
            totalHeight = Math.max(totalHeight, bitmaps.get(i).getHeight());
        }
        Bitmap newBitmap = Bitmap.createBitmap(totalWidth - padding,
                totalHeight, Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        int x = 0;
        for (int i = 0; i < len; i++) {
            if (i > 0) {
                // x moves past the previous bitmap and one padding. With the example above, the
                // second bitmap starts at x=15.
                x += bitmaps.get(i - 1).getWidth() + padding;
            }
            // The top offset is totalHeight minus this bitmap's height, so shorter images line up
            // with the bottom edge. For example, a 30 px image in a 40 px canvas is drawn at y=10.
            canvas.drawBitmap(bitmaps.get(i), x, totalHeight
                    - bitmaps.get(i).getHeight(), null);
        }
        return newBitmap;

    }

    /**
     * 获取bitmap
     *
     * @param context
     * @param padding
     * @param CharData
     * @return
     */
    public static Bitmap getBitmapImg(Context context, int padding, String CharData) {
        Bitmap startBitmap;
        // Each character becomes one bitmap through charBitmap, in string order, and the list is
        // joined by addBitmaps with the given padding.
        char[] charData = CharData.toCharArray();
        List<Bitmap> listBitmap = new ArrayList<>();
        for (int i = 0; i < charData.length; i++) {
            startBitmap = charBitmap(context, charData[i]);
            listBitmap.add(startBitmap);
        }
        return addBitmaps(padding, listBitmap);
    }

    /**
     * 根据字符进行图片处理
     *
     * @param context
     * @param charData
     * @return
     */
    private static Bitmap charBitmap(Context context, char charData) {
        Bitmap resBitmap = null;
        int charData_id_ios_res = 0;
        // Only the digits 0–9 and '+' map to a drawable. Any other character leaves the resource
        // id at 0.
        switch (charData) {

            case '0':
                charData_id_ios_res = R.drawable.bcm_score_number_0;
                break;
            case '1':
                charData_id_ios_res = R.drawable.bcm_score_number_1;
                break;
            case '2':
                charData_id_ios_res = R.drawable.bcm_score_number_2;
                break;
            case '3':
                charData_id_ios_res = R.drawable.bcm_score_number_3;
                break;
            case '4':
                charData_id_ios_res = R.drawable.bcm_score_number_4;
                break;
            case '5':
                charData_id_ios_res = R.drawable.bcm_score_number_5;
                break;
            case '6':
                charData_id_ios_res = R.drawable.bcm_score_number_6;
                break;
            case '7':
                charData_id_ios_res = R.drawable.bcm_score_number_7;
                break;
            case '8':
                charData_id_ios_res = R.drawable.bcm_score_number_8;
                break;
            case '9':
                charData_id_ios_res = R.drawable.bcm_score_number_9;
                break;
            case '+':
                charData_id_ios_res = R.drawable.bcm_score_number_add;
                break;
        }
        resBitmap = BitmapFactory.decodeResource(context.getResources(),
                charData_id_ios_res);
        return resBitmap;

    }

    /**
     * 判断当前Activity是否处于前台
     *
     * @param context
     * @param pageName
     * @return
     */
    public static boolean isForeground(Context context, String pageName) {
        if (context == null || TextUtils.isEmpty(pageName)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Looks only at the first running task returned and compares its top activity's fully
        // qualified class name with pageName, so pageName must include the package.
        List<RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            return pageName.equals(list.get(0).topActivity.getClassName());
        }
        return false;
    }

    /**
     * 拨打电话号码中间显示为*
     *
     * @param phone
     * @return
     */
    public static String showStarPhoneNum(String phone) {
        // Only 11-character strings are masked. The regex keeps the first 3 and last 4 digits, so
        // "12345678901" becomes "123****8901". Other lengths, null and empty input are returned
        // unchanged.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            phone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
        return phone;
    }

    /**
     * 判断名字是否获取到权限
     *
     * @param context
     * @param permName
     * @return
     */
    public static boolean hasPermission(Context context, String permName) {

        // checkCallingOrSelfPermission covers this app's own permissions as well as those of an
        // IPC caller.
        return context.checkCallingOrSelfPermission(permName) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 深拷贝
     *
     * @param list 需要拷贝的list
     * @param <T>  泛型的内容，必须实现Serializable接口
     * @return 新的list
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public static <T> List<T> deepCopy(List<T> list) throws IOException, ClassNotFoundException {
        // 将对象写到流里
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        // Serializes the whole list into memory and reads it back, so the returned list and its
        // elements are new objects that share no references with the input. Every element must be
        // Serializable, or writeObject throws.
        ObjectOutputStream oo = new ObjectOutputStream(bo);
        oo.writeObject(list);
        // 从流里读回来
        ByteArrayInputStream bi = new ByteArrayInputStream(bo.toByteArray());
        ObjectInputStream oi = new ObjectInputStream(bi);
        return (List<T>) oi.readObject();
    }

}
