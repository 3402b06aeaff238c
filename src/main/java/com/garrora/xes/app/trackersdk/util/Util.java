/*
 * Gathers general helpers for the tracker: a server-time offset correction, app and OS version
 * lookup, process-name detection, and small list, JSON and logging helpers. Process-name detection
 * tries up to four strategies in order and caches the first non-empty result in a static field.
 * The main-process check depends on that cache. The time helpers rely on "config_sysTime" and
 * "config_localTime" having been stored in TrackSPUtil earlier.
 */
package com.garrora.xes.app.trackersdk.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.garrora.xes.app.trackersdk.util.sp.TrackSPUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {

    private static String currentProcessName = "";

    /**
     * 判断本地时间与服务器时间是否一致
     */
    public static boolean isLocalTimeValid(Context context) {
        // Valid when the stored server and local timestamps differ by at most 300000 ms, which is
        // five minutes.
        return Math.abs(TrackSPUtil.getLong(context, "config_sysTime") -
                TrackSPUtil.getLong(context, "config_localTime")) <= 5 * 60 * 1000;
    }


    /**
     * 获取正确的服务器时间
     */
    public static long getServerTime(long serTime,boolean isServerTime,Context context) {

        if (isServerTime) {
            return serTime;
        } else {
            long systemTime = TrackSPUtil.getLong(context, "config_sysTime");
            long localTime = TrackSPUtil.getLong(context, "config_localTime");
           // Shifts a local timestamp by the stored server-minus-local offset. For example,
           // serTime 1000 with a stored server time of 5000 and a local time of 3000 gives 3000.
           long time =  serTime + (systemTime - localTime);
            Log.d("isLocalTimeRight","adasdddd"+time);
            return time;
        }
    }

    /**
     * 转码分隔符
     */
    public static String replaceSpace(String value) {
        if (!TextUtils.isEmpty(value)) {
            // Replaces each single space with "###", so "a b" becomes "a###b". A null or empty
            // value becomes "-".
            return value.replaceAll(" ", "###");
        }
        return "-";
    }

    /**
     * 获取当前版本号
     */
    public static String getVersionName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            return packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取系统版本号
     */
    public static String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * 获取当前app版本信息
     */
    public static String[] getAppVersionInfo(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            // From Android P onward, it uses the long version code, because the int versionCode
            // field is deprecated there. If the package lookup fails, it returns two empty strings
            // instead of throwing.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ?
                    new String[]{packageInfo.versionName,
                            packageInfo.getLongVersionCode() + ""} :
                    new String[]{packageInfo.versionName, packageInfo.versionCode + ""};
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return new String[]{"", ""};
    }

    public static String getProcessName(Context context) {
        // The cached name is returned without further work. An empty cache means earlier attempts
        // failed, so the strategies run again.
        if (!TextUtils.isEmpty(currentProcessName)) {
            return currentProcessName;
        }
        String processName = getProcessNameByApplication();
        if (!TextUtils.isEmpty(processName)) {
            currentProcessName = processName;
            return processName;
        }

        processName = getProcessNameByReflection();
        if (!TextUtils.isEmpty(processName)) {
            currentProcessName = processName;
            return processName;
        }

        processName = getProcessNameByProcessFile();
        if (!TextUtils.isEmpty(processName)) {
            currentProcessName = processName;
            return processName;
        }
        processName = getProcessNameByRunningAppProcess(context);
        if (!TextUtils.isEmpty(processName)) {
            currentProcessName = processName;
            return processName;
        }
        // Reached only when every strategy failed, and then it returns "" because the cache is
        // still empty.
        return currentProcessName;
    }

    private static String getProcessNameByApplication() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName exists only from API 28, hence the version guard.
            return Application.getProcessName();
        }
        return "";
    }

    private static String getProcessNameByReflection() {
        String processName = "";
        try {
            // Calls the hidden static ActivityThread.currentProcessName. Any Throwable is caught,
            // because hidden-API access can fail at runtime.
            Class clz = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method method = clz.getDeclaredMethod("currentProcessName", new Class[0]);
            method.setAccessible(true);
            Object result = method.invoke(null, new Object[0]);
            if (result instanceof String) {
                processName = (String) result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return processName;
    }

    private static String getProcessNameByProcessFile() {
        String processName = "";
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(String.format("/proc/%s/cmdline", android.os.Process.myPid())));
            String name = reader.readLine();
            if (!TextUtils.isEmpty(name)) {
                // /proc/<pid>/cmdline pads the name with NUL characters. String.trim strips
                // characters at or below U+0020, which removes them.
                processName = name.trim();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return processName;
    }

    /**
     * Scans the running processes for this pid. It returns "" if the service or the list is
     * unavailable, or if no entry matches.
     */
    private static String getProcessNameByRunningAppProcess(Context context) {
        int processId = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.pid == processId) {
                        processName = process.processName;
                        break;
                    }
                }
            }
        }
        return processName;
    }

    public static boolean inMainProcess(Context context) {
        // By default, an app's main process is named after its package, so any other name means a
        // secondary process.
        return context.getPackageName().equals(getProcessName(context));
    }

    public static boolean isListEmpty(List list) {
        if (list == null || list.size() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Copies every key of the first object into the second, overwriting keys that already exist.
     * The first object is left unchanged.
     */
    public static void mergeJSONObject(JSONObject jsonObject1, JSONObject jsonObject2) throws JSONException {
        Iterator it = jsonObject1.keys();
        while (it.hasNext()) {
            String key = (String) it.next();
            Object value = jsonObject1.get(key);
            jsonObject2.put(key, value);
        }
    }

    public static void printStackTrace(){
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();

        // Logs one debug line per frame, giving its index, class name and method name, starting
        // from the getStackTrace frame itself.
        for (int i=0;i<stackTrace.length;i++){
            Log.d("print", new StringBuffer()
                    .append("index")
                    .append(i)
                    .append("className")
                    .append(stackTrace[i].getClassName())
                    .append("method")
                    .append(stackTrace[i].getMethodName()).toString());
        }
    }

}
