/*
 * Runs the app's start-up initialisation that depends on privacy consent, through a single enum
 * instance. initAfterAgreePrivacy drives the sequence: application-level SDKs first (device,
 * performance, DNS and download, shared modules, tracking, account, online class, AI), then the X5
 * web core and one-time install reports, then the hot-fix patch step, and finally resource
 * updating. Most steps also check isAppSafePolicyAgreed, which reads stored preferences, so they
 * do nothing until agreement is recorded. The account SDK's init result is kept in a shared
 * volatile field so later calls can skip a finished init.
 */
package com.elbevio.jazhanghui.activity.utils;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.garrora.user.device.openapi.TalDeviceSdk;
import com.garrora.user.fusion.config.TalAccSdkConfig;
import com.garrora.user.fusion.config.TalAccTouristConfig;
import com.garrora.user.fusion.manager.TalAccSdk;
import com.garrora.xes.app.common.ktx.ai.MTSdkInit;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.ktx.download.util.H5Redownload;
import com.garrora.xes.app.common.ktx.download.util.ResourceUpdateHelper;
import com.garrora.xes.app.common.ktx.download.util.SoUtil;
import com.garrora.xes.app.common.ktx.utils.LoginBusinessTrack;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.SystemUtil;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.common.utils.performance.PerformanceLoadManager;
import com.garrora.xes.app.download.operation.DownloadEngine;
import com.garrora.xes.app.hotfix.TinkerManager;
import com.garrora.xes.app.hotfix.ValueMap;
import com.garrora.xes.app.netbusiness.NetBusinessHelper;
import com.garrora.xes.app.netbusiness.dns.HttpDNSUtil;
import com.garrora.xes.app.netbusiness.dns.OkHttpDns;
import com.garrora.xes.app.picker.photo.widget.TakePhotoUtils;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.app.web.H5ResourceUtil;
import com.garrora.xes.app.web.utils.X5CoreInit;
import com.garrora.xes.app.web.utils.X5InitCallBack;
import com.garrora.xes.business.ucenter.utils.LoginOut;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.view.activity.SafePolicyActivity;
import com.garrora.xes.xeslogin.view.activity.StartActivity;
import com.tencent.smtt.sdk.QbSdk;
import com.elbevio.app.hd.basecommon.base.BaseCommonInitor;
import com.elbevio.app.hd.basecommon.constant.XESHDConfig;
import com.elbevio.business.Business;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.jazhanghui.activity.app.InitOnline;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * <p>
 * xes app 隐私合规后的初始化辅助类
 * </p>
 */
public enum XesAppInitHelper {

    INSTANCE;

    public static final int INTENT_TO_SETTING = 0x10;

    /**
     * Holds the value returned by TalAccSdk.init and starts at -1. Only 0 makes later
     * initTalAccSDK calls return early; any other result lets the next call run the whole init
     * again.
     */
    private static volatile int talAccSDKInitState = -1;


    /**
     * 同意隐私政策后执行的初始化流程
     */
    public void initAfterAgreePrivacy(Activity context, boolean canGetPrivacy) {
        // With canGetPrivacy false, the first three calls do nothing, because launchActivity is
        // passed as null. The tracking flag is still recorded, and initResourceUpdate depends only
        // on the stored agreement.
        initOnApplication(canGetPrivacy);
        initOnDelayServer(canGetPrivacy);
        // launchActivity is null here, so only the agreePrivacy branch can act, and only when
        // context is a live SafePolicyActivity.
        initOnStartActivity(null, context, canGetPrivacy);
        TrackUtil.setCanGetPrivacy(context, canGetPrivacy);
        // "agree_privacy" is passed on as the origin tag for the resource requests.
        initResourceUpdate("agree_privacy");
    }

    public void initOnDelayServer(boolean canGetPrivacy) {
        // The two report methods each send their event once per install, guarded by their own
        // preference flags.
        if (!canGetPrivacy) return;
        initX5(XesApplicationUtil.INSTANCE.getApplication());
        sensorMarket();
        sensorAppInstalled();
    }


