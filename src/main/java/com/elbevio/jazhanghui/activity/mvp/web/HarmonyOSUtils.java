/*
 * Decides whether the device runs HarmonyOS through a chain of checks, each of which can return
 * early: a brand gate, then system properties read reflectively through
 * android.os.SystemProperties.get, then whether any of three packages is installed, then markers
 * in Build.DISPLAY. getHarmonyOSVersion uses the same reflective property getter on its own and
 * returns the first non-empty of three version properties. Both methods are static and keep no
 * state, so they can be called in any order.
 */
package com.elbevio.jazhanghui.activity.mvp.web;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

public class HarmonyOSUtils {

    /**
     * 判断当前设备是否为纯鸿蒙系统（非安卓兼容层）
     * @param context 上下文
     * @return true-是鸿蒙系统，false-不是鸿蒙系统
     */
    public static boolean isHarmonyOS(Context context) {
        // 1. 判断设备厂商和品牌是否为华为或荣耀
        boolean isHuaweiDevice = false;
        // Lower-casing makes the brand match case-insensitive, so "HUAWEI" or "Huawei" both match
        // "huawei".
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        String brand = Build.BRAND.toLowerCase();
        
        // Honor devices are recognised by brand only, not by manufacturer.
        if (manufacturer.contains("huawei") || brand.contains("huawei") || brand.contains("honor")) {
            isHuaweiDevice = true;
        }

        // Any other brand returns false before any reflection or package lookup runs.
        if (!isHuaweiDevice) {
            // 不是华为/荣耀设备，肯定不是鸿蒙系统
            return false;
        }

        // 2. 检查系统属性中的鸿蒙相关属性
        try {
            // 方法1：通过SystemProperties检查鸿蒙系统标识
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            // SystemProperties is not public API, so it is reached by reflection; passing clazz as
            // the receiver works because get is static and the receiver is ignored.
            Method get = clazz.getMethod("get", String.class);

            // 尝试获取鸿蒙系统版本相关属性
            String harmonyVersion = (String) get.invoke(clazz, "hw_sc.build.platform.version");
            // A non-empty platform version alone is enough to answer true.
            if (harmonyVersion != null && !harmonyVersion.isEmpty()) {
                return true;
            }

            // 尝试获取EMUI版本属性
            String emuiVersion = (String) get.invoke(clazz, "ro.build.version.emui");
            // A missing or empty EMUI property answers true, but a present one does not answer
            // false; control falls through to the package check.
            if (emuiVersion == null || emuiVersion.isEmpty()) {
                // EMUI版本为空可能表示是纯鸿蒙系统
                return true;
            }
        } catch (Exception e) {
            // 反射调用失败，继续使用后面的方法判断
        }

        // 3. 检查特定包是否存在
        if (isHarmonyOSByPackage(context)) {
            return true;
        }

        // 4. 检查系统显示版本号中是否包含鸿蒙标识
        String displayInfo = Build.DISPLAY.toLowerCase();
        // The match is on plain substrings, so any display string containing the letters "hm"
        // anywhere counts as a marker.
        if (displayInfo.contains("harmony") || displayInfo.contains("hm")) {
            return true;
        }

        // 默认判定为Android
        return false;
    }

    /**
     * 通过特定包名判断是否为鸿蒙系统
     */
    private static boolean isHarmonyOSByPackage(Context context) {
        // getPackageInfo with flags 0 throws NameNotFoundException when the package is absent, so
        // success alone shows the package is installed.
        PackageManager pm = context.getPackageManager();
        String[] harmonyPackages = {
                "com.huawei.harmonyos.launcher",  // 鸿蒙桌面
                "com.huawei.systemmanager",       // 华为系统管家
                "com.huawei.hwdetectrepair"       // 华为诊断工具
        };

        // The first installed package found ends the loop with true; false comes only after all
        // three lookups fail.
        for (String packageName : harmonyPackages) {
            try {
                pm.getPackageInfo(packageName, 0);
                return true; // 找到其中一个包
            } catch (PackageManager.NameNotFoundException e) {
                // 继续检查下一个包
            }
        }
        return false;
    }

    /**
     * 获取鸿蒙系统版本号（如果可识别）
     * @return 鸿蒙系统版本，无法获取时返回null
     */
    public static String getHarmonyOSVersion() {
        try {
            // Any reflection failure is printed and the method falls through to return null.
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method get = clazz.getMethod("get", String.class);
            
            // 尝试获取鸿蒙系统版本属性
            String[] harmonyProps = {
                "hw_sc.build.platform.version",  // 鸿蒙平台版本
                "hw_sc.build.os.version",        // 鸿蒙OS版本
                "ro.harmonyos.version"           // 鸿蒙系统版本
            };
            
            // Order matters: the platform version is preferred, and a later property is read only
            // if the earlier ones are null or empty.
            for (String prop : harmonyProps) {
                String version = (String) get.invoke(clazz, prop);
                if (version != null && !version.isEmpty()) {
                    return version;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        return null;
    }
}
