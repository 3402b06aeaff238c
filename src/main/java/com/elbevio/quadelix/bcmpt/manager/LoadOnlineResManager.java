/*
 * Starts loading course resources in another module purely through reflection, so this code needs
 * no compile-time reference to those classes. The shorter overloads delegate to the three-argument
 * form with a null user id. When asked, a delete step runs first; then the loader instance is
 * fetched through its getInstance method and given a user id.
 */
package com.elbevio.quadelix.bcmpt.manager;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.PreferenceUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 加载在线课程资源
 */
public class LoadOnlineResManager {

    public static void loadCourseRes() {
        loadCourseRes(null, false);
    }

    public static void loadCourseRes(boolean needClear) {
        loadCourseRes(null, needClear);
    }

    public static void loadCourseRes(String currentUseruid, boolean needClear) {
        try {
            // The delete runs before the loader class is looked up, so it still happens even if
            // the loader class is missing.
            if (needClear) {
                Class downLoadClass = Class.forName("com.garrora.xol.newclass.business.courseware.load.DownLoadResource");
                Method delete = downLoadClass.getMethod("processDelete");
                Object downloadObj = downLoadClass.newInstance();
                delete.invoke(downloadObj);
            }
            Class managerClass = Class.forName("com.garrora.xol.newclass.business.courseware.load.CourseWareLoadManager");
            Method loadMethod = managerClass.getMethod("loadResource", String.class);
            Method managerMethod = managerClass.getMethod("getInstance");
            // A new instance is built only to act as the receiver of getInstance, so the class
            // needs an accessible no-argument constructor or the catches below are hit.
            Object managerObject = managerMethod.invoke(managerClass.newInstance());
            // A null or empty uid argument falls back to the value stored under the "uid"
            // preference.
            loadMethod.invoke(managerObject, TextUtils.isEmpty(currentUseruid) ? PreferenceUtil.getStr("uid") : currentUseruid);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

}