    public void initOnApplication(boolean canGetPrivacy) {

        if (!canGetPrivacy) {
            return;
        }

        Log.d("隐私后续流程", "initOnApplication: " + System.currentTimeMillis());

        // Besides canGetPrivacy, these four helpers and initTalAccSDK each re-check
        // isAppSafePolicyAgreed, so both the flag and the stored agreement must allow them.
        initTalDeviceSdk();
        initApmTask();
        initHttpDNSUtilTask();
        initBcmptInitorTask();
        // TrackUtil gets the stored agreement as its third argument, not canGetPrivacy.
        TrackUtil.init(XesApplicationUtil.INSTANCE.getApplication(), XesApplicationUtil.INSTANCE.getDebug(), isAppSafePolicyAgreed());

        initTalAccSDK();

        //在线课堂相关初始化操作
        InitOnline.initOnlineComponents(XesApplicationUtil.INSTANCE.getApplication(), XesAppInitHelper.INSTANCE.isAppSafePolicyAgreed(), XesApplicationUtil.INSTANCE.getClientType());
        //拍照答疑 (AI 讲题) SDK
        MTSdkInit.INSTANCE.initSdk(XesApplicationUtil.INSTANCE.getApplication(), XesApplicationUtil.INSTANCE.getBuildMode());
        Log.d("隐私后续流程", "initOnApplication: 完毕" + System.currentTimeMillis());
    }


    /**
     * 哪个业务用那个业务 在这初始化
     */
    public void initBcmptInitorTask() {
        // 前提是同意隐私政策后
        if (!isAppSafePolicyAgreed()) {
            return;
        }

        // Both shared modules get the same phone flag and file provider but base hosts from
        // different config classes for the current build mode. Each singleton is configured
        // through its setters before its own init call.
        BcmptInitor.getInstance()
                .setXesPhone(true)
                .setXesFileProvider(TakePhotoUtils.getFileProviderName(XesApplicationUtil.application))
                .setXesBaseUrl(ClConfig.initXESHost(XesApplicationUtil.INSTANCE.getBuildMode()));
        BcmptInitor.getInstance()
                .init(XesApplicationUtil.application, XesApplicationUtil.INSTANCE.getBuildMode(), XesApplicationUtil.INSTANCE.getClientType());

        BaseCommonInitor.getInstance()
                .setXesPhone(true)
                .setXesFileProvider(TakePhotoUtils.getFileProviderName(XesApplicationUtil.application))
                .setXesBaseUrl(XESHDConfig.initXESHost(XesApplicationUtil.INSTANCE.getBuildMode()));
        BaseCommonInitor.getInstance().init(XesApplicationUtil.application, XesApplicationUtil.INSTANCE.getBuildMode());
    }

    /**
     * 必须在同意政策后使⽤, HTTPDNS 的初始化
     */
    public void initHttpDNSUtilTask() {
        // 前提是同意隐私政策后
        if (!isAppSafePolicyAgreed()) {
            return;
        }
        // HttpDNSUtil.init receives a single host mapped to port 443.
        Map<String, Integer> dnsHolder = new HashMap<>();
        dnsHolder.put("api.example", 443);
        HttpDNSUtil
                .getInstance()
                .init(XesApplicationUtil.application, dnsHolder);

        // These download-engine parameters are the device id from XesSafeSystemUtils, the stored
        // app version and student id, and the client type.
        HashMap<String, String> parms = new HashMap<>();
        parms.put("dv", XesSafeSystemUtils.xesAppOnlyDv(NetBusinessHelper.getContext()));
        parms.put("v", PreferenceUtil.getStr("app_version"));
        parms.put("stuid", PreferenceUtil.getStr("student_id"));
        parms.put("client_type", XesApplicationUtil.INSTANCE.getClientType());
        // This Base64 public key is handed to DownloadEngine.init together with the parameters
        // above.
        String publicKeyBase64 = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDr/c87UrZhINBko/6YbvYfv8DWX5SyojgCfnfK9MYxq81EpnxBItw61iA6Jn7N6wwb41u671jL5Bz3jp/X7S/o2OiRnqceedtcuYUEk2CwiOyUsi9oDGbl2yHSlCWXWwUbkRlYlDKxg72vkw12LKqbg46fOnVZDoRc/OxrCHCCjQIDAQAB";
        DownloadEngine.getInstance()
                .init(XesApplicationUtil.application, publicKeyBase64, parms);
        // The OkHttpDns resolver is attached only after the engine's init call, and it is built on
        // the application context.
        DownloadEngine.getInstance().setDns(new OkHttpDns(XesApplicationUtil.application));
    }

