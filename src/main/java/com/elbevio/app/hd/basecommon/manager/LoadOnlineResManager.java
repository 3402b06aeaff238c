/*
 * Starts a courseware resource load on the global thread pool. It reaches the loading classes by
 * reflection, using their fully qualified names. The shorter overloads default uid to null and
 * resetUnzip to false.
 */
package com.elbevio.app.hd.basecommon.manager;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.elbevio.business.util.GlobalThreadPools;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LoadOnlineResManager {



    /**
     *
     * 加载线上资源
     *
     */
    public static void loadCourseRes() {
        loadCourseRes(null, false);
    }

    public static void loadCourseRes(boolean resetUnzip) {
        loadCourseRes(null,resetUnzip);
    }


    public static void loadCourseRes(String uid, boolean resetUnzip) {
        GlobalThreadPools.Companion.getInstance().execute(() -> {
            try {
                // When resetUnzip is true, processDelete runs on a new DownLoadResource instance
                // before any loading starts.
                if(resetUnzip){
                    Class<?> clazz2= Class.forName("com.garrora.xol.newclass.business.courseware.load.DownLoadResource");
                    Method methodGetInstance2 = clazz2.getMethod("processDelete");
                    Object invokeInstance = clazz2.newInstance();
                    methodGetInstance2.invoke(invokeInstance);
                }
                Class<?> clazz= Class.forName("com.garrora.xol.newclass.business.courseware.load.CourseWareLoadManager");
                Method methodGetInstance = clazz.getMethod("getInstance");
                Method methodLoadResource = clazz.getMethod("loadResource",String.class);
                // A throwaway instance is created only so getInstance can be invoked through
                // reflection. loadResource is then called on the object that getInstance returns.
                Object invokeInstance = clazz.newInstance();
                Object invoke = methodGetInstance.invoke(invokeInstance);
                // A null or empty uid falls back to the uid stored in preferences under "uid".
                methodLoadResource.invoke(invoke,TextUtils.isEmpty(uid) ? PreferenceUtil.getStr("uid") : uid);
            } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InstantiationException | InvocationTargetException e) {
                // Every reflection failure is only printed, including an exception thrown inside
                // processDelete or loadResource. The caller never learns of a failure.
                e.printStackTrace();
            }
        });
    }



}
