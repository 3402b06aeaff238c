/*
 * Starts an online class module and preloads courseware by reflection, so this code compiles
 * without linking those classes. initOnlineComponents finds the module's nested Env enum, picks a
 * constant from the build mode and calls the module's init method. loadCourseRes runs an optional
 * cache delete and then a resource load on a background pool. Every reflective failure is printed
 * and swallowed.
 */
package com.elbevio.jazhanghui.activity.app;

import android.app.Application;
import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.elbevio.business.util.GlobalThreadPools;

import java.lang.reflect.Method;

public class InitOnline {


    /**
     * Acts only when isAsync is true. Build mode 3 or 2 selects Env constant index 2, and any
     * other mode selects index 0; for example, mode 3 passes the third declared constant.
     */
    public static void initOnlineComponents(Application application, boolean isAsync, String student_info) {
        if (isAsync) {
            try {
                invokeComponents(application, "com.garrora.xol.base.business.OnlineInit", 3 == XesApplicationUtil.INSTANCE.getBuildMode() || 2 == XesApplicationUtil.INSTANCE.getBuildMode() ? getEnumType(2) : getEnumType(0), student_info);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void invokeComponents(Application application, String init, Enum type, String student_info) throws Exception {
        Class clazz = Class.forName(init);
        Method method = clazz.getMethod("init", Application.class, getEnumClazz("com.garrora.xol.base.business.http.Constant"), String.class, String.class);
        // The target is built with its no-argument constructor, and "1" is passed as the third
        // argument.
        method.invoke(clazz.newInstance(), application, type, "1", student_info);
    }

    private static Class getEnumClazz(String enumName) throws Exception {
        Class clazz = Class.forName(enumName);
        Class envClazz = null;
        Class[] subClazz = clazz.getDeclaredClasses();
        // Keeps the last nested class named Env that is an enum; if none matches, null is
        // returned.
        for (Class item : subClazz) {
            if (item.getSimpleName().equals("Env") && item.isEnum()) {
                envClazz = item;
            }
        }
        return envClazz;
    }

    private static Enum getEnumType(int index) throws Exception {
        Class enumClazz = Class.forName(getEnumClazz("com.garrora.xol.base.business.http.Constant").getName());
        Enum[] enums = (Enum[]) enumClazz.getEnumConstants();
        return enums[index];
    }

    public static void loadCourseRes() {
        InitOnline.loadCourseRes(null, false);
    }

    public static void loadCourseRes(boolean needDeleteCache) {
        InitOnline.loadCourseRes(null, needDeleteCache);
    }

    public static void loadCourseRes(String uid, boolean needDeleteCache) {
        // Work runs on the shared pool, so callers return at once. When requested, the delete runs
        // before the load within the same task.
        GlobalThreadPools.Companion.getInstance().execute(() -> {
            try {
                if (needDeleteCache) {
                    String cls = "com.garrora.xol.newclass.business.courseware.load.DownLoadResource";
                    Class<?> downLoadResource = Class.forName(cls);
                    Method method = downLoadResource.getMethod("processDelete");
                    Object downLoadResourceObj = downLoadResource.newInstance();
                    method.invoke(downLoadResourceObj);
                }
                String cls = "com.garrora.xol.newclass.business.courseware.load.CourseWareLoadManager";
                Class<?> courseWareLoadManagerClass = Class.forName(cls);
                Method loadResource = courseWareLoadManagerClass.getMethod("loadResource", String.class);
                // getInstance is invoked with a fresh instance as receiver, which a static method
                // ignores.
                Object instance = courseWareLoadManagerClass.getMethod("getInstance").invoke(courseWareLoadManagerClass.newInstance());
                // An empty or null uid falls back to the stored "uid" preference.
                loadResource.invoke(instance, TextUtils.isEmpty(uid) ? PreferenceUtil.getStr("uid") : uid);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

}