    /**
     * 启动全链路性能检测
     */
    public void initApmTask() {
        // 前提是同意隐私政策后
        if (!isAppSafePolicyAgreed()) {
            return;
        }
        // The debug flag, app ids and key, and business channel all come from XesApplicationUtil.
        PerformanceLoadManager.INSTANCE.doInit(XesApplicationUtil.application,
                XesApplicationUtil.INSTANCE.getDebug(),
                XesApplicationUtil.INSTANCE.getBuglyAppId(),
                XesApplicationUtil.INSTANCE.getApmAppId(),
                XesApplicationUtil.INSTANCE.getApmAppKey(),
                XesApplicationUtil.INSTANCE.getBusinessChannel());
    }

    /**
     * With agreePrivacy true, only a SafePolicyActivity that is neither finishing nor destroyed
     * triggers the patch download and initNim. With it false, a live launchActivity refreshes its
     * course status instead, and a null launchActivity does nothing.
     */
    public void initOnStartActivity(StartActivity launchActivity, Activity currentActivity, boolean agreePrivacy) {
        if (agreePrivacy) {
            if (!currentActivity.isFinishing() && !currentActivity.isDestroyed() && currentActivity instanceof SafePolicyActivity) {
                initTinkerManager();
                initNim();
            }
        } else if (launchActivity != null && !launchActivity.isFinishing() && !launchActivity.isDestroyed()) {
            launchActivity.getNewCourseLocalStatus(null);
        }
    }


    /**
     * 当前政策是否已同意
     */
    public boolean isAppSafePolicyAgreed() {
        // True when the boolean "is_app_safe_policy_shown" reads true, or when
        // "is_app_safe_policy_agreed" holds "none" or "yes". Any other stored string, or none at
        // all, counts as not agreed unless the first flag is set.
        return PreferenceUtil.getBoolFalse("is_app_safe_policy_shown")
                ||
                ("none".equals(PreferenceUtil.get("is_app_safe_policy_agreed", ""))
                        || "yes".equals(PreferenceUtil.get("is_app_safe_policy_agreed", "")));
    }


    /**
     * 同意隐私后，统一使用此dialog
     */
    private CommonDialog showCommonDialog(Context context, String title, String content,
                                          String positiveBtnText, String negativeBtnText,
                                          View.OnClickListener positiveBtnListener,
                                          View.OnClickListener negativeBtnListener,
                                          boolean showListener) {
        // The dialog cannot be cancelled by the back key or an outside touch, so it closes only
        // through the buttons' handlers.
        CommonDialog dialog = new CommonDialog(context);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContent(content);

        dialog.setPositiveButton(positiveBtnText, positiveBtnListener);
        dialog.setNegativeButton(negativeBtnText, negativeBtnListener);
        dialog.show();
        // When showListener is false, the click handlers on the button views are replaced after
        // show(), overwriting whatever setPositiveButton and setNegativeButton installed. The left
        // button calls the negative listener and the right button calls the positive one, each
        // skipped when null.
        if (!showListener) {
            dialog.getLeftBtnView().setOnClickListener(view -> {
                if (negativeBtnListener != null) {
                    negativeBtnListener.onClick(view);
                }
            });

            dialog.getRightBtnView().setOnClickListener(view -> {
                if (positiveBtnListener != null) {
                    positiveBtnListener.onClick(view);
                }
            });
        }
        return dialog;
    }

