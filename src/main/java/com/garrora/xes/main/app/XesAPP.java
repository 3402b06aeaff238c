package com.garrora.xes.main.app;

import com.garrora.xes.app.player.rabbit.RabbitConfig;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import com.garrora.app.seaside.SeaApplication;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.ktx.utils.XesCommonUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.dynamic.skin.DynamicResourceManager;
import com.garrora.xes.app.xeslaunchstarter.TaskDispatcher;
import com.garrora.xes.main.BuildConfig;
import com.garrora.xes.main.startspeed.tasks.BcmptInitorTask;
import com.garrora.xes.main.startspeed.tasks.InitServersTask;
import com.garrora.xes.main.startspeed.tasks.InitSubjectTask;
import com.garrora.xes.main.startspeed.tasks.InitTalAccSdkTask;
import com.garrora.xes.main.startspeed.tasks.NoDependChildTask;
import com.garrora.xes.main.startspeed.tasks.SensorsAnalyticsTask;
import com.garrora.xes.main.startspeed.tasks.TalDeviceTask;
import com.garrora.xes.main.startspeed.tasks.TrackUtilTask;
import com.garrora.xes.main.startspeed.tasks.impl.AppBusinessImpl;
import com.garrora.xes.xeslogin.XesLogin;
import com.garrora.xes.xeslogin.startspeed.TimeMonitorConfig;
import com.garrora.xes.xeslogin.startspeed.TimeMonitorManager;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.Business;
import com.elbevio.business.model.ChangeServers;
import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.activity.mvp.login.login.XesTracker;
import com.elbevio.jazhanghui.activity.app.XesAPPComponent;
import com.elbevio.jazhanghui.activity.mvp.update.appstatus.AppRunningStatusCallbacks;
import com.elbevio.jazhanghui.activity.utils.XesAppInitHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's Application. onCreate sets up, in this order: the shared holders of the application
 * (and the parent and seaside screens' context), build info and ids, the configuration asset
 * (keys the preferences need), the business and login modules, the route tables, the app's
 * running-state callbacks (the update check as the home opens), then the start-up tasks; the
 * SDKs that need the user's consent start only once the privacy policy is agreed.
 */
public class XesAPP extends Application {

    private static final String CONFIGURATION_ASSET = "xes_app_configuration.json";

    /** Route of the page a finished login opens. */
    private static final String HOME_ROUTE = "/xes/app/HomeActivity";

    private static XesAPP instance;

    /**
     * Hot fix (Tinker) delegate of this application. Tinker's loader is not in this build, so
     * patches are never loaded: the delegate carries the disabled flag (0).
     */
    private ApplicationLike applicationLike;

    private String accessId = "";
    private String accessKey = "";

    public static XesAPP getInstance() {
        return instance;
    }

    public static Application getApplicationInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
        applicationLike = new DefaultApplicationLike(this, 0, false,
                SystemClock.elapsedRealtime(), System.currentTimeMillis(), null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        TimeMonitorManager.getInstance().resetTimeMonitor(TimeMonitorConfig.TIME_MONITOR_ID_APPLICATION_START);

        XesCommonUtil.getInstance().setApplication(this);
        SeaApplication.setApplicationContext(this);
        JzhApplication.init(this);
        RabbitConfig.INSTANCE.setConfigInfo(this, BuildConfig.DEBUG);
        DynamicResourceManager.init(this);

        XesApplicationUtil.INSTANCE.initBuildInfo(this, applicationLike, BuildConfig.DEBUG, BuildConfig.MODE,
                BuildConfig.BUILD_TYPE, BuildConfig.VERSION_NAME, BuildConfig.SLIM_APK);
        XesApplicationUtil.INSTANCE.setHost(BuildConfig.API_HOST, BuildConfig.API_H5_HOST,
                BuildConfig.API_LIVE_HOST, BuildConfig.API_LIVE_HOST);
        // Keys first: the preferences encrypt strings with the key this reads.
        AppConfiguration.init(this, !BuildConfig.DEBUG);
        PreferenceUtil.getInstance(this);
        initIds();

        Business.getInstance().init(this)
                .appBusiness(new AppBusinessImpl())
                .tracker(new XesTracker())
                .host(BuildConfig.API_HOST)
                .debug(BuildConfig.DEBUG);
        XesLogin.getInstance().init(this)
                .tracker(new XesTracker())
                .navigator(HOME_ROUTE);
        com.elbevio.quadelix.bcmpt.route.RouteManager.init(this);
        XesAPPComponent.INSTANCE.init(this);
        registerActivityLifecycleCallbacks(AppRunningStatusCallbacks.getInstance());

        TaskDispatcher.init(this);
        TaskDispatcher.createInstance()
                .addTask(new InitServersTask())
                .addTask(new NoDependChildTask())
                .addTask(new TalDeviceTask())
                .addTask(new TrackUtilTask())
                .addTask(new InitTalAccSdkTask())
                .addTask(new SensorsAnalyticsTask())
                .addTask(new BcmptInitorTask())
                .addTask(new InitSubjectTask())
                .start();

        XesAppInitHelper.INSTANCE.initOnApplication(XesAppInitHelper.INSTANCE.isAppSafePolicyAgreed());
        MethodAgent.startTimeCount(null, false, 1);
    }

    /**
     * The app's ids come from the configuration asset; a missing one stays empty.
     */
    private void initIds() {
        JSONObject config;
        try {
            config = new JSONObject(AppConfiguration.getJson(this, CONFIGURATION_ASSET));
        } catch (JSONException e) {
            config = new JSONObject();
        }
        accessId = config.optString("accessId");
        accessKey = config.optString("accessKey");
        XesApplicationUtil.INSTANCE.setId(accessId, accessKey, config.optString("clientId"),
                config.optString("talClientId"), config.optString("channel"), config.optString("clientType"));
    }

    /**
     * The API host chosen for this run (stored, so the next start uses it too).
     */
    public void setTaskCurrentServers(ChangeServers servers) {
        XesApplicationUtil.INSTANCE.setCurrentServers(servers);
    }

    public void setH5CurrentServers(ChangeServers servers) {
        XesApplicationUtil.INSTANCE.setCurrentH5Servers(servers);
    }

    public String getAccessId() {
        return accessId;
    }

    public String getAccessKey() {
        return accessKey;
    }

    /**
     * Remembers the app's own AssetManager, so resources merged from downloaded packages can fall
     * back to it.
     */
    public void setDefaultAssetManager() {
        DynamicResourceManager.setDefaultAssetManager(getAssets());
    }
}
