/*
 * Runs the class-entry screen: onCreate stores app-wide info in AppGlobal and OnlineApplication,
 * limits the Lottie cache, registers a server-config listener, starts the presenter with the
 * launching intent, plays the entry animation and may start the local web server. The
 * DispatchViewable callbacks then either show a non-cancelable dialog or open the next screen
 * (countdown, sign-in, classroom, course preparation, playback or web page) and finish this
 * activity. Upgrade buttons finish, resume entry through dispatchFromPromptUpgrade, open a
 * browser, or open the update screen through ARouter with JSON built by Gson. onDestroy clears
 * pending handler work, releases Lottie and the courseware check, and unregisters the config
 * listener.
 */
package com.garrora.online_new_phone.classdispatch.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.airbnb.lottie.LottieCompositionFactory;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.garrora.online_new_phone.OnlinePhoneInit;
import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.courseready.CourseReadyActivity;
import com.garrora.online_new_phone.newclassroom.countdown.view.CountdownActivity;
import com.garrora.online_new_phone.newclassroom.wiget.PhoneCustomDialog;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.fulllink.base.FullLinkLogManager;
import com.garrora.xol.base.business.classdispatch.model.DispatchAuthMode;
import com.garrora.xol.base.business.classdispatch.model.logics.ReportDevicePermissionLogic;
import com.garrora.xol.base.business.classdispatch.presenter.DispatchPresenter;
import com.garrora.xol.base.business.classdispatch.presenter.DispatchPresenterable;
import com.garrora.xol.base.business.classdispatch.view.DispatchLottieHolder;
import com.garrora.xol.base.business.classdispatch.view.DispatchViewable;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ServerConfig;
import com.garrora.xol.base.business.global.appUpgradeInfo.AppVersionModel;
import com.garrora.xol.base.business.global.appUpgradeInfo.LogEventContentInfo;
import com.garrora.xol.base.business.global.appUpgradeInfo.LogEventInfo;
import com.garrora.xol.base.business.global.appUpgradeInfo.UpgradeInfo;
import com.garrora.xol.base.business.global.appUpgradeInfo.VersionList;
import com.garrora.xol.base.business.http.Constant;
import com.garrora.xol.base.business.pomelo.LecturerPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorSoloPomeloManager;
import com.garrora.xol.base.business.utility.AppInfoUtil;
import com.garrora.xol.base.business.utility.DateUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.OnlineToastUtil;
import com.garrora.xol.base.business.utility.TraceIdHelper;
import com.garrora.xol.base.business.webserver.WebServerManager;
import com.garrora.xol.base.business.webview.ParentWebViewActivity;
import com.garrora.xol.newclass.business.base.view.BaseBusinessActivity;
import com.garrora.xol.newclass.business.courseready.CourseReadyLog;
import com.garrora.xol.newclass.business.signin.model.ArriveModel;
import com.garrora.xol.newclass.business.signin.model.AttendModel;
import com.garrora.xol.newclass.business.signin.model.logics.SignInNetWorkLogic;
import com.garrora.xol.newclass.newclassroom.courseware.load.CourseWareLoadCheck;
import com.garrora.xol.newclass.online.notice.log.LottieLogWatcher;
import com.garrora.xol.newclass.online.notice.lottie.LottieManager;
import com.garrora.xol.newclass.online.ui.prompt.dialog.DialogManager;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.bean.UpdateEventBusBean;

/**
 * 进班页面
 * */

public class DispatchActivity extends BaseBusinessActivity<DispatchPresenter> implements DispatchViewable {
    private final String TAG = "DispatchActivity";

