/*
 * Performs one-time startup of the online business module. It stores the Application, prepares
 * preference and MMKV storage, and maps the device and client codes into OnlineApplication
 * statics. It then applies the environment to logging, the task thread pool, the live-room SDK and
 * HTTP DNS. Next it registers foreground/background reporting for classroom activities, optionally
 * starts the web server, and sets up the Aliyun full-link log. All three public init overloads
 * lead into the four-argument one, which an AtomicBoolean guards so that only the first call does
 * the work.
 */
package com.garrora.xol.base.business;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.sls.android.producer.LogProducerException;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.fulllink.common.CommonBusLogManager;
import com.garrora.xol.base.business.component.logger.LogHelper;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.http.Constant;
import com.garrora.xol.base.business.http.HttpDNSHelp;
import com.garrora.xol.base.business.utility.ActivityFrontBackHelper;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.MMKVUtils;
import com.garrora.xol.base.business.webserver.WebServerManager;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.config.TaskServiceConfig;
import com.garrora.xol.thread.log.ITaskLog;
import com.garrora.xol.thread.log.TaskLogManager;
import com.cytato.livecore.LiveRoomManager;
import com.cytato.livecore.URL;

import java.util.concurrent.atomic.AtomicBoolean;

public class OnlineInit {

    /**
     * Flipped to true by the first four-argument init; every later call to it returns at once.
     */
    private static AtomicBoolean sInitialized=new AtomicBoolean(false);
    /**
     * "test" or "online" after a TEST, DEVELOP, RELEASE or RELEASE_GOD init; stays unset for any
     * other environment.
     */
    public static String ENV;
    /**
     * Environment actually applied, with a null argument already replaced by RELEASE.
     */
    public static Constant.Env mEnv;

    /**
     * Written only by the five-argument overload, after the guarded init, so it is assigned even
     * on a repeated call.
     */
    public static boolean isModulePackage = false;
    /**
     * Passes an empty client type, so dealBusinessType matches no branch and businessType stays as
     * it was.
     */
    public static void init(Application application, Constant.Env env, String deviceType) {
        init(application, env, deviceType,"");
    }

    public static void init(Application application, Constant.Env env, String deviceType,String clientType,boolean isModulePackage){
        init(application,env,deviceType,clientType);
        OnlineInit.isModulePackage = isModulePackage;
    }
    /**
     * The steps run in a fixed order: storage first, then device and business type, then
     * environment, because initLiveSdk reads businessType.
     */
    public static void init(Application application, Constant.Env env, String deviceType,String clientType) {
        // getAndSet reads and sets atomically, so a concurrent second caller returns at once, even
        // while the first is still running.
        if (sInitialized.getAndSet(true)) {
            return;
        }
        AppGlobal.application = application;
        PreferenceUtil.getInstance(AppGlobal.application);
        initMMKV(application);
        // "0" gives PAD and "1" gives PHONE; any other value leaves OnlineApplication.deviceType
        // as it was, and the next step reads its name from that.
        if(TextUtils.equals(deviceType,"0")){
            OnlineApplication.deviceType = DeviceType.PAD;
        } else if (TextUtils.equals(deviceType,"1")){
            OnlineApplication.deviceType = DeviceType.PHONE;
        }
        OnlineApplication.TERMINAL = OnlineApplication.deviceType.getName();
        OnlineApplication.clientType = clientType;
        // Must follow the clientType assignment above, since it reads
        // OnlineApplication.clientType.
        dealBusinessType();
        // A null environment is treated as RELEASE, so logs are off and ENV becomes "online".
        if (env == null) {
            env = Constant.Env.RELEASE;
        }
        init(application, env);
        // Set only after the private init has run with this value.
        mEnv = env;

        OnlineApplication.APPLICATION = application;
        dealFrontAndBackActivity();
        if(WebServerManager.classTypeFilter()){
            WebServerManager.getInstance().init();
        }
        initFullLinkLog(application,env);
    }