    /**
     * 初始化X5内核
     */
    public void initX5(Context context) {
        LogUtil.e("XesAppInitHelper", "开始初始化X5内核");
        // The callback logs whether the X5 view init succeeded and the installed TBS version;
        // core-init completion triggers nothing.
        X5InitCallBack x5InitCallBack = new X5InitCallBack() {
            @Override
            public void onViewInitFinished(boolean status) {
                LogUtil.e("XesAppInitHelper", "X5内核加载：" + status);
                   LogUtil.e("XesAppInitHelper", "X5内核版本：" + QbSdk.getTbsVersion(context.getApplicationContext()));
            }

            @Override
            public void onCoreInitFinished() {
                //  内核初始化完成
            }
        };
        // Init runs on the Application; the passed context is used only inside the callback, to
        // read the version.
        X5CoreInit.initX5(XesApplicationUtil.INSTANCE.getApplication(), null, x5InitCallBack);
    }


    /**
     * 应用市场安装数量
     */
    public void sensorMarket() {
        // The "market_upload_" flag is set only after the track call, so once it is stored, later
        // calls return here without reporting.
        if (PreferenceUtil.getBoolFalse("market_upload_")) {
            return;
        }
        // A missing or empty channel is reported as "default".
        String getChannel = XesApplicationUtil.INSTANCE.getChannel();
        if (TextUtils.isEmpty(getChannel)) {
            getChannel = "default";
        }
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("$utm_source", getChannel);
        TrackUtil.track("AppInstall", paramsMap);
        PreferenceUtil.put("market_upload_", true);
    }

    /**
     * 应用安装上报事件
     */
    private void sensorAppInstalled() {
        // Same one-time pattern as sensorMarket but with its own flag, so the two events are
        // reported independently. Its parameter key is "utm_source" without the '$'.
        if (PreferenceUtil.getBoolFalse("market_upload_self")) {
            return;
        }

        String getChannel = XesApplicationUtil.INSTANCE.getChannel();
        if (TextUtils.isEmpty(getChannel)) {
            getChannel = "default";
        }

        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("utm_source", getChannel);
        TrackUtil.track("4$0.0.4", paramsMap);
        PreferenceUtil.put("market_upload_self", true);
    }


    /**
     * 集团SDK初始化
     */
    public void initTalDeviceSdk() {
        if (!isAppSafePolicyAgreed()) {
            return;
        }
        // initialize is skipped once the SDK reports it is initialised, so repeated calls set it
        // up only once.
        if (!TalDeviceSdk.getInstance().isInitialized()) {
            TalDeviceSdk.getInstance().initialize(XesApplicationUtil.INSTANCE.getApplication(), XesApplicationUtil.INSTANCE.getDebug(), XesApplicationUtil.INSTANCE.getTalClientId());
        }
    }


