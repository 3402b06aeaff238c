/*
 * Runs the launch screen. It reads the saved token, login status and launcher extras, and queues
 * the startup tasks. Once the user has agreed to the privacy policy, it asks StartPresenter for
 * the splash ad and ImConfig for the IM config at the same time. The flags isAdBacked and
 * isConfigBack record which answer has arrived, and whichever callback finds both set clears the
 * handler and calls syncConfig. A one-second handler message, and a half-second ad timer when a
 * token exists, keep startup moving if answers are slow. syncConfig runs once: it shows a cached
 * splash ad or goes straight to goStartComplete, which opens the policy, login or main screen and
 * finishes this activity.
 */
package com.garrora.xes.xeslogin.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.ktx.utils.LoginBusinessTrack;
import com.garrora.xes.app.common.utils.ActivityManager;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.DeviceUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.im.support.storeage.StorageUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.app.xeslaunchstarter.TaskDispatcher;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.config.ImConfig;
import com.garrora.xes.xeslogin.model.AdParams;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.model.SplashAd;
import com.garrora.xes.xeslogin.startTask.InitializeServiceTask;
import com.garrora.xes.xeslogin.startTask.LoadLanguageTask;
import com.garrora.xes.xeslogin.startTask.OldPreferencesChangeToNewTask;
import com.garrora.xes.xeslogin.startTask.ResourceUpdateHelperTask;
import com.garrora.xes.xeslogin.startTask.StartProtectTask;
import com.garrora.xes.xeslogin.startTask.TinkerManagerDownTask;
import com.garrora.xes.xeslogin.startTask.XesSecurityManagerTask;
import com.garrora.xes.xeslogin.startTask.XesisDebugTask;
import com.garrora.xes.xeslogin.startspeed.TimeMonitorManager;
import com.garrora.xes.business.ucenter.utils.AppCacheUtil;
import com.garrora.xes.xeslogin.util.GlideDownload;
import com.garrora.xes.xeslogin.util.PushChannelData;
import com.garrora.xes.xeslogin.util.SplashAdHelper;
import com.garrora.xes.xeslogin.util.StatusBarUtil;
import com.elbevio.jazhanghui.activity.utils.XesAppInitHelper;
import com.garrora.xes.xeslogin.view.presenter.StartContract;
import com.garrora.xes.xeslogin.view.presenter.StartPresenter;
import com.garrora.xes.xeslogin.widget.SplashAdView;
import com.garrora.xes.xeslogin.xpad1v1.Pad1v1LoginStatusManager;
import com.elbevio.basedatasupport.annotation.ApmAdMethod;
import com.elbevio.basedatasupport.annotation.ApmStartPage;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.activitydialog.HomeAdDialogHelper;
import com.elbevio.business.activitydialog.model.HomeActivityInfo;
import com.elbevio.business.floatwindow.FloatAdManager;
import com.elbevio.business.spi.login.ILoginMonitor;
import com.elbevio.business.spi.login.LoginSpiManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

@ApmStartPage
public class StartActivity extends AppCompatActivity implements StartContract.View {

    /**
     * These are static so toLogin can read the launcher state without an instance, and each
     * onCreate overwrites them from the intent extras.
     */
    private static boolean isFromLauncher;
    private static String ticketFromLauncher;
    private static String stuIdFromLauncher;
    /**
     * Milliseconds before the fallback message forces syncConfig, even if neither the ad nor the
     * config has answered.
     */
    private static final long splashAdDelayTime = 1000;
    protected StartPresenter mPresenter;
    /**
     * Set whenever an ad response arrives, even when its image is not cached, so onDestroy can
     * report an ad that was received but never displayed.
     */
    private String adverId;
    private int width;
    private int height;
    private String token;
    private String schoolId;
    /**
     * True only after the ad view has been added to the container; syncConfig and onDestroy both
     * check it.
     */
    private boolean isSplashAdShow = false;
    /**
     * Stays null unless the ad image is already in the local cache, in which case syncConfig goes
     * straight to the next screen.
     */
    private SplashAd mSplashAd;
    /**
     * Guards syncConfig so that navigation is decided once, even though the fallback message, the
     * ad timer and both callbacks can each call it.
     */
    private boolean isEnterPage;
    private Handler mHandler = new StaticHandler(this);
    /**
     * Read once in onCreate; the value 1 selects the logged-in path in initUserInfo, and any other
     * value selects the guest path.
     */
    int loginStatus;
    /**
     * Set by an IM config callback and paired with isAdBacked, so whichever result comes second
     * triggers syncConfig. Suppose the config answers at 300 ms and the ad does not answer: the
     * config callback finds isAdBacked false and waits, then the 500 ms timer sees isConfigBack
     * true and proceeds.
     */
    boolean isConfigBack = false;
    boolean isAdBacked = false;