    /**
     * Same object as getPresenter(), seen through its interface; it is null until initDatas runs,
     * and every view callback and onPause rely on it.
     */
    private DispatchPresenterable mDispatchPresenter;
    /**
     * Created in initDatas; onDestroy removes everything still queued on it.
     */
    private Handler mHandler;
    /**
     * Only set when gotoClassroom is called with true, so onDestroy releases it only in that case.
     */
    private CourseWareLoadCheck mCourseWareLoadCheck;
    private DispatchLottieHolder mDispatchLottieHolder;
    /**
     * Extra milliseconds added to the stored current time in startDelayOutIntent, on top of the
     * delay itself.
     */
    private static final int OUT_ANIMAL_DELAY_TIME = 1500;
    //监听紧急通知的emblemList
    private static final AppGlobal.OnServerConfigChange onServerConfigChange = new AppGlobal.OnServerConfigChange() {
        @Override
        public void onChange(ServerConfig serverConfig) {
            LottieManager.Companion.getInstance().toLoadEmblemResource(serverConfig.mClassConfig.emblemList);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle means the activity is being recreated; finish() does not return, so
        // the layout is still set and initDatas still runs before the activity closes.
        if (savedInstanceState != null) {
            finish();
        }
        setContentView(R.layout.online_xolsc_phone_activity_dispatch);

        initDatas();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same check as the start in initDatas, so the server is only stopped when it
        // could have been started.
        if(WebServerManager.classTypeFilter()) {
            WebServerManager.getInstance().stopServer();
        }
    }

    private void initDatas() {

        //赋值
        OnlineApplication.APPLICATION = getApplication();

        OnlinePhoneInit.init(OnlineApplication.APPLICATION, Constant.ENV);
        //赋值aar版本号
        AppGlobal.getInstance().setOnlineAarVersion(getResources().getString(R.string.online_aar_version));
        //赋值应用版本号
        String onlineAppVersion = AppInfoUtil.getVersionName(OnlineApplication.APPLICATION);
        AppGlobal.getInstance().setOnlineAppVersion(onlineAppVersion);
        AppGlobal.getInstance().setRemote(getResources().getBoolean(R.bool.isRemote));

        // Any exception from the Lottie cache calls is swallowed so setup goes on; a maximum size
        // of 1 keeps at most one cached composition.
        try {
            LottieCompositionFactory.clearCache(this);
            LottieCompositionFactory.setMaxCacheSize(1);
        }catch (Exception e) {}

        // The log watcher is set before init through the chained return value.
        LottieManager.Companion.getInstance().setLogWatcher(new LottieLogWatcher()).init(this);

        AppGlobal.getInstance().setOnServerConfigChange(onServerConfigChange);
        //调用父类的onCreate中的初始化Presenter后，否则presentr为空
        mDispatchPresenter = (DispatchPresenterable) getPresenter();
        // Entry starts from the extras of the intent that opened this screen.
        mDispatchPresenter.start(getIntent());
        mHandler = new Handler();
        // The three views hold the entry, idle and exit animations; only the entry one is started
        // here.
        mDispatchLottieHolder = new DispatchLottieHolder(findViewById(R.id.lottie_in_view), findViewById(R.id.lottie_idle_view), findViewById(R.id.lottie_out_view));
        mDispatchLottieHolder.startInLottieView();
        // Stopped again in onBackPressed and dealExceptionFinish under the same check.
        if (WebServerManager.classTypeFilter()) {
            WebServerManager.getInstance().startWebServer();
        }
    }

    @Override
    public void onInitSuccess() {
        //初始化成功后调用进班流程
        mDispatchPresenter.dispatchInitData();
    }

    /**
     * @description 延时跳转,需要记录跳转前时间进行时差的计算
     * */
    private void startDelayOutIntent(int delayTime) {
        //当前时间暂停的增加
        AppGlobal.getInstance().setCurrentTime(AppGlobal.getInstance().getCurrentTime() + delayTime + OUT_ANIMAL_DELAY_TIME);

        mHandler.postDelayed(() -> mDispatchPresenter.dispatchInitData(), delayTime); //delayTime毫秒后执行Runnable中的run方法
    }

    @Override
    public DispatchPresenter createPresenter() {
        return new DispatchPresenter();
    }

    @Override
    public void onForceUpgrade(UpgradeInfo upgradeInfo) {
        // With no buttons to show, no dialog appears and nothing is logged.
        if(upgradeInfo == null || upgradeInfo.buttonConfigList == null || upgradeInfo.buttonConfigList.size() <= 0) {
            return;
        }

        DialogManager dialogManager = new DialogManager(this);
        dialogManager.setCancelable(false);

        // Only the first two buttons are used; for a list of three, the dialog shows two buttons
        // and the third is ignored.
        boolean oneBtn = (upgradeInfo.buttonConfigList.size() == 1);
        UpgradeInfo.BtnInfo leftBtnInfo = upgradeInfo.buttonConfigList.get(0);

        // No auth mode is passed, so an ENTER action on this dialog returns early and leaves the
        // dialog open.
        View.OnClickListener removeListener = view -> dealBtnAction(dialogManager, leftBtnInfo);

        //不能取消,一定要点击一个操作
        if(oneBtn) {
            //有单个操作
            dialogManager.show(upgradeInfo.titleText, upgradeInfo.bodyText, leftBtnInfo.text, removeListener);
        } else {
            UpgradeInfo.BtnInfo rightBtnInfo = upgradeInfo.buttonConfigList.get(1);

            View.OnClickListener confirmListener = view -> dealBtnAction(dialogManager, rightBtnInfo);

            //有两个操作
            dialogManager.show(upgradeInfo.titleText, upgradeInfo.bodyText, leftBtnInfo.text, removeListener, rightBtnInfo.text, confirmListener);
        }
        AliyunLogManager.logger().addMainModule("DispatchActivity").addSubModule("onForceUpgrade").log();
    }

    private void dealBtnAction(DialogManager dialogManager, UpgradeInfo.BtnInfo btnInfo) {
        dealBtnAction(dialogManager, btnInfo, null);
    }
    /**
     * Matches the button's action string against the BtnAction values; an action matching none of
     * them does nothing and the dialog stays open.
     */
    private void dealBtnAction(DialogManager dialogManager, UpgradeInfo.BtnInfo btnInfo, DispatchAuthMode dispatchAuthMode) {
        if(UpgradeInfo.BtnAction.BACK.value().equals(btnInfo.action)) {
            dialogManager.dismiss();
            finish();
        } else if(UpgradeInfo.BtnAction.ENTER.value().equals(btnInfo.action)) {
            // ENTER without an auth mode returns before dismissing, so the dialog stays up.
            if (dispatchAuthMode == null){
                return;
            }
            // Entry resumes before the dialog is dismissed.
            mDispatchPresenter.dispatchFromPromptUpgrade(dispatchAuthMode);
            dialogManager.dismiss();
        } else if(UpgradeInfo.BtnAction.HREF.value().equals(btnInfo.action)) {
            // The dialog is not dismissed here, so after leaving the browser the user still has to
            // pick a button.
            gotoBrowseActivity(btnInfo.href);
        }
    }

    @Override
    public void onPromptUpgrade(UpgradeInfo upgradeInfo, DispatchAuthMode dispatchAuthMode) {

        if(upgradeInfo == null || upgradeInfo.buttonConfigList == null || upgradeInfo.buttonConfigList.size() <= 0) {
            return;
        }

        DialogManager dialogManager = new DialogManager(this);
        dialogManager.setCancelable(false);

        boolean oneBtn = (upgradeInfo.buttonConfigList.size() == 1);
        UpgradeInfo.BtnInfo leftBtnInfo = upgradeInfo.buttonConfigList.get(0);

        //不能取消,一定要点击一个操作
        if(oneBtn) {
            // Both listeners carry the auth mode, so an ENTER button can resume entry through the
            // presenter.
            View.OnClickListener removeListener = view -> dealBtnAction(dialogManager, leftBtnInfo, dispatchAuthMode);
            //有单个操作
            dialogManager.show(upgradeInfo.titleText, upgradeInfo.bodyText, leftBtnInfo.text, removeListener);
        } else {
            UpgradeInfo.BtnInfo rightBtnInfo = upgradeInfo.buttonConfigList.get(1);

            View.OnClickListener removeListener = view -> dealBtnAction(dialogManager, leftBtnInfo, dispatchAuthMode);
            View.OnClickListener confirmListener = view -> dealBtnAction(dialogManager, rightBtnInfo, dispatchAuthMode);
            //有两个操作
            dialogManager.show(upgradeInfo.titleText, upgradeInfo.bodyText, leftBtnInfo.text, removeListener, rightBtnInfo.text, confirmListener);
        }
        AliyunLogManager.logger().addMainModule("DispatchActivity").addSubModule("onPromptUpgrade").log();
    }

    private void gotoBrowseActivity(String url) {

        // startActivity throws ActivityNotFoundException when no app can view the link; it is
        // caught and the user is told to install a browser first.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } catch (Exception e) {
            LogUtil.d(e.getMessage());

            OnlineToastUtil.toastShort("请您先下载浏览器，然后进行升级");
        }
    }