    /**
     * 集团SDK账户初始化
     */
    public void initTalAccSDK() {
        if (!isAppSafePolicyAgreed()) {
            return;
        }
        //已经初始化完成
        if (talAccSDKInitState == 0) return;

        // debug stays false for non-debug builds. In a debug build it becomes true unless the
        // current host is the release or release-test host for the app type. Example: an XJY build
        // pointed at SERVER_XJY.RELEASE gives false, and any other host gives true.
        boolean isTestEnvironment = XesApplicationUtil.INSTANCE.getDebug();
        boolean debug = false;
        if (isTestEnvironment) {
            String currentEnvironment = XesApplicationUtil.INSTANCE.getCurrentServerHost();
            // An empty configured host falls back to the host reported by Business.
            if (TextUtils.isEmpty(currentEnvironment)) {
                currentEnvironment = Business.getInstance().getHost();
            }
            switch (AppUtils.getAppType(XesApplicationUtil.application)) {
                case XJY:
                    debug = !ValueMap.SERVER_MODE.SERVER_XJY.RELEASE_TEST.equals(currentEnvironment) && !ValueMap.SERVER_MODE.SERVER_XJY.RELEASE.equals(currentEnvironment);
                    break;
                case XESKEXUE:
                    debug = !ValueMap.SERVER_MODE.SERVER_KEXUE.RELEASE_TEST.equals(currentEnvironment) && !ValueMap.SERVER_MODE.SERVER_KEXUE.RELEASE.equals(currentEnvironment);
                    break;
                case XESLITE:
                    debug = !ValueMap.SERVER_MODE.SERVER_LITE.RELEASE_TEST.equals(currentEnvironment) && !ValueMap.SERVER_MODE.SERVER_LITE.RELEASE.equals(currentEnvironment);
                    break;
                default:
                    // Other app types compare against two fixed hosts; currentEnvironment must not
                    // be null here, or equals throws.
                    debug = !currentEnvironment.equals("https://api.example") && !currentEnvironment.equals("https://grayscale-api.example");
                    break;
            }
        }
        //初始化
        talAccSDKInitState = TalAccSdk.getInstance().init(XesApplicationUtil.INSTANCE.getTalClientId(), XesApplicationUtil.application, new TalAccSdkConfig()
                .setDebug(debug)
                .setLog(debug), TalAccTouristConfig.getDefault());


        //注册广播
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            // The receiver is registered on every call that gets past the state check, and the
            // same debug value drives both the SDK's debug and log settings.
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    int type = intent.getIntExtra("type", 0);
                    String msg = intent.getStringExtra("msg");
                    // Every received intent is logged with its type, message and stored uid,
                    // before any logout decision.
                    LoginBusinessTrack.logoutTrack("集团sdk强踢 ;  type:" + type + ",  msg: " + msg + ", uid: " + PreferenceUtil.getStr("uid"));
                    // A type of 0, which is also the default when the extra is missing, only logs.
                    // Any other type logs out a non-guest user, passing the message along.
                    if (type != 0 && !GuestBean.isGuest()) {
                        LoginOut.loginOut(XesApplicationUtil.INSTANCE.getApplication(), false, msg);
                    }
                }
            }
        };

        TalAccSdk.getInstance().registLogoutBroadcast(broadcastReceiver);
        // An empty stored language id falls back to the SYSTEM entry, which changeTalAccLanguage
        // resolves to the device language.
        String languageId = PreferenceUtil.getStr("language_id");
        if (TextUtils.isEmpty(languageId)) {
            languageId = SystemUtil.SupportLanguage.SYSTEM.getId();
        }
        changeTalAccLanguage(languageId);
    }

    private void changeTalAccLanguage(String key) {
        SystemUtil.SupportLanguage lan = SystemUtil.SupportLanguage.getById(key);
        // SYSTEM is swapped for the actual system language, so the Locale gets a concrete language
        // and country.
        if (lan == SystemUtil.SupportLanguage.SYSTEM) {
            lan = SystemUtil.getSystemLanguage();
        }
        Locale locale = new Locale(lan.getLanguage(), lan.getCountry());
        // The locale goes to the account SDK instance held by TalUserCenterManger.
        TalUserCenterManger.getInstance().getTalAccSdk().setLocale(locale);
    }

    public void initResourceUpdate(String from) {

        if (!isAppSafePolicyAgreed()) {
            return;
        }
        // The status is reset on every agreed call, even when the build is not slim.
        ResourceUpdateHelper.resetStatus();

        // Only slim APK builds fetch resources: loadResourceAll gets every slim resource name, the
        // listener is cleared, all names are requested tagged with from, and H5 resources then get
        // a re-download listener.
        if (XesApplicationUtil.INSTANCE.getBuildSlimApk()) {
            String[] slimRes = SoUtil.ResSlim.getResNames();
            ResourceUpdateHelper.getInstance().loadResourceAll(slimRes);
            ResourceUpdateHelper.getInstance().setListener("", null);
            ResourceUpdateHelper.getInstance().requestAll(from, slimRes);
            H5ResourceUtil.setRedownloadListener(new H5Redownload());
        }
    }


    public void initTinkerManager() {
        if (!isAppSafePolicyAgreed()) {
            return;
        }
        // The patch download is keyed by the build type; within this class it is reached only from
        // initOnStartActivity.
        TinkerManager.downLoadPatch(XesApplicationUtil.INSTANCE.getApplication(), XesApplicationUtil.INSTANCE.getBuildType());
    }

    public void initNim() {
    }

    public void initDownLoadResource() {
        if (!isAppSafePolicyAgreed()) {
            return;
        }
        // Course resources load through InitOnline with true; like the other tasks, this needs the
        // stored agreement.
        InitOnline.loadCourseRes(true);
    }

}