    /**
     * The handler is static and keeps only a weak reference, so a pending delayed message does not
     * keep a destroyed activity alive. The referenced context is cast to StartActivity, so only a
     * StartActivity may be passed in.
     */
    private static class StaticHandler extends Handler {

        WeakReference<Context> weakReference;

        public StaticHandler(Context context) {
            weakReference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            StartActivity startActivity = (StartActivity)weakReference.get();
            // A cleared reference means the activity is gone, and the message is then dropped.
            if (startActivity != null) {
                TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-StartActivity-mHandler-start--");
                startActivity.syncConfig();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        MethodAgent.startTimeCount(this, false, 2);
        super.onCreate(savedInstanceState);
        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-StartActivity-onCreate-start--");
        setContentView(R.layout.activity_start1);

        // 设置沉浸式
        StatusBarUtil.setTransparent(this);
        // The controller may be null, and bar hiding is then skipped. With the behaviour set here,
        // a swipe shows the bars only briefly.
        WindowInsetsControllerCompat windowInsetsController = WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        if (windowInsetsController != null) {
            // 配置沉浸模式
            windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            // 隐藏导航栏
            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
            // 同时隐藏顶部状态栏
            windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
        }
        // The activity is pushed onto the app-wide activity stack here and popped in onDestroy.
        ActivityManager.getInstance().pushActivity(this);
        schoolId = PreferenceUtil.getStr("read_school_id");
        width = ScreenUtil.getScreenWidth(XesApplicationUtil.application);
        height = ScreenUtil.getScreenFullHeight(XesApplicationUtil.application);
        token = TokenUtil.getToken();
        this.loginStatus = TalUserCenterManger.getInstance().getTalAccSessionApi().getLoginStatus();
        // These extras are copied into the static fields so that toLogin can forward them to
        // LoginActivity.
        isFromLauncher = getIntent().getBooleanExtra("isFromLauncher", false);
        ticketFromLauncher = getIntent().getStringExtra("ticketFromLauncher");
        stuIdFromLauncher = getIntent().getStringExtra("stuIdFromLauncher");
        HashMap hashMap = new HashMap();
        hashMap.put("source_id", "loginStatus_startActivity");
        hashMap.put("content", loginStatus + "");
        TrackAgent.getInstance().track("view_OwqCwp0s", hashMap);
        // The presenter is created and attached before initEventAndData, because that method calls
        // into it once the policy has been agreed.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEventAndData();
        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-StartActivity-onCreate-end--");
        // The deferred startup tasks start on every creation, including one that initEventAndData
        // has already finished for FLAG_ACTIVITY_BROUGHT_TO_FRONT, since its early return does not
        // leave onCreate.
        onFullyDrawn();
        FloatAdManager.Companion.clearHelper();
    }

    private void initInject() {
        mPresenter = new StartPresenter(this);
    }


    private void onIntent() {
        //处理推送拉活，保存数据，启动完成之后进入首页自动跳转到指定功能
        if (getIntent().hasExtra("com.tal100.push.MESSAGE_PAYLOAD")) {
            // The payload is stored in PushChannelData for use after startup; an empty payload is
            // ignored.
            String payload = getIntent().getExtras().getString("com.tal100.push.MESSAGE_PAYLOAD");
            if (!TextUtils.isEmpty(payload)) {
                PushChannelData.getInstance().setPushData(payload);
            }
        }
    }


    private void initEventAndData() {
        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-StartActivity-initEventAndData-start--");
        onIntent();
        // The stored gray-page colour, level and enable flag are applied to this activity's
        // window.
        XesGrayPageManager.getInstance().config(PreferenceUtil.getStr("XES_GRAY_PAGE_COLOR"),
                PreferenceUtil.getStr("XES_GRAY_PAGE_LEVEL"), PreferenceUtil.getBoolFalse("XES_GRAY_PAGE_ENABLE"));
        XesGrayPageManager.getInstance().setGrayWithTargetWindow(getWindow());
        // 查询用户是否选过年级，如果没有，标记选择7年级
        String grade = PreferenceUtil.getStr("default_user_grade_id");
        if (TextUtils.isEmpty(grade)) {
            PreferenceUtil.put("default_user_grade_id", "7", true);
        }
        /*
         * 如果StartActivity是被带到前台的，finish
         */
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            // Finishing and returning here skips loading user info, so a screen that is only being
            // brought forward starts no ad request, timer or navigation.
            finish();
            return;
        }
        /*
         * 用户同意隐私政策后，获取用户信息
         */
        if(XesAppInitHelper.INSTANCE.isAppSafePolicyAgreed()){
            // Only this branch starts the ad, config and timer chain that ends in syncConfig.
            initUserInfo();
            mPresenter.getDefaultGrade();
        }

        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-StartActivity-initEventAndData-end--");

    }


