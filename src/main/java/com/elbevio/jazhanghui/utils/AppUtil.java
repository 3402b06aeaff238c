/*
 * Tracks whether the app is in the foreground and reacts to leaving and returning, alongside
 * package, device and permission helpers. A single shared instance holds the isAppActive flag:
 * onStop clears it and sends pending logs only when no process named after the package is in the
 * foreground, and onResume acts only after such an onStop, sending a user-state request, resetting
 * the online start time for a valid user, and refreshing a token. getDeviceInfo builds a JSON
 * string from the telephony device id, the network MAC and ANDROID_ID, gated by checkPermission.
 */
package com.elbevio.jazhanghui.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.httpTask.UserStateTask;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

@NBSInstrumented
public class AppUtil {
    /**
     * Lazily created singleton; creation is guarded by double-checked locking on mLock.
     */
    private static AppUtil mInstance;
    /**
     * Starts true, so onResume does nothing until onStop has seen the app leave the foreground.
     */
    private boolean isAppActive = true; // 默认处于活跃状态

    private static final Object mLock = new Object();

    public static AppUtil getInstance() {
        if (mInstance == null) {
            synchronized (mLock) {
                if (mInstance == null) {
                    mInstance = new AppUtil();
                }
            }

        }
        return mInstance;
    }

    public void onStop() {
        // Moving between the app's own screens leaves its process in the foreground, so this
        // branch is skipped then.
        if (!isAppOnForeground()) {
            isAppActive = false;
            UpLogsHelper.getInstance().sendLogs();
        }
    }

    public void onResume() {
        // Resetting the flag first makes the work below run once per return from the background.
        if (!isAppActive) {
            isAppActive = true;
            // Reports status "1" for a valid user, "0" otherwise; the online start time is reset
            // only in the first case.
            if (XESUserInfo.isValidData()) {
                new UserStateTask(JzhApplication.context, "1").sendRequest();
                UpLogsHelper.appOnlineStartTime = System.currentTimeMillis();
            } else {
                new UserStateTask(JzhApplication.context, "0").sendRequest();
            }

            HBTokenUtil.getHBToken(JzhApplication.context);
        }
    }

    public boolean isAppOnForeground() {
        ActivityManager am = (ActivityManager) JzhApplication.context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = JzhApplication.context.getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        // With no process list the app is treated as not in the foreground.
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // Only a process whose name equals the package name counts, so processes with other
            // names are ignored.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断应用是否已安装
     */
    public boolean isAppInstalled(Context mContext, String pkgName) {
        PackageManager packageManager = mContext.getPackageManager();
        try {
            // Lookup succeeds only if installed; NameNotFoundException is the "not installed"
            // signal.
            packageManager.getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 如果装了，启动第三方应用
     */
    public boolean intentThirdAppByPacketName(Context mContext, String pkgName) {
        boolean result = false;
        if (isAppInstalled(mContext, pkgName)) {
            Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(pkgName);
            // getLaunchIntentForPackage is null for a package with no launcher activity, so the
            // result stays false.
            if (intent != null) {
                mContext.startActivity(intent);
                result = true;
            }
        }
        return result;
    }

    public boolean doesIntentExist(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY restricts results to activities that accept the default category.
        List resolveInfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (resolveInfo.size() > 0) {
            return true;
        }
        return false;
    }


    /**
     * Returns a JSON string with "mac" and "device_id", or null when any step throws.
     */
    public static String getDeviceInfo(Context context) {
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);

            String device_id = null;

            // Without READ_PHONE_STATE the telephony id is skipped and the fallbacks below decide.
            if (checkPermission(context, android.Manifest.permission.READ_PHONE_STATE)) {
                device_id = tm.getDeviceId();
            }

            String mac = null;
            FileReader fstream = null;
            try {
                // Tries wlan0 first, then eth0; if eth0 is also missing, its FileNotFoundException
                // reaches the outer catch and the method returns null.
                fstream = new FileReader("/sys/class/net/wlan0/address");
            } catch (FileNotFoundException e) {
                fstream = new FileReader("/sys/class/net/eth0/address");
            }
            BufferedReader in = null;
            if (fstream != null) {
                try {
                    in = new BufferedReader(fstream, 1024);
                    // Only the first line of the file is read as the MAC.
                    mac = in.readLine();
                } catch (IOException e) {
                } finally {
                    if (fstream != null) {
                        try {
                            fstream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            json.put("mac", mac);

            // Fallback order for device_id: telephony id, then MAC, then ANDROID_ID.
            if (TextUtils.isEmpty(device_id)) {
                device_id = mac;
            }

            if (TextUtils.isEmpty(device_id)) {
                device_id = android.provider.Settings.Secure.getString(context.getContentResolver(),
                        android.provider.Settings.Secure.ANDROID_ID);
            }

            json.put("device_id", device_id);

            // Serializes through the instrumentation helper.
            return json instanceof JSONObject ? NBSJSONObjectInstrumentation.toString(json) :
                    json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 检查是否已获得指定权限，API 23 及以上通过反射调用 checkSelfPermission
     */
    public static boolean checkPermission(Context context, String permission) {
        boolean result = false;
        // From API 23 checkSelfPermission is called by reflection; any failure counts as not
        // granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                Class<?> clazz = Class.forName("android.content.Context");
                Method method = clazz.getMethod("checkSelfPermission", String.class);
                int rest = (Integer) method.invoke(context, permission);
                if (rest == PackageManager.PERMISSION_GRANTED) {
                    result = true;
                } else {
                    result = false;
                }
            } catch (Exception e) {
                result = false;
            }
        } else {
            // Below API 23 the grant is checked through PackageManager for this app's own package.
            PackageManager pm = context.getPackageManager();
            if (pm.checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }
        }
        return result;
    }
}
