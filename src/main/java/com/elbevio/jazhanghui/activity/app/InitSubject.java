/*
 * Initializes subject modules by reflection at startup, so this module needs no compile-time link
 * to them. initSubjectComponents first sets up the classlearn config, then calls init on an
 * English tools initializer with the build mode. It then calls init on a second config class with
 * the build mode and build type. Each step has its own try, so a failing step leaves the later
 * ones to run. Classlearn setup failures are logged and sent to the tracker with a source_id and
 * the stack trace.
 */
package com.elbevio.jazhanghui.activity.app;

import android.app.Application;
import android.util.Log;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;

import java.lang.reflect.Method;
import java.util.HashMap;

public class InitSubject {

    private static final String TAG_CLASSLEARN_INIT = "ClasslearnInit";

    public static void initSubjectComponents(Application application) {
        initClasslearn();
        String init = "com.elbevio.quadelix.englishtools.utills.base.EnglishBcmptInitor";
        try {
            invokeComponents(application, init, XesApplicationUtil.INSTANCE.getBuildMode());
        } catch (Exception e) {
            e.printStackTrace();
        }

        String laShiInit = "com.garrora.xes.plugin.zhikang.net.ZKConfig";
        try {
            invokeComponents(application, laShiInit, XesApplicationUtil.INSTANCE.getBuildMode(),
                    XesApplicationUtil.INSTANCE.getBuildType());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 反射初始化 Classlearn（FE 课件）环境，避免 config 模块对 classlearn 强依赖。<br/>
     * {@code setJumpUtils} 与 {@code setCurrentApp} 早于 {@code initMode(buildMode)}；
     * initMode 失败时仅影响语文/英语 FE 环境，jumpUtils 仍可用，失败信息上报埋点。
     */
    private static void initClasslearn() {
        Log.d(TAG_CLASSLEARN_INIT, "initClasslearn() entry");
        try {
            Class<?> mClasslearnConfig = Class.forName("com.elbevio.quadelix.classlearn.config.ClasslearnConfig");
            Class<?> mJumpUtils = Class.forName("com.elbevio.quadelix.classlearn.util.JumpUtils");
            if (mClasslearnConfig != null && mJumpUtils != null) {
                Method method = mClasslearnConfig.getMethod("getInstance");
                Method initMode = mClasslearnConfig.getMethod("initMode", int.class);
                Method setCurrentApp = mClasslearnConfig.getMethod("setCurrentApp", int.class);
                Method setJumpUtils = mClasslearnConfig.getMethod("setJumpUtils", mJumpUtils);
                // getInstance is invoked with the Class object as receiver, which works only for a
                // static method. The returned object receives the three later calls.
                Object invoke = method.invoke(mClasslearnConfig);
                Object jumpUtilsObj = mJumpUtils.newInstance();
                // 先于 initMode 注入 jumpUtils
                setJumpUtils.invoke(mClasslearnConfig.cast(invoke), jumpUtilsObj);
                // Current app is set to 0 before initMode. Both this call and setJumpUtils sit
                // outside the inner try, so an exception here goes to the outer catch and initMode
                // is never reached.
                setCurrentApp.invoke(mClasslearnConfig.cast(invoke), 0);
                Log.i(TAG_CLASSLEARN_INIT, "setJumpUtils + setCurrentApp done (jumpUtils 已注入)");
                int buildMode = XesApplicationUtil.INSTANCE.getBuildMode();
                Log.d(TAG_CLASSLEARN_INIT, "initMode(buildMode=" + buildMode + ") start");
                // The inner try catches Throwable, so an initMode failure is logged and tracked
                // with its own source_id. The earlier injections stay in place, and
                // initSubjectComponents goes on.
                try {
                    initMode.invoke(mClasslearnConfig.cast(invoke), buildMode);
                    Log.i(TAG_CLASSLEARN_INIT, "initMode ok (ChsConfig/EnglishConfig 初始化成功)");
                } catch (Throwable throwable) {
                    Log.e(TAG_CLASSLEARN_INIT,
                            "initMode failed — 仅影响语文/英语 FE 环境，jumpUtils 仍可用",
                            throwable);
                    // The tracking payload holds a source_id naming the failing step and the full
                    // stack trace as content. It is sent under the same event id as the outer
                    // failure.
                    HashMap params = new HashMap<>();
                    params.put("source_id", "bug_classlearn_init_mode");
                    params.put("content", Log.getStackTraceString(throwable));
                    TrackAgent.getInstance().track("view_OwqCwp0s", params);
                }
            } else {
                Log.e(TAG_CLASSLEARN_INIT, "ClasslearnConfig or JumpUtils class not found");
            }
        } catch (Exception e) {
            // Reached when a class or method lookup, getInstance, the JumpUtils constructor or
            // either setter throws. The tracked source_id differs from the initMode one, so the
            // two cases can be told apart.
            Log.e(TAG_CLASSLEARN_INIT, "initClasslearn failed (含 setJumpUtils 前即失败时 jumpUtils 未注入)", e);
            e.printStackTrace();
            HashMap params = new HashMap<>();
            params.put("source_id", "bug167007_init_classlearn");
            params.put("content", Log.getStackTraceString(e));
            TrackAgent.getInstance().track("view_OwqCwp0s", params);
        }
    }

    /**
     * Both invokeComponents overloads build the target with its no-argument constructor and pick
     * init by parameter types. The target class must therefore expose a public init with exactly
     * these types.
     */
    private static void invokeComponents(Application application, String init, int buildMode) throws Exception {
        Class subjectClazz = Class.forName(init);
        Method method = subjectClazz.getMethod("init", Application.class, int.class);
        method.invoke(subjectClazz.newInstance(), application, buildMode);
    }

    private static void invokeComponents(Application application, String init, int buildMode, String buildType) throws Exception {
        Class subjectClazz = Class.forName(init);
        Method method = subjectClazz.getMethod("init", Application.class, int.class, String.class);
        method.invoke(subjectClazz.newInstance(), application, buildMode, buildType);
    }

    private static Class getEnumClazz(String enumName) throws Exception {
        Class clazz = Class.forName(enumName);
        Class envClazz = null;
        Class[] subClazz = clazz.getDeclaredClasses();
        for (Class item : subClazz) {
            if (item.getSimpleName().equals("Env") && item.isEnum()) {
                envClazz = item;
            }
        }
        return envClazz;
    }

    private static Enum getEnumType(int index) throws Exception {
        Class enumClazz = Class.forName(getEnumClazz("com.garrora.common.http.Constant").getName());
        Enum[] enums = (Enum[]) enumClazz.getEnumConstants();
        return enums[index];
    }

    private static void invokeComponents(Application application, String init, Enum type) throws Exception {
        Class msgClazz = Class.forName(init);
        Method method = msgClazz.getMethod("init", Application.class, getEnumClazz("com.garrora.common.http.Constant"), String.class);
        method.invoke(msgClazz.newInstance(), application, type, "1");
    }

}