    /********************************************************************************************************
     * mvp  相关
     ********************************************************************************************************/

    private void showSafePolicyActivity(String synStr) {
        // synStr is passed on to the policy screen, and this activity finishes so that back
        // navigation cannot return to the splash.
        Intent intent = new Intent(this, SafePolicyActivity.class);
        intent.putExtra("intentStr", synStr);
        startActivity(intent);
        finish();
    }

    private void showLoginActivity(String synStr) {
        // The token read in onCreate is used here, not a freshly read one.
        toLogin(this, true, synStr, token);
        finish();
    }


    /**
     * Chooses the next screen. A non-empty token outside launcher mode opens the main screen
     * through an implicit action limited to this package; anything else opens LoginActivity. The
     * launcher fields it reads are whatever the most recent StartActivity.onCreate stored.
     */
    public static void toLogin(Activity activity, boolean needSendEvent, String synStr, String token) {

        //pad学生端退出逻辑
        if (!isFromLauncher && DeviceUtil.isPeiyouXPad(activity) && Build.MODEL.equals("TALIH-BK1") && Build.BRAND.equals("alps")
                && AppUtils.getAppType(activity) == AppUtils.APP_TYPE.XJY && LoginSpiManager.Companion.getInstance().isGuest()) {
            Pad1v1LoginStatusManager.getInstance();
            Pad1v1LoginStatusManager.sendLoginStatus(0);
            LoginBusinessTrack.aliyunLoginUtil("sendLoginStatus", "logout_clear_userId");
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                try {
                    Intent intent = new Intent();
                    intent.setPackage("com.garrora.pad.exercise.usercenter");
                    intent.setClassName("com.garrora.pad.exercise.usercenter", "com.garrora.znxx.login.activity.StuLoginActivity");
                    activity.startActivity(intent);
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    LoginBusinessTrack.aliyunLoginUtil("sendLoginStatus", "logout_clear_error:" + Log.getStackTraceString(e));
                }
            }, 1200);
        }