    /**
     * Client type "2" or "5", "21" or "22", "13" and "25" each select one business type; any other
     * value, including empty, leaves businessType unchanged.
     */
    private static void dealBusinessType(){
        String clientType = OnlineApplication.clientType;
        if(TextUtils.equals(clientType,"2") || TextUtils.equals(clientType,"5")){
            OnlineApplication.businessType = OnlineApplication.BUSINESS_TYPE_SUYANG;
        } else if (TextUtils.equals(clientType,"21") || TextUtils.equals(clientType,"22")){
            OnlineApplication.businessType = OnlineApplication.BUSINESS_TYPE_HOMECLOUD;
        } else if (TextUtils.equals(clientType,"13")){
            OnlineApplication.businessType = OnlineApplication.BUSINESS_TYPE_LEARNSPACE;
        }else if (TextUtils.equals(clientType,"25")){
            OnlineApplication.businessType = OnlineApplication.BUSINESS_TYPE_1V1;
        }
    }

    /**
     * Reports "frontend" or "backend" when one of the listed classroom or playback activities
     * changes visibility.
     */
    private static void dealFrontAndBackActivity() {

        // Only the main process registers, so other processes never send class-mode reports.
        if(AppUtils.inMainProcess(OnlineApplication.APPLICATION)){
            ActivityFrontBackHelper.getInstance().register(OnlineApplication.APPLICATION,
                    new ActivityFrontBackHelper.OnActivityStatusListener() {
                        @Override
                        public void onActivityFront(Activity activity) {
                            // After a kick-out, visibility changes are not reported.
                            if(!AppGlobal.getInstance().kickOut()) {
                                // Compares the exact runtime class name, so a subclass of a listed
                                // activity does not match.
                                if ("com.garrora.online_new_pad.newclassroom.ClassActivity".equals(activity.getClass().getName())
                                        || "com.garrora.online_new_phone.newclassroom.ClassActivity".equals(activity.getClass().getName())
                                        || "com.garrora.online_new_pad.splitclassroom.SplitClassActivity".equals(activity.getClass().getName())
                                        || "com.garrora.online_new_phone.splitclassroom.SplitClassActivity".equals(activity.getClass().getName())
                                        || "com.garrora.online_onetoone.main.view.OneToOneActivity".equals(activity.getClass().getName())
                                        || "com.garrora.online_new_pad.playback.ai.PadAIPlaybackActivity".equals(activity.getClass().getName())
                                        || "com.garrora.online_new_phone.playback.ai.PhoneAIPlaybackActivity".equals(activity.getClass().getName())) {

                                    //不是自习课
                                    if (AppGlobal.getInstance().getmLiveInfo().getLiveType() != LiveInfo.LiveType.SELF_STUDY_CLASS
                                            && AppGlobal.getInstance().getmLiveInfo().getLiveType() != LiveInfo.LiveType.REAL_RECORD_CLASS) {
                                        // Self-study and real-record classes are excluded by the
                                        // check above; every other live type reports here.
                                        ActivityFrontBackHelper.getInstance().reportClassMode("frontend");
                                    }
                                }
                            }
                        }

                        @Override
                        public void onBack(Activity activity) {
                            if(!AppGlobal.getInstance().kickOut()) {
                                if ("com.garrora.online_new_pad.newclassroom.ClassActivity".equals(activity.getClass().getName())
                                        || "com.garrora.online_new_phone.newclassroom.ClassActivity".equals(activity.getClass().getName())
                                        || "com.garrora.online_new_pad.splitclassroom.SplitClassActivity".equals(activity.getClass().getName())
                                        || "com.garrora.online_new_phone.splitclassroom.SplitClassActivity".equals(activity.getClass().getName())
                                        || "com.garrora.online_onetoone.main.view.OneToOneActivity".equals(activity.getClass().getName())
                                        || "com.garrora.online_new_pad.playback.ai.PadAIPlaybackActivity".equals(activity.getClass().getName())
                                        || "com.garrora.online_new_phone.playback.ai.PhoneAIPlaybackActivity".equals(activity.getClass().getName())) {

                                    //不是自习课
                                    if (AppGlobal.getInstance().getmLiveInfo().getLiveType() != LiveInfo.LiveType.SELF_STUDY_CLASS
                                            && AppGlobal.getInstance().getmLiveInfo().getLiveType() != LiveInfo.LiveType.REAL_RECORD_CLASS) {
                                        // Mirrors onActivityFront with "backend", under the same
                                        // kick-out, class-name and live-type conditions.
                                        ActivityFrontBackHelper.getInstance().reportClassMode("backend");
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Runs last, after the environment has been applied.
     */
    private static void initFullLinkLog(Application application,Constant.Env env){
        try {
            // A LogProducerException is caught and logged, so UUID setup and base-info logging
            // still run when Aliyun init fails.
            AliyunLogManager.getInstance().init(application, env);
        } catch (LogProducerException e) {
            LogUtil.e("阿里云日志初始化 LogProducerException "+ Log.getStackTraceString(e));
            e.printStackTrace();
        }
        // Initializes the UUID before logBaseInfo is called.
        AppGlobal.getInstance().initUUID();
        CommonBusLogManager.logBaseInfo();
    }
    /**
     * Switches Constant to the environment first, and sets up the thread pool before the switch
     * can turn on its monitor.
     */
    private static void init(Application application, Constant.Env env) {
        Constant.changeEnv(env);
        initThreadConfig();
        // TEST and DEVELOP fall through to one branch. RELEASE_GOD is like RELEASE but keeps
        // logging on. Only the test branch enables task logging and monitoring.
        switch (env) {
            case TEST:
            case DEVELOP:
                LogUtil.setOpenLog(true);
                LogHelper.setIsOpenLog(true);
                setThreadLog(true);
                initLiveSdk(application,"test");
                ENV = "test";
                break;
            case RELEASE:
                LogUtil.setOpenLog(false);
                LogHelper.setIsOpenLog(false);
                initLiveSdk(application,"online");
                ENV = "online";
                break;
            case RELEASE_GOD:
                LogUtil.setOpenLog(true);
                LogHelper.setIsOpenLog(true);
                initLiveSdk(application,"online");
                ENV = "online";
                break;
            // Any other environment changes neither logging nor ENV, and leaves the live SDK
            // uninitialized.
            default:
                break;
        }
        // Runs after Constant.changeEnv, for every environment.
        HttpDNSHelp.getInstance().init();
    }

    private static void initLiveSdk(Application application,String environment) {
        // The live-room SDK is skipped for the LEARNSPACE business type, which is why
        // dealBusinessType must run earlier.
        if(!OnlineApplication.BUSINESS_TYPE_LEARNSPACE.equals(OnlineApplication.businessType)){
            // Any environment string other than "test" selects ONLINE.
            LiveRoomManager.init(application, "test".equals(environment) ? URL.ENVIRONMENT_VARIABLE.TEST : URL.ENVIRONMENT_VARIABLE.ONLINE);
            LiveRoomManager.setOpenLog(false);
            LiveRoomManager.setIsUploadLowLevelLog(false);
        }
    }

    private static void initThreadConfig() {
        // Installed on every startup, before setThreadLog can enable monitoring.
        AppTaskServiceMan.setConfig(new TaskServiceConfig(0, 700,3000));
        // Every callback is empty, so task log messages are discarded even when setDebug(true) is
        // in effect.
        TaskLogManager.getInstance().setTaskLog(new ITaskLog() {
            @Override
            public void logI(String tag, String msg) {

            }

            @Override
            public void logD(String tag, String msg) {

            }

            @Override
            public void logE(String tag, String msg) {

            }

            @Override
            public void logOs(String tag,String msg) {

            }
        });
    }

    /**
     * Called only from the TEST/DEVELOP branch; release environments never call it.
     */
    private static void setThreadLog(boolean enable){
        TaskLogManager.getInstance().setDebug(enable);
        AppTaskServiceMan.openMonitor(enable, 50L);
    }

    /**
     * Any exception is caught, so startup continues without MMKV; the failure goes to LogUtil and
     * to an Aliyun log entry.
     */
    private static void initMMKV(Application application){
        try {
            MMKVUtils.Companion.getInstance().init(application);
        }catch (Exception e){
            LogUtil.e("MMKVUtility init ERROR =");
            AliyunLogManager.logger().addMainModule("MMKVUtility")
                    .addSubModule("initMMKV").addObjContent("MMKVInitFailed").log();
        }
    }
}