    /**
     * 跳倒计时页或做课前准备页 只存在于v2中
     * */
    @Override
    public void gotoCountDown() {
        // In v2 mix mode the countdown screen opens; otherwise a non-cancelable dialog appears
        // whose only button dismisses it and finishes.
        if (AppGlobal.getInstance().getmLiveInfo().isV2MixMode()) {
            Intent countDownIntent = new Intent(DispatchActivity.this, CountdownActivity.class);
            startActivity(countDownIntent);
            finish();
        } else {
            //不是v2模式提示离上课还差30分钟，
            DialogManager dialogManager = new DialogManager(this);
            dialogManager.setCancelable(false);
            dialogManager.show("开始前30分钟才可以进入学习哦~", "我知道了", view -> {
                dialogManager.dismiss();

                finish();
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes every queued callback and message, so no delayed work posted on this handler
        // runs after destruction.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        if(mCourseWareLoadCheck != null){
            mCourseWareLoadCheck.release();
        }

        // Releases Lottie and then clears the static listener, so later config changes no longer
        // reach the LottieManager.
        LottieManager.Companion.getInstance().release();
        AppGlobal.getInstance().setOnServerConfigChange(null);
    }

    /**
     * 跳转签到
     * */
    @Override
    public void gotoSign() {
        // In v2 mix mode navigation goes through an ARouter route; otherwise the arrive and attend
        // requests are sent with empty callbacks, so their results are ignored.
        if (AppGlobal.getInstance().getmLiveInfo().isV2MixMode()){
            ARouter.getInstance().build("/online/pmsStatsuActivity").navigation();
            finish();
        } else {
            SignInNetWorkLogic.arrive(new SignInNetWorkLogic.ArriveNetWorkCallBack() {
                @Override
                public void onSuccess(ArriveModel model) {

                }

                @Override
                public void onError(String message) {

                }
            });
            // Posted on a new Handler, not mHandler, so onDestroy's cleanup does not cancel it;
            // the attend call still runs about 1000 ms later, after gotoClassroom below has
            // already finished this activity.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    SignInNetWorkLogic.gotoClass(new SignInNetWorkLogic.AttendNetWorkCallBack() {
                        @Override
                        public void onSuccess(AttendModel model) {

                        }

                        @Override
                        public void onError(String message) {

                        }
                    });
                }
            }, 1000L);

            gotoClassroom(false);
        }
    }
    /**
     * 跳转教室
     *
     * needCourseWareCheck  是否需要检查课件
     * */
    @Override
    public void gotoClassroom(boolean needCourseWareCheck) {

        // When a check is needed, the result picks the screen: exists=true and downloaded=false
        // goes to preparation, as does skipCheck=true; exists=false, or exists and downloaded,
        // goes straight to the classroom.
        if (needCourseWareCheck) {
            CourseReadyLog.alilog("DispatchActivity","gotoClassroom");
            mCourseWareLoadCheck = new CourseWareLoadCheck();
            // The callback is set before the load request below is started, so the result has a
            // receiver.
            mCourseWareLoadCheck.setiCourseWareStateCheck((courseWareExists, courseWareDownloaded, skipCheck) -> {
                CourseReadyLog.alilog("DispatchActivity","课件是否存在：" + courseWareExists + " 课件是否下载完成：" + courseWareDownloaded);
                if ((courseWareExists && !courseWareDownloaded) || skipCheck) {
                    gotoClassPrepare();
                } else {
                    DispatchHelp.dispatchClassRoom(this, false);
                    finish();
                }
            });
            // The student id is passed as a string together with the live id.
            mCourseWareLoadCheck.getCourseWareLoad(String.valueOf(AppGlobal.getInstance().getUserInfo().stuId),
                    AppGlobal.getInstance().getmLiveInfo().liveId);

        } else {
            DispatchHelp.dispatchClassRoom(this, false);
            finish();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // The view is detached only when the activity is really closing; a plain pause, such as
        // another screen on top, keeps the presenter attached.
        if(isFinishing()) {
            mDispatchPresenter.detachView();
        }
    }

    @Override
    public void gotoUnknownDataTip(String message) {
        // The message argument is not shown; the click is reported through MethodAgent and then
        // the exit cleanup runs.
        showUnKnowClassTip(view -> {
            MethodAgent.onViewClicked(view);
            dealExceptionFinish();
        });
    }

     //app强制升级
    @Override
    public void onAppForceUpgrade(UpgradeInfo info) {
        // The left button always dismisses and finishes, whatever its action string; only a second
        // button opens the update screen.
        if (info == null || info.buttonConfigList == null || info.buttonConfigList.size() <= 0) {
            return;
        }
        DialogManager dialogManager = new DialogManager(this);
        dialogManager.setCancelable(false);
        UpgradeInfo.BtnInfo leftBtn = info.buttonConfigList.get(0);
        UpgradeInfo.BtnInfo rightBtn = null;

        if (info.buttonConfigList.size() > 1) rightBtn = info.buttonConfigList.get(1);
        UpgradeInfo.BtnInfo finalRightBtn = rightBtn;

        View.OnClickListener leftOnclick = view -> {
            dialogManager.dismiss();
            finish();
        };

        View.OnClickListener rightOnClick = view -> {
            // Sends three string extras: the AppVersionModel JSON, the UpdateEventBusBean JSON and
            // type "1", with FLAG_ACTIVITY_NEW_TASK.
            ARouter.getInstance().build("/common_ktx/UpdateDialogActivity")
                    .withString("update", getMAppVersionModel(info))
                    .withString("phoneOnline", getMUpdateEventBusBean(info))
                    .withString("type", "1")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();

            dialogManager.dismiss();

            //埋点
            try {
                // Logging errors are caught and printed so the finish() below still runs.
                FullLinkLogManager.logger().setBusinessType(4)
                        .setFirstLogType("1")
                        .setSecondLogType("2")
                        .setContent(getAliLogContent(info.targetVersion))
                        .setTraceId(TraceIdHelper.generateTraceId())
                        .log();
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        };
        //不能取消,一定要点击一个操作
        if (finalRightBtn == null) {
            dialogManager.show(info.titleText, info.bodyText, leftBtn.text, leftOnclick);
        } else {
            dialogManager.show(info.titleText, info.bodyText, leftBtn.text, leftOnclick, finalRightBtn.text, rightOnClick);
        }
    }

    //app提示升级
    @Override
    public void onAppPromptUpgrade(UpgradeInfo info, DispatchAuthMode mDispatchAuthMode) {
        // Same empty-list guard as the other upgrade dialogs: no buttons means no dialog.
        if (info == null || info.buttonConfigList == null || info.buttonConfigList.size() == 0) {
            return;
        }
        DialogManager dialogManager = new DialogManager(this);
        dialogManager.setCancelable(false);
        UpgradeInfo.BtnInfo leftBtn = info.buttonConfigList.get(0);
        UpgradeInfo.BtnInfo rightBtn = null;
        if (info.buttonConfigList.size() > 1) rightBtn = info.buttonConfigList.get(1);
        UpgradeInfo.BtnInfo finalRightBtn = rightBtn;

        View.OnClickListener leftOnclick = view -> {
            // Without an auth mode the left button does nothing and the dialog stays open; with
            // one, entry resumes and the dialog closes.
            if (mDispatchAuthMode == null){
                return;
            }
            mDispatchPresenter.dispatchFromPromptUpgrade(mDispatchAuthMode);
            dialogManager.dismiss();
        };

        // The payload comes from the auth mode's upgrade info, or from info when there is no auth
        // mode, while the log uses info's targetVersion.
        View.OnClickListener rightOnClick = view -> {
            UpgradeInfo payloadInfo = mDispatchAuthMode != null ? mDispatchAuthMode.mUpgradeInfo : info;
            ARouter.getInstance().build("/common_ktx/UpdateDialogActivity")
                    .withString("update", getMAppVersionModel(payloadInfo))
                    .withString("phoneOnline", getMUpdateEventBusBean(payloadInfo))
                    .withString("type", "1")
                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();

            dialogManager.dismiss();
            //埋点
            try {
                // The logged target version always comes from info, even when the payload above
                // came from the auth mode.
                FullLinkLogManager.logger().setBusinessType(4)
                        .setFirstLogType("1")
                        .setSecondLogType("2")
                        .setContent(getAliLogContent(info.targetVersion))
                        .setTraceId(TraceIdHelper.generateTraceId())
                        .log();
            } catch (Exception e) {
                e.printStackTrace();
            }
            finish();
        };
        //不能取消,一定要点击一个操作
        if (finalRightBtn == null) {
            dialogManager.show(info.titleText, info.bodyText, leftBtn.text, leftOnclick);
        } else {
            dialogManager.show(info.titleText, info.bodyText, leftBtn.text, leftOnclick, finalRightBtn.text, rightOnClick);
        }
    }
    //处理app更新信息
    public String getMAppVersionModel(UpgradeInfo info) {
        // Copies the upgrade fields into a VersionList, wraps it as the list of an AppVersionModel
        // and returns it as Gson JSON; is_force is "1" only for the exact string "force", so
        // "prompt" or null gives "0".
        VersionList mAppVersionModel = new VersionList();
        mAppVersionModel.version = info.targetVersion;
        mAppVersionModel.explain = info.bodyText;
        mAppVersionModel.upgrade_url = info.packageUrl;
        mAppVersionModel.url_host = info.domain;
        mAppVersionModel.file_md5 = info.md5;
        if (info.upgradeType != null && "force".equals(info.upgradeType)) {
            mAppVersionModel.is_force = "1";
        } else {
            mAppVersionModel.is_force = "0";
        }
        AppVersionModel appVersionModel = new AppVersionModel();
        appVersionModel.list = mAppVersionModel;
        Gson gson = new Gson();
        return gson.toJson(appVersionModel);
    }

    public String getMUpdateEventBusBean(UpgradeInfo info) {
        // Builds the title, content and version payload as JSON; upgradeType is "1" only for the
        // exact string "force", otherwise "0".
        UpdateEventBusBean mUpdateEventBusBean = new UpdateEventBusBean();
        mUpdateEventBusBean.title = info.titleText;
        mUpdateEventBusBean.content = info.bodyText;
        mUpdateEventBusBean.version = info.targetVersion;
        if (info.upgradeType != null && "force".equals(info.upgradeType))
            mUpdateEventBusBean.upgradeType = "1";
        else mUpdateEventBusBean.upgradeType = "0";
        Gson gson = new Gson();
        return gson.toJson(mUpdateEventBusBean);
    }

    // 埋点信息
    public String getAliLogContent(String tar_ver) {
        // Builds an "upgrade_trigger" event as JSON; uid is filled only when user info exists,
        // upgrade_mode and upgrade_type are fixed at "0", and app_type is 1, 2, 5 or 6 by business
        // type, left unset for any other type.
        LogEventInfo logEventInfo = new LogEventInfo();
        logEventInfo.event_name = "upgrade_trigger";
        LogEventContentInfo logEventContentInfo = new LogEventContentInfo();
        if (AppGlobal.getInstance().getUserInfo() != null) {
            logEventContentInfo.uid = "" + AppGlobal.getInstance().getUserInfo().stuId;
        }
        logEventContentInfo.guid = AppGlobal.getInstance().getUUID();
        logEventContentInfo.stime = DateUtil.timeFormat2(System.currentTimeMillis());
        logEventContentInfo.upgrade_mode = "0";
        logEventContentInfo.upgrade_type = "0";
        logEventContentInfo.cur_ver = AppGlobal.getInstance().getOnlineAppVersion();
        logEventContentInfo.tar_ver = tar_ver;
        if (OnlineApplication.BUSINESS_TYPE_SUYANG.equals(OnlineApplication.businessType)) {
            logEventContentInfo.app_type = 1;
        } else if (OnlineApplication.BUSINESS_TYPE_HOMECLOUD.equals(OnlineApplication.businessType)) {
            logEventContentInfo.app_type = 2;
        } else if (OnlineApplication.BUSINESS_TYPE_LEARNSPACE.equals(OnlineApplication.businessType)) {
            logEventContentInfo.app_type = 5;
        } else if (OnlineApplication.BUSINESS_TYPE_1V1.equals(OnlineApplication.businessType)) {
            logEventContentInfo.app_type = 6;
        }
        logEventInfo.event_content = logEventContentInfo;
        Gson gson = new Gson();
        return gson.toJson(logEventInfo);
    }

    /***
     * 跳转回放
     */
    @Override
    public void gotoPlayback(String roomId) {
        // Opens playback for the room, logs the jump, then closes this screen.
        DispatchHelp.dispatchPlayBack(this, roomId);
        AliyunLogManager.logger().addMainModule("DispatchActivity").addSubModule("gotoPlayback").log();
        finish();
    }

    /**
     *
     * 跳转到网页
     *
     * */
    @Override
    public void gotoAudit(String url,String urlName){
        // Opens the page in the app's web view with its title, then closes this screen.
        ParentWebViewActivity.Companion.start(this,url,urlName);
        finish();
    }

    /***
     * 进班的时候如果有被踢下线，提示重新登录的弹窗
     */
    @Override
    public void showKickDialog() {
        // The dialog cannot be closed by an outside touch or by back; "退出学习" finishes, and "重新登录"
        // reconnects the presenter's pomelo and reports device permissions again.
        PhoneCustomDialog customDialog = (PhoneCustomDialog) new PhoneCustomDialog.
                Builder(this).
                setTitle("我们发现你的帐号在其他设备上登录，请重新登录").
                setNegativeButton("退出学习", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                }).
                setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        mDispatchPresenter.reconnectPomelo();
                        //再次调用和服务端连接
                        ReportDevicePermissionLogic.reportDevicePermissionLogic();
                    }
                }).setCanceledOnTouchOutside(false).
                setCancelable(false).
                create();
        customDialog.show();

        AliyunLogManager.logger().addMainModule("DispatchActivity").addSubModule("showKickDialog").log();
    }

    @Override
    public void onError(String message) {
        // The toast and exit cleanup come first; finish() only schedules closing, so the error log
        // after it still runs.
        OnlineToastUtil.toastShort("进入失败，请稍候重试");
        dealExceptionFinish();
        AliyunLogManager.logger().addMainModule("DispatchActivity").addSubModule("onPageError").addContent(message).log();
    }

    /**
     * 跳转做课前准备页面
     * */
    @Override
    public void gotoClassPrepare() {
        // Opens the course preparation screen and closes this one.
        Intent intent = new Intent(this, CourseReadyActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 针对于异常情况的退出操作，所有涉及到退出调用的请调用本方法
     */
    private void dealExceptionFinish () {
        // Dismisses the lecturer, tutor and solo tutor pomelo connections, stops the web server
        // under the same check used to start it, then finishes.
        LogUtil.d("BaseBusinessActivity:dismissPomelo");
        LecturerPomeloManager.getInstance().dismissPomelo();
        TutorPomeloManager.getInstance().dismissPomelo();
        TutorSoloPomeloManager.getInstance().dismissPomelo();

        if(WebServerManager.classTypeFilter()) {
            WebServerManager.getInstance().stopServer();
        }

        finish();
    }

}
