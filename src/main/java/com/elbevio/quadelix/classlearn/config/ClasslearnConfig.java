/*
 * Keeps process-wide settings for the classlearn module in one lazily created singleton: the
 * current app constant, a JumpUtils helper, the current JumpTaskDataBean and an online route path.
 * Setters return the instance so calls chain, e.g.
 * getInstance().initMode(mode).setJumpUtils(utils).setCurrentApp(APP_TEACHER). Getters return null
 * or 0 until the matching setter has run.
 */
package com.elbevio.quadelix.classlearn.config;

import com.elbevio.quadelix.classlearn.bean.JumpTaskDataBean;
import com.elbevio.quadelix.classlearn.util.JumpUtils;
import com.elbevio.quadelix.subjectivequestion.constant.ChsConfig;
import com.elbevio.quadelix.subjectivequestion.constant.EnglishConfig;

public class ClasslearnConfig {

    public static String ONLINE_ROUTE_PATH = "/online/dispatchActivity";

    //当前app的标识, 默认为Peiyou
    public static final int APP_PEIYOU = 0;
    public static final int APP_TEACHER = 1;
    public static final int APP_MONKEY = 2;

    /**
     * volatile lets the double-checked lock in getInstance hand other threads a fully built
     * object.
     */
    private static volatile ClasslearnConfig mInstance;

    private ClasslearnConfig() {
    }

    public static ClasslearnConfig getInstance() {
        if (mInstance == null) {
            synchronized (ClasslearnConfig.class) {
                if (mInstance == null) {
                    mInstance = new ClasslearnConfig();
                }
            }
        }
        return mInstance;
    }

    /**
     * Passes mode on to ChsConfig.init and then EnglishConfig.init; this class keeps no copy of
     * it.
     */
    public ClasslearnConfig initMode(int mode) {
        // 语文、英语模块初始化
        ChsConfig.init(mode);
        EnglishConfig.init(mode);

        // Same object as this, because getInstance is the only source of instances.
        return mInstance;
    }

    private JumpUtils mJumpUtils;

    public JumpUtils getJumpUtils() {
        return mJumpUtils;
    }

    public ClasslearnConfig setJumpUtils(JumpUtils mJumpUtils) {
        this.mJumpUtils = mJumpUtils;
        return mInstance;
    }

    private int currentApp;

    public int getCurrentApp() {
        return currentApp;
    }

    public ClasslearnConfig setCurrentApp(int currentApp) {
        this.currentApp = currentApp;
        return mInstance;
    }

    private JumpTaskDataBean courseTaskItemBean;//课程任务item

    public ClasslearnConfig setCourseTaskItemBean(JumpTaskDataBean courseTaskItemBean) {
        this.courseTaskItemBean = courseTaskItemBean;
        return mInstance;
    }

    public JumpTaskDataBean getCourseTaskItemBean() {
        return courseTaskItemBean;
    }

    /**
     * 设置直播进入页面的路由路径, 默认是 -> "/online/dispatchActivity"
     */
    public void setOnlineRoutePath(String onlineRoutePath) {
        // An instance method writing a static field: the new path replaces the default for every
        // reader of ONLINE_ROUTE_PATH in the process.
        ONLINE_ROUTE_PATH = onlineRoutePath;
    }
}