        if (!TextUtils.isEmpty(token) && !isFromLauncher) {
            LoginSpiManager.Companion.getInstance().notifyOtherOpe(ILoginMonitor.OpeType.TYPE_BIND_TAL_PUSH);
            Intent intent = new Intent("com.elbevio.intent.main");
            intent.setPackage(activity.getPackageName());
            activity.startActivity(intent);
            // Zero animations make the switch from the splash to the main screen immediate.
            activity.overridePendingTransition(0, 0);
        } else {
            Intent intent = new Intent(activity, LoginActivity.class);
            if (GuestBean.isGuest()) {
                intent.putExtra("from", activity.getString(R.string.hk_new_user_active));
            }
            // Launcher credentials are forwarded only when all three are present. For example, a
            // ticket without a student id forwards none of them.
            if (isFromLauncher && !TextUtils.isEmpty(ticketFromLauncher) && !TextUtils.isEmpty(stuIdFromLauncher)) {
                intent.putExtra("isFromLauncher", isFromLauncher);
                intent.putExtra("ticketFromLauncher", ticketFromLauncher);
                intent.putExtra("stuIdFromLauncher", stuIdFromLauncher);
            }
            activity.startActivity(intent);
        }
    }

    /*
     * @Ret： void
     * @Des:  获取用户消息，存到对象中—— 成功
     */
    @Override
    public void guestResult(BaseResponse<GuestBean> bean) {
        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-StartActivity-guestResult-start--");
        if (bean != null && bean.getData() != null) {
            GuestBean.guestInfo(bean.getData());
            ImConfig.getGroupId();
            //初始化im
            ImConfig.getConfigInfo(() -> {
                isConfigBack = true;
                if (isAdBacked) {
                    mHandler.removeCallbacksAndMessages(null);
                    syncConfig();
                    TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-StartActivity-guestResult-end--");
                }
            });
            HashMap hashMap = new HashMap();
            hashMap.put("action", "requestConfig0_Start");
            LogUtil.i(this.getClass().getName(), "同步游客信息完成");
        } else {
            GuestBean.guestInfo(null);
        }

    }


    /*
     * @Ret： void
     * @Des:  获取引导页广告信息
     */
    @Override
    public void onResponseSplashAd(HomeActivityInfo info) {
        // Records the ad id, builds a SplashAd only if its image is already cached (nothing is
        // downloaded here), and then marks the ad as answered.
        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-StartActivity-onResponseSplashAd");
        this.adverId = info.id;
        File file = SplashAdHelper.getInstance().getCacheSplashAdFile(info.image_url);
        if (file != null) {
            SplashAd splashAd = new SplashAd();
            splashAd.id = info.id;
            splashAd.material_url = info.material_url;
            splashAd.time = info.time;
            splashAd.file = file;
            splashAd.btnText = info.button_text;
            splashAd.position = info.getPosition();
            this.mSplashAd = splashAd;
        }
        isAdBacked = true;
        if (isConfigBack) {
            // Clearing the handler drops the pending one-second fallback and the half-second timer
            // so that neither calls syncConfig again.
            mHandler.removeCallbacksAndMessages(null);
            syncConfig();
        }
    }

    /**
     * 获取广告图的缓存文件
     *
     * @param imgUrl 广告图片地址
     */
    public File getCacheSplashAdFile(String imgUrl) {
        if (TextUtils.isEmpty(imgUrl)) {
            return null;
        } else {
            File file = GlideDownload.getInstance(XesApplicationUtil.application).getCacheFile(imgUrl);
            if (file != null && file.exists()) {
                return file;
            }
        }

        return null;
    }


    /**
     * 加载引导页广告信息失败
     */
    @Override
    public void onResponseSplashAdFailed() {
        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-StartActivity-onResponseSplashAdFailed");
        // A failed ad request counts as answered, so navigation goes ahead without an ad as soon
        // as the config is in.
        isAdBacked = true;
        if (isConfigBack) {
            mHandler.removeCallbacksAndMessages(null);
            syncConfig();
        }
    }

    /********************************************************************************************************
     * 业务  相关
     ********************************************************************************************************/

    private void startComplete() {
        // This is the fallback: after splashAdDelayTime the handler calls syncConfig, unless a
        // callback has cleared the message first.
        mHandler.sendMessageDelayed(Message.obtain(), splashAdDelayTime);
    }


    public void getNewCourseLocalStatus(String synStr) {
        // The ad view's close and click paths and the no-ad path all come through here.
        goStartComplete(synStr);
    }


    public void goStartComplete(String synStr) {
        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-StartActivity-goStartComplete-start--");
        // A finishing activity opens nothing, so a late trigger cannot start a second screen.
        if (!isFinishing()) {
            StorageUtil.init(getApplication(), null);
            // The policy screen is shown until the shown flag is set; both branches finish this
            // activity.
            if(PreferenceUtil.getBoolFalse("is_app_safe_policy_shown")) {
                showLoginActivity(synStr);
            } else {
                showSafePolicyActivity(synStr);
            }
        }
        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-StartActivity-goStartComplete-end--");
    }

    @Override
    protected void onDestroy() {
        MethodAgent.startTimeCount(this, false, 5);
        super.onDestroy();
        // An ad id with no display means the ad was received but never appeared, for example
        // because its image was not cached or because navigation had already happened before it
        // arrived.
        if (!TextUtils.isEmpty(adverId) && !isSplashAdShow) {
            LogUtil.d("---startActivity--");
            mPresenter.trackSplashAdNoShow(adverId);
        }
        // Removes any pending fallback message or timer so that syncConfig cannot run after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
        //解除与eventBus的关联
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        ActivityManager.getInstance().popActivity(this);
    }

    /*
     * @Ret： void
     * @Des:  初始化用户信息
     */
    public void initUserInfo() {
        // Starts the ad request and the 500 ms ad timer only when a token exists, schedules the
        // one-second fallback, and then loads user or guest info and the IM config depending on
        // loginStatus. With no token there is no ad timer, so the config and isAdBacked alone
        // never meet, and the fallback decides when to move on.
        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-StartActivity-initUserInfo-start--");
        if (!TextUtils.isEmpty(token)) {
            TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-StartActivity-ad-start--");
            // After 500 ms the ad counts as answered even without a response. An ad that arrives
            // later finds isEnterPage already set once navigation has happened, and it is then
            // ignored.
            mHandler.postDelayed(() -> {
                isAdBacked = true;
                if (isConfigBack) {
                    mHandler.removeCallbacksAndMessages(null);
                    syncConfig();
                }
            }, 500);
            requestAd();
            SplashAdHelper.getInstance().fetchCacheSplashAds();
        }

        if (GuestBean.isGuest()) {
            // A guest session is logged out of the account session before the flows below run.
            TalUserCenterManger.getInstance().getTalAccSessionApi().logout(0);
        }
        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-StartActivity-GuestBean判断---");
        startComplete();

        // Any value other than 1 takes the guest path.
        if (this.loginStatus != 1) {
            //游客，获取游客信息,并加载config信息
            guestSyc();
        } else {
            //登录用户，获取学生信息,并加载config信息
            mPresenter.getUserInfo(TokenUtil.getToken());
            //初始化im
            ImConfig.getConfigInfo(() -> {
                isConfigBack = true;
                if (isAdBacked) {
                    mHandler.removeCallbacksAndMessages(null);
                    syncConfig();
                }
            });
            LogUtil.i(this.getClass().getName(), "登录用户直接请求");
        }

    }

    /**
     * 获取广告图
     */
    private void requestAd() {

        AdParams adParams = new AdParams();
        // Picks the ad slot by app type: 13 for XESLITE, 24 for XESKEXUE, and 2 for any other
        // type.
        adParams.position = (AppUtils.getAppType(StartActivity.this) == AppUtils.APP_TYPE.XESLITE) ? "13" :
                (AppUtils.getAppType(StartActivity.this) == AppUtils.APP_TYPE.XESKEXUE ? "24" : "2");
        adParams.schoolId = schoolId;
        adParams.width = width;
        adParams.height = height;
        mPresenter.requestSplashAd(adParams);
    }


    /*
    * 游客缓存追踪
    * */
    private void guestSyc() {
        // Requests guest info only when the token store is currently empty, and loads the IM
        // config only when the token read in onCreate is non-empty. These are two separate token
        // reads taken at different times.
        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-StartActivity-guestSyc-1--");
        HashMap hashMap = new HashMap();
        hashMap.put("source_id", "have_login_startActivity");
        hashMap.put("content", PreferenceUtil.getBoolFalse("have_login") + "");
        TrackAgent.getInstance().track("view_OwqCwp0s", hashMap);
        //首次进入，获取游客信息
        if (TextUtils.isEmpty(TokenUtil.getToken())) {
            mPresenter.getGuestInfo(AppCacheUtil.getCacheDeviceId());
        }
        //不管有没有拿到游客信息，先清空之前缓存进入
        GuestBean.initUserCenterGuest(null);
        //有token时读取config信息
        if (!TextUtils.isEmpty(token)) {
            TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-StartActivity-guestSyc-2--");
            ImConfig.getGroupId();
            //初始化im
            ImConfig.getConfigInfo(() -> {
                isConfigBack = true;
                if (isAdBacked) {
                    mHandler.removeCallbacksAndMessages(null);
                    syncConfig();
                }
            });

        }
    }

    @ApmAdMethod
    private void showSplashAd() {
        MethodAgent.startTimeCount(null, false, 4);

        SplashAdView splashAdView = new SplashAdView(this, mSplashAd);
        View containerView = findViewById(R.id.content_container);
        if (containerView instanceof ViewGroup) {
            try {
                HashMap trackAttr = new HashMap<>();
                trackAttr.put("adver_id", mSplashAd.id);
                trackAttr.put("adver_position", mSplashAd.position);
                TrackAgent.getInstance().track("view", "129-744", trackAttr);
            } catch (Exception e) {
            }
            ((ViewGroup) containerView).addView(splashAdView);
            // Set only when the view is actually attached.
            isSplashAdShow = true;
            HomeAdDialogHelper.getInstance().requestPopupClick(mSplashAd.id, HomeAdDialogHelper.ClickType.CLICK_VIEW);
        }

        // Each callback reports its kind of interaction and then leaves through
        // getNewCourseLocalStatus with the view's synStr.
        splashAdView.setOnSplashAdListener(new SplashAdView.OnSplashAdListener() {
            @Override
            public void onClose(String synStr) {
                HomeAdDialogHelper.getInstance().requestPopupClick(mSplashAd.id, HomeAdDialogHelper.ClickType.CLICK_CLOSE);
                getNewCourseLocalStatus(synStr);
            }

            @Override
            public void onClick(String synStr) {
                HomeAdDialogHelper.getInstance().requestPopupClick(mSplashAd.id, HomeAdDialogHelper.ClickType.CLICK_PIC);
                getNewCourseLocalStatus(synStr);
            }
        });
    }

    /*
     * @Ret： void
     * @Des:  延迟任务加载
     */
    private void onFullyDrawn() {
        // The dispatcher is initialised with the application before an instance is created, the
        // startup tasks are added, and start is called.
        TaskDispatcher.init(getApplication());
        TaskDispatcher.createInstance()
                .addTask(new StartProtectTask())
                .addTask(new LoadLanguageTask(this))
                .addTask(new OldPreferencesChangeToNewTask())
                .addTask(new XesSecurityManagerTask(this))
                .addTask(new ResourceUpdateHelperTask())
                .addTask(new XesisDebugTask())
                .addTask(new TinkerManagerDownTask())
                .addTask(new InitializeServiceTask())
                .start();
    }

    private void syncConfig() {
        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-StartActivity-syncConfig-start--");
        LogUtil.d("startComplete " + (mSplashAd != null));
        // Returns early when the activity is finishing or a previous call already navigated, so
        // repeated triggers have no effect.
        if (isFinishing() || isEnterPage) {
            return;
        }
        isEnterPage = true;
        // 展示广告页
        if (!isSplashAdShow) {
            // With no cached ad, null is passed on, so the next screen receives no synStr.
            if (mSplashAd != null) {
                showSplashAd();
            } else {
                // 没有广告，直接进入下一页
                getNewCourseLocalStatus(null);
            }
        }
        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-StartActivity-syncConfig-end--");

    }

    /**
     * The loading, state and dialog callbacks of the view contract are left empty, so presenter
     * requests to show progress or errors change nothing on this screen.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void showLoadingDialog(String msg) {

    }

    @Override
    public void showLoadingDialogNoBack(String msg) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void showErrorMsg(String msg) {

    }

    @Override
    public void stateLoading() {

    }

    @Override
    public void stateLoading(String tipStr) {

    }

    @Override
    public void stateMain() {

    }

    @Override
    public void stateEmpty(String reason, int image) {

    }

    @Override
    public void stateError(String reason, int image, String tips) {

    }

    @Override
    public void stateError(String reason, int image, String tips, View.OnClickListener onClickListener) {

    }

    @Override
    public void stateError() {

    }

    @Override
    public void stateEmpty() {

    }

    @Override
    public void delayStateMain() {

    }

    @Override
    public void delayStateLoading(long timeOut) {

    }

    @Override
    public void delayStateLoading(String tipStr, long timeOut) {

    }

    @Override
    public void delayShowLoadingDialog(long timeOut) {

    }

    @Override
    public void delayShowLoadingDialog(String tipStr, long timeOut) {

    }

    @Override
    public void delayShowLoadingDialogNoBack(String tipStr, long timeOut) {

    }

    @Override
    public void delayHideLoadingDialog() {
    }

    @Override
    protected void onResume() {
        // Each lifecycle hook reports to MethodAgent with its own code before calling the
        // superclass.
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
    }

    @Override
    protected void onStart() {
        MethodAgent.ActivityManager(this, 1);
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodAgent.ActivityManager(this, 3);
        super.onWindowFocusChanged(hasFocus);
    }
}
