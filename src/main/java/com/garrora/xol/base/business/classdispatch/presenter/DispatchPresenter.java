/*
 * Prepares a student for entering a class and then chooses the screen to open. start reads the
 * launch Intent into the AppGlobal singleton and into a request-header map, then runs a chain of
 * network callbacks: an optional emergency-line check for live classes, authorization, upgrade
 * handling, a classroom-type check, a server plan and classroom init data. The chain ends in the
 * view's onInitSuccess, or in dealErr on failure. When the view then calls dispatchInitData, the
 * presenter either opens the audit/emergency URL or runs dispatch. dispatch starts the timer,
 * connects the Pomelo managers and picks playback, countdown, sign, prepare or classroom pages
 * from the live type and the server's class status. start must run first, because it creates the
 * header map that later steps update and push to AnyNetWorkManager.
 */
package com.garrora.xol.base.business.classdispatch.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xol.base.business.CourseReadyLogic;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.OnlineInit;
import com.garrora.xol.base.business.R;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.fulllink.base.FullLinkLogManager;
import com.garrora.xol.base.business.aliyun.fulllink.common.CommonBusLogManager;
import com.garrora.xol.base.business.classdispatch.UpdateProtocolService;
import com.garrora.xol.base.business.classdispatch.manager.DispatchManager;
import com.garrora.xol.base.business.classdispatch.model.BannerBean;
import com.garrora.xol.base.business.classdispatch.model.ClassroomType;
import com.garrora.xol.base.business.classdispatch.model.DispatchAuthMode;
import com.garrora.xol.base.business.classdispatch.model.ScreenModeBean;
import com.garrora.xol.base.business.classdispatch.model.TaskClassAuthMode;
import com.garrora.xol.base.business.classdispatch.model.logics.ClassDispatchHelpLogic;
import com.garrora.xol.base.business.classdispatch.model.logics.ClassDispatchNetLoginc;
import com.garrora.xol.base.business.classdispatch.model.logics.PomeloConnectLogic;
import com.garrora.xol.base.business.classdispatch.model.logics.ServerControlConfigNetLogic;
import com.garrora.xol.base.business.classdispatch.view.DispatchViewable;
import com.garrora.xol.base.business.component.logger.LogHelper;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.AppGlobalUtil;
import com.garrora.xol.base.business.global.ClassStatusAndConf;
import com.garrora.xol.base.business.global.EmergencyBean;
import com.garrora.xol.base.business.global.EmergencyUrlModel;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.TaskInfo;
import com.garrora.xol.base.business.global.TeachingFrame;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.global.appUpgradeInfo.LogEventContentInfo;
import com.garrora.xol.base.business.global.appUpgradeInfo.LogEventInfo;
import com.garrora.xol.base.business.global.appUpgradeInfo.UpgradeInfo;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.Constant;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.listener.IncentiveConfig;
import com.garrora.xol.base.business.mvp.Presenter.BasePresenter;
import com.garrora.xol.base.business.pomelo.ITeacherPomeloManagerKickCallback;
import com.garrora.xol.base.business.pomelo.LecturerPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorSoloPomeloManager;
import com.garrora.xol.base.business.templatedata.TemplateDataManager;
import com.garrora.xol.base.business.utility.DateUtil;
import com.garrora.xol.base.business.utility.DeviceInfoUtility;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.TeachingTypeLog;
import com.garrora.xol.base.business.utility.TraceIdHelper;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.UpdateEventBusBean;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Registers itself as the kick callback only on TutorPomeloManager, in connectTutorPomelo, and
 * removes that registration in detachView.
 */
public class DispatchPresenter extends BasePresenter<DispatchViewable> implements DispatchPresenterable, ITeacherPomeloManagerKickCallback {

    /**
     * Created only in initOkHeader during start, so createHeader and dealInitResult depend on
     * start having run. The put override turns a null key or value into an empty string, because
     * ConcurrentHashMap rejects nulls.
     */
    private ConcurrentHashMap<String, String> mNetHeaderMap;
    // liveTime - currentTime > CLASS_TIME_BEFORE 显示倒计时等待页面
    // liveTime - currentTime <= CLASS_TIME_BEFORE 隐藏倒计时等待页面
    // 30分钟
    private static final int CLASS_TIME_BEFORE = 30 * 60 * 1000;
    /**
     * Sent to the auth request and to gotoPlayback. getAuth switches it to the online-navigation
     * value and nothing switches it back for the life of this presenter.
     */
    private String dataSource = "YUNXUEXI"; //在线导航进入时为:ZAIXIAN

    /**
     * Resets the shared global state through AppGlobalUtil before start writes the new class's
     * values into AppGlobal.
     */
    public DispatchPresenter() {
        AppGlobalUtil.reset();
    }

    /**
     * Order matters here. setUserInfo must precede initOkHeader, which reads the stored UserInfo
     * for stuId. setLiveType must precede the isLive branch. dealClassType must precede getAuth,
     * which reads the live type and TaskInfo it stores.
     */
    @Override
    public void start(Intent intent) {
        setCurriculumNo(intent);//地区编号
        setUserInfo(intent);//获取用户信息，存入用户信息
        setLiveType(intent);
        //小班指定哪个班用
        AppGlobal.getInstance().setTeamFlag(new int[]{
                R.drawable.online_xolsc_business_image_signin_group_flag_orange,
                R.drawable.online_xolsc_business_image_signin_group_flag_purple,
                R.drawable.online_xolsc_business_image_signin_group_flag_yellow,
                R.drawable.online_xolsc_business_image_signin_group_flag_blue,
                R.drawable.online_xolsc_business_image_signin_group_flag_green,
                R.drawable.online_xolsc_business_image_signin_group_flag_rose
        });
        //设置header，后面请求统一用
        initOkHeader(intent);
        // Defaults to false when the extra is absent, and is only passed on to getAuth to choose
        // dataSource.
        boolean onlineNavigation = intent.getBooleanExtra("isOnlineNavigation", false);
        // 设置直播类型
        dealClassType(intent);
        // 鉴权，获取线路信息和升级信息
        if (AppGlobal.getInstance().isLive()) {
            // A live class first asks for an emergency line; getEmergency itself falls through to
            // getAuth when no usable line is returned or the request fails.
            getEmergency(onlineNavigation);
        } else {
            getAuth(onlineNavigation);
        }
        // The log's "classType" part records only the playback flag, followed by the full header
        // map built by initOkHeader.
        AliyunLogManager.logger()
                .addMainModule("DispatchPresenter")
                .addSubModule("start")
                .addObjContent("classType:" + AppGlobal.getInstance().isPlayBack() + "params:" + mNetHeaderMap.toString())
                .log();
    }

    /**
     * Replaces the global LiveInfo with a new one on each call. A non-empty taskID makes it a real
     * record class and stores a TaskInfo; otherwise LiveInfo.createLiveType decides the type.
     */
    private void dealClassType(Intent intent) {
        String taskId = intent.getStringExtra("taskID");
        LiveInfo liveInfo = new LiveInfo();
        if (!TextUtils.isEmpty(taskId)) {

            TaskInfo taskInfo = new TaskInfo();
            taskInfo.taskId = taskId;
            // coursewareId stored here is what getAuth later passes to realRecordAuth, so a
            // missing extra leaves that request with a null id.
            taskInfo.coursewareId = intent.getStringExtra("coursewareID");
            taskInfo.taskTypeString = intent.getStringExtra("taskTypeString");
            AppGlobal.getInstance().setmTaskInfo(taskInfo);

            // REAL_RECORD_CLASS later makes getAuth use realRecordAuth and makes getServicePlan
            // skip the classroom init request.
            liveInfo.setType(LiveInfo.LiveType.REAL_RECORD_CLASS);
        } else {
            liveInfo.createLiveType();
        }

        AppGlobal.getInstance().setmLiveInfo(liveInfo);
    }

    private void initOkHeader(Intent intent) {
        String stdCourseId = intent.getStringExtra("stdCourseId");//课程编号
        String liveId = intent.getStringExtra("liveId");//直播编号
        // Anonymous subclass so every put in this class can pass possibly null Intent extras. For
        // example, a missing "liveId" extra stores "liveId" mapped to "".
        mNetHeaderMap = new ConcurrentHashMap<String, String>() {
            @Override
            public String put(String key, String value) {
                return super.put(key == null ? "" : key, value == null ? "" : value);
            }
        };
        mNetHeaderMap.put("liveId", liveId);
        // Within start, setUserInfo has already stored a non-null UserInfo, so the ClUserInfo uid
        // fallback only applies if the global user info was cleared in between.
        if (AppGlobal.getInstance().getUserInfo()!=null){
            mNetHeaderMap.put("stuId", "" + AppGlobal.getInstance().getUserInfo().stuId);
        }else {
            mNetHeaderMap.put("stuId", "" + ClUserInfo.getInstance().getUid());
        }

        mNetHeaderMap.put("stdCourseId", stdCourseId);
        // The value is produced by XesSafeSystemUtils.getAesStr from OnlineApplication.TERMINAL,
        // not sent as the raw terminal value.
        mNetHeaderMap.put("tma", XesSafeSystemUtils.getAesStr(OnlineApplication.TERMINAL));
        if (null!=AppGlobal.getInstance())
            mNetHeaderMap.put("version", AppGlobal.getInstance().getOnlineAppVersion());
        mNetHeaderMap.put("expireTime", "112233233");
        mNetHeaderMap.put("lang", "ch");
        mNetHeaderMap.put("semdv", DeviceInfoUtility.getPhoneModel(true));
        mNetHeaderMap.put("semvs", DeviceInfoUtility.getSystemVersion(true));
        String cpuName = DeviceInfoUtility.getCpuName();
        mNetHeaderMap.put("deviceCpuType", cpuName == null ? "" : cpuName);
        String totalMemory = DeviceInfoUtility.getTotalMemory(OnlineApplication.APPLICATION);
        mNetHeaderMap.put("deviceMemory", totalMemory);
        mNetHeaderMap.put("client_type", OnlineApplication.clientType);
        mNetHeaderMap.put("businessType", OnlineApplication.businessType);
        // The Referer header is added only when OnlineInit.isModulePackage is set; normal builds
        // send no Referer from here.
        if (OnlineInit.isModulePackage) {
            mNetHeaderMap.put("Referer", "swagger");
        }
        // Pushed now so the emergency and auth requests issued next already carry user, course and
        // device headers; createHeader pushes the map again once class ids are known.
        AnyNetWorkManager.getInstance().updateRequestHeaders(mNetHeaderMap);
    }

    /**
     * Maps the Intent's classroom mode to three AppGlobal flags, setting exactly one of them true.
     * Any other value, including a missing one normalized to "", leaves the flags and
     * PROTOCOL_VERSION as they were.
     */
    private void setLiveType(Intent intent) {
        String stdClassroomMode = intent.getStringExtra("stdClassroomMode");
        if (stdClassroomMode == null) {
            stdClassroomMode = "";
            // Only the missing-mode case is sent to the remote log, and it logs the
            // already-normalized empty string.
            AliyunLogManager.logger()
                    .addMainModule("DispatchPresenter")
                    .addSubModule("setLiveType")
                    .addObjContent(stdClassroomMode)
                    .log();
        }
        LogUtil.e("DispatchPresenter stdClassroomMode=" + stdClassroomMode);
        if (TextUtils.equals(stdClassroomMode, "live")) {//直播
            OnlineApplication.PROTOCOL_VERSION = "1.0";
            AppGlobal.getInstance().setIsPlayBack(false);
            AppGlobal.getInstance().setIsAudit(false);
            AppGlobal.getInstance().setIsLive(true);
        } else if (TextUtils.equals(stdClassroomMode, "playback")) {//回放
            OnlineApplication.PROTOCOL_VERSION = "1.0";
            AppGlobal.getInstance().setIsPlayBack(true);
            AppGlobal.getInstance().setIsAudit(false);
            AppGlobal.getInstance().setIsLive(false);
        } else if (TextUtils.equals(stdClassroomMode, "audit")) {//审查视图
            OnlineApplication.PROTOCOL_VERSION = "1.0";
            AppGlobal.getInstance().setIsPlayBack(false);
            AppGlobal.getInstance().setIsAudit(true);
            AppGlobal.getInstance().setIsLive(false);
        }
    }

    /**
     * Builds a fresh UserInfo and always stores it, even when parsing fails, so AppGlobal never
     * holds a null user after start. Name and token fall back to "".
     */
    private void setUserInfo(Intent intent) {
        String uName = intent.getStringExtra("userName");//用户姓名
        String uid = intent.getStringExtra("uid");
        String token = intent.getStringExtra("token");
        if (uName == null) {
            uName = "";
        }
        if (token == null) {
            token = "";
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setToken(token);
        userInfo.userName = uName;

        try {
            // The Intent uid wins; the stored preference "uid" is used only when the extra is
            // empty. A non-numeric value throws NumberFormatException and jumps to the catch
            // block.
            if (!TextUtils.isEmpty(uid)) {
                userInfo.stuId = Integer.parseInt(uid);//学生编号
            } else {
                String str = PreferenceUtil.getStr("uid");
                if (!TextUtils.isEmpty(str)) {
                    userInfo.stuId = Integer.parseInt(str);//学生编号
                }
            }
            userInfo.avatar = ClUserInfo.getInstance().getPhotoUrl();
        } catch (Exception e) {
            // Example: uid extra "abc" fails to parse, the avatar becomes "", and stuId is taken
            // from the preference if that parses. If it does not, the inner catch leaves stuId
            // unset.
            userInfo.avatar = "";
            try {
                String uidStr = PreferenceUtil.getStr("uid");
                if (!TextUtils.isEmpty(uidStr)) {
                    userInfo.stuId = Integer.parseInt(uidStr);//学生编号
                }
            } catch (Exception e1) {
            }
        }
        AliyunLogManager.logger()
                .addMainModule("DispatchPresenter")
                .addSubModule("setUserInfo")
                .addObjContent("userInfo", userInfo)
                .log();
        LogUtil.d("KL", "userInfo = " + userInfo);
        AppGlobal.getInstance().setUserInfo(userInfo);

    }

    /**
     * Stores the curriculum number from the Intent, using "" when the extra is absent.
     */
    private void setCurriculumNo(Intent intent) {

        String curriculumNo = intent.getStringExtra("curriculumNo");//地区编号
        if (curriculumNo == null) {
            curriculumNo = "";
        }
        AppGlobal.getInstance().setCurriculumNo(curriculumNo);
    }


    /**
     * Reads LiveInfo, course, teacher and class info from AppGlobal, so it runs only after an auth
     * success: the audit branch of getAuth or the NEW_CLASS case of enterClass. It overwrites the
     * Intent's liveId and stdCourseId, pushes the map to the network manager and also stores it in
     * AppGlobal.
     */
    private void createHeader() {
        mNetHeaderMap.put("liveId", AppGlobal.getInstance().getmLiveInfo().liveId);
        mNetHeaderMap.put("stdCourseId", AppGlobal.getInstance().getCourseInfo().stdCourseId);
        mNetHeaderMap.put("liveType", AppGlobal.getInstance().getmLiveInfo().liveTypeString);
        mNetHeaderMap.put("tutorId", AppGlobal.getInstance().getmTeacherInfo().tutorId);
        mNetHeaderMap.put("lecturerId", AppGlobal.getInstance().getmTeacherInfo().lecturerId);
        mNetHeaderMap.put("branchId", AppGlobal.getInstance().getCourseInfo().branchId);
        // The empty-string prefix turns the grade into text for the header map.
        mNetHeaderMap.put("stdGrade", "" + AppGlobal.getInstance().getCourseInfo().stdGrade);
        mNetHeaderMap.put("stdSubject", AppGlobal.getInstance().getCourseInfo().stdSubject);
        mNetHeaderMap.put("stdClassId", AppGlobal.getInstance().getmClassInfo().stdClassId);
        AnyNetWorkManager.getInstance().updateRequestHeaders(mNetHeaderMap);
        AppGlobal.getInstance().setOkHttpHeader(mNetHeaderMap);
    }

    /**
     * Audit path only: stores the returned line model and reports init success. dispatchInitData
     * later reads that model to open the audit page.
     */
    private void auditLine() {
        ClassDispatchNetLoginc.auditLine(new ClassDispatchNetLoginc.NetWorkCallBack<EmergencyUrlModel>() {
            @Override
            public void onSuccess(EmergencyUrlModel data) {
                AppGlobal.getInstance().setEmergencyUrlModel(data);
                getView().onInitSuccess();
            }

            @Override
            public void onError(String err) {
                AliyunLogManager.logger()
                        .addMainModule("DispatchPresenter")
                        .addSubModule("getEmergencyUrl,onError")
                        .addContent(err)
                        .log();
                dealErr(err);
            }
        });
    }

    /**
     * Only an enabled flag that is TRUE together with a non-null emergencyUrl puts the class in
     * emergency mode. Null data, a disabled flag, a missing URL or a request error all continue to
     * normal auth. Errors are logged but not shown to the user.
     */
    private void getEmergency(boolean onlineNavigation) {
        getView().showLoading();
        ClassDispatchNetLoginc.getEmergency(new ClassDispatchNetLoginc.NetWorkCallBack<EmergencyBean>() {
            @Override
            public void onSuccess(EmergencyBean data) {
                if (data != null && data.enabled != null && data.enabled) {
                    if (data.liveLine != null && data.liveLine.emergencyUrl != null) {
                        // Setting the emergency flag makes dispatchInitData route to gotoAudit
                        // with this URL instead of dispatch.
                        AppGlobal.getInstance().setEmergency(true);
                        EmergencyUrlModel emergencyUrlModel = new EmergencyUrlModel();
                        emergencyUrlModel.setEmergencyUrl(data.liveLine.emergencyUrl);
                        AppGlobal.getInstance().setEmergencyUrlModel(emergencyUrlModel);
                        getView().onInitSuccess();
                        AliyunLogManager.logger()
                                .addMainModule("DispatchPresenter")
                                .addSubModule("emergency")
                                .addContent("应急链接上课")
                                .log();
                        // Returning here skips auth, the upgrade check and classroom init entirely
                        // for the emergency line.
                        return;
                    }
                }
                getAuth(onlineNavigation);
            }

            @Override
            public void onError(String err) {
                AliyunLogManager.logger()
                        .addMainModule("DispatchPresenter")
                        .addSubModule("emergency")
                        .addContent(err)
                        .log();
                getAuth(onlineNavigation);
            }
        });
    }

    private void getAuth(boolean onlineNavigation) {
        // Loading may already be showing from getEmergency; live classes call showLoading twice on
        // this path.
        this.getView().showLoading();
        if (onlineNavigation)
            dataSource = "ZAIXIAN";
        //获取直播类型
        if (AppGlobal.getInstance().getmLiveInfo().getLiveType() == LiveInfo.LiveType.REAL_RECORD_CLASS) {
            // Real record classes authorize by the courseware id stored in dealClassType and go
            // straight to the upgrade check with the nested dispatchAuthMode.
            ClassDispatchNetLoginc.realRecordAuth(AppGlobal.getInstance().getmTaskInfo().coursewareId, new ClassDispatchNetLoginc.NetWorkCallBack<TaskClassAuthMode>() {

                @Override
                public void onSuccess(TaskClassAuthMode data) {
                    dealUpgrade(data.dispatchAuthMode);
                }

                @Override
                public void onError(String err) {
                    AliyunLogManager.logger()
                            .addMainModule("DispatchPresenter")
                            .addSubModule("getAuth,onError")
                            .addContent(err)
                            .log();
                    dealErr(err);
                }
            });
        } else {
            ClassDispatchNetLoginc.getAuth(dataSource, new ClassDispatchNetLoginc.NetWorkCallBack<DispatchAuthMode>() {

                @Override
                public void onSuccess(DispatchAuthMode data) {
                    // Audit mode skips the upgrade check and the classroom-type check. It only
                    // fills the class headers and fetches the audit line.
                    if (AppGlobal.getInstance().isAudit()) {
                        createHeader();
                        auditLine();
                    } else {
                        dealUpgrade(data);
                    }
                }

                @Override
                public void onError(String err) {
                    AliyunLogManager.logger()
                            .addMainModule("DispatchPresenter")
                            .addSubModule("getAuth,onError")
                            .addContent(err)
                            .log();
                    dealErr(err);
                }
            });
        }
    }

    /**
     * Chooses among four outcomes. No upgrade info, or isUpgrade false, enters the class. A
     * non-empty packageUrl and md5 go to the in-app package upgrade. isAppUpgrade waits for the
     * protocol service. Anything else shows the plain upgrade dialogs.
     */
    private void dealUpgrade(final DispatchAuthMode dispatchAuthMode) {
        UpgradeInfo mUpgradeInfo = dispatchAuthMode.mUpgradeInfo;
        if (mUpgradeInfo != null && mUpgradeInfo.isUpgrade()) {
            //App直接升级不需要升级协议服务，可直接升级
            if (mUpgradeInfo.packageUrl != null && !TextUtils.isEmpty(mUpgradeInfo.packageUrl) && mUpgradeInfo.md5 != null && !TextUtils.isEmpty(mUpgradeInfo.md5)) {
                innerAppUpgrade(dispatchAuthMode);
                try {
                    // The tracking log is wrapped so that a failure while building or sending it
                    // cannot interrupt the upgrade dialog already requested above.
                    FullLinkLogManager.logger()
                            .setBusinessType(4).setFirstLogType("1").setSecondLogType("2")
                            .setContent(getAliLogContent(mUpgradeInfo.targetVersion)).setTraceId(TraceIdHelper.generateTraceId())
                            .log();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (mUpgradeInfo.isAppUpgrade()) {
                //等待升级协议服务的通知
                UpdateProtocolService.getInstance().onUpdate(mUpgradeInfo);
                // The flow pauses until the protocol service notifies. Codes 1000 or 1001 continue
                // into the class, 1005 falls back to innerUpgrade, and any other code leaves the
                // flow waiting here. The listener service is released in detachView.
                UpdateProtocolService.getInstance().initNotifyListener(new UpdateProtocolService.NotifyListener() {
                    @Override
                    public void onNext(UpdateEventBusBean notify) {
                        if (notify.getCode() == 1000 || notify.getCode() == 1001) {
                            enterClass(dispatchAuthMode);
                        } else if (notify.getCode() == 1005) {
                            innerUpgrade(dispatchAuthMode);
                        }
                    }
                });
            }
            else {
                innerUpgrade(dispatchAuthMode);
            }
        } else {
            // Classes with no pending upgrade go straight to the classroom-type check.
            enterClass(dispatchAuthMode);
        }
    }

    /**
     * Builds the "upgrade_reach" event as JSON. uid is added only when a user is stored, and
     * app_type follows businessType: suyang 1, homecloud 2, learnspace 5, 1v1 6, and otherwise the
     * field keeps its default. Any exception is logged and yields an empty string.
     */
    public String getAliLogContent(String tar_ver) {
        String json = "";
        try {
            LogEventInfo logEventInfo = new LogEventInfo();//埋点
            logEventInfo.event_name = "upgrade_reach";
            LogEventContentInfo logEventContentInfo = new LogEventContentInfo();
            if (AppGlobal.getInstance().getUserInfo() != null)
                logEventContentInfo.uid = AppGlobal.getInstance().getUserInfo().stuId + "";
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

            json = new Gson().toJson(logEventInfo);

        } catch (Exception e) {
            LogUtil.i_class("yyyyyy-------- e " + e.toString());
        }

        return json;
    }


    /**
     * Chooses the in-app package upgrade dialog by upgradeType. "force" and "prompt" go to the
     * app-upgrade view callbacks; any other value, including null, enters the class without a
     * dialog.
     */
    private void innerAppUpgrade(DispatchAuthMode dispatchAuthMode) {
        if (TextUtils.equals(dispatchAuthMode.mUpgradeInfo.upgradeType, "force")) {
            getView().onAppForceUpgrade(dispatchAuthMode.mUpgradeInfo);
        } else if (TextUtils.equals(dispatchAuthMode.mUpgradeInfo.upgradeType, "prompt")) {
            // The prompt receives dispatchAuthMode so the view can continue through
            // dispatchFromPromptUpgrade when the user skips the upgrade.
            getView().onAppPromptUpgrade(dispatchAuthMode.mUpgradeInfo, dispatchAuthMode);
        } else {
            enterClass(dispatchAuthMode);
        }

    }

    /**
     * Same decision as innerAppUpgrade, but it uses the view's non-app upgrade callbacks,
     * onForceUpgrade and onPromptUpgrade.
     */
    private void innerUpgrade(DispatchAuthMode dispatchAuthMode) {
        if (TextUtils.equals(dispatchAuthMode.mUpgradeInfo.upgradeType, "force")) {
            getView().onForceUpgrade(dispatchAuthMode.mUpgradeInfo);
        } else if (TextUtils.equals(dispatchAuthMode.mUpgradeInfo.upgradeType, "prompt")) {
            getView().onPromptUpgrade(dispatchAuthMode.mUpgradeInfo, dispatchAuthMode);
        } else {
            enterClass(dispatchAuthMode);
        }

    }

    /**
     * Re-entry point after a prompt upgrade is declined, continuing at the classroom-type check
     * with the same auth result.
     */
    @Override
    public void dispatchFromPromptUpgrade(DispatchAuthMode dispatchAuthMode) {
        enterClass(dispatchAuthMode);
    }

    /**
     * Only NEW_CLASS proceeds; every other classroom type ends in dealErr with an unsupported-type
     * message. A missing LiveInfo is only logged here.
     */
    private void enterClass(final DispatchAuthMode dispatchAuthMode) {
        LiveInfo liveInfo = AppGlobal.getInstance().getmLiveInfo();
        final ClassroomType mClassroomType = dispatchAuthMode.mClassroomType;
        if (liveInfo == null) {//空指针异常
            AliyunLogManager.logger()
                    .addMainModule("DispatchPresenter")
                    .addSubModule("classType==>>>" + mClassroomType)
                    .log();
        }
        switch (mClassroomType) {

            case NEW_CLASS:
                // Headers are filled before the gray-config and server-plan requests so both carry
                // the class ids.
                createHeader();
                ServerControlConfigNetLogic.getGrayConfigs();//灰度发布开关
                getServicePlan();
                break;
            default:
                dealErr("课堂类型不支持");
                break;
        }
    }

    /**
     * Only a success callback is supplied. Real record classes skip the classroom init request and
     * the teaching-frame fetch, apply the config directly and report success; other types go
     * through initClassroom.
     */
    private void getServicePlan() {
        ServerControlConfigNetLogic.getServerPlan(new ServerControlConfigNetLogic.ServicePlanResultListener() {
            @Override
            public void onSuccess() {
                if (AppGlobal.getInstance().getmLiveInfo().getLiveType() == LiveInfo.LiveType.REAL_RECORD_CLASS) {
                    dealInitResult();
                    getView().onInitSuccess();
                } else {
                    initClassroom();
                }
            }
        });
    }

    /**
     * Applies the API and storage host overrides from the server config when they are non-empty.
     * The domains are registered under fixed keys before the config requests below are issued. It
     * then re-pushes the headers and starts six config fetches.
     */
    private void dealInitResult() {
        if (AppGlobal.getInstance().getClassStatus().getServerConfig() != null
                && AppGlobal.getInstance().getClassStatus().getServerConfig() != null) {
            if (!TextUtils.isEmpty(AppGlobal.getInstance().getClassStatus().getServerConfig().getApiHost())) {
                Constant.APP_DOMAIN = AppGlobal.getInstance().getClassStatus().getServerConfig().getApiHost();
                AnyNetWorkManager.getInstance().addDynamicDomain("xes_online_v1_app_domain", Constant.APP_DOMAIN);
            }
            if (!TextUtils.isEmpty(AppGlobal.getInstance().getClassStatus().getServerConfig().getStorageApiHost())) {
                Constant.APP_STORAGE = AppGlobal.getInstance().getClassStatus().getServerConfig().getStorageApiHost();
                AnyNetWorkManager.getInstance().addDynamicDomain("xes_online_v1_storage_five", Constant.APP_STORAGE);
            }
        }
        // The map is pushed again because the dynamic domains just changed, even though
        // createHeader already sent the same headers.
        AnyNetWorkManager.getInstance().updateRequestHeaders(mNetHeaderMap);
        getServerConfig();
        getMultiHostConfig();
        getInteractionTemplate();
        getIncentiveConfig();
        getBannerConfig();
        // getScreenModeConfig and getBannerConfig are asynchronous requests, so their results can
        // arrive after the caller has already reported onInitSuccess.
        getScreenModeConfig();
    }

    /**
     * 获取课堂配置
     */
    private void getScreenModeConfig() {
        // Asks for two named configs for this live and lecturer. For each item,
        // coursewareAreaRatio sets the layout mode and defaultSetting, while componentDisplay sets
        // the seat and writing-pad values in AppGlobal. Malformed JSON in a value is ignored and
        // leaves the previous settings.
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getScreenModeConfig("coursewareAreaRatio,componentDisplay", AppGlobal.getInstance().getmLiveInfo().liveId,
                AppGlobal.getInstance().getmTeacherInfo().lecturerId, "lecturer"), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String data) {
                LogUtil.i_class("getScreenModeConfig " + data);
                List<ScreenModeBean> list = GsonUtils.parseJsonArrayWithGson(data, ScreenModeBean.class);
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        ScreenModeBean modeBean = list.get(i);
                        if (modeBean != null) {
                            String configValue = modeBean.configValue;
                            if ("coursewareAreaRatio".equals(modeBean.configName)) {
                                if (!TextUtils.isEmpty(configValue)) {
                                    try {
                                        JSONObject object = new JSONObject(configValue);
                                        String ratio = object.optString("ratio");
                                        // Only the exact string "4:3" selects mode 1; for example
                                        // "16:9", an empty ratio or a missing key all select mode
                                        // 0.
                                        LayerSizeAdapterUtil.getInstance().setScreenMode("4:3".equals(ratio) ? 1 : 0);

                                        //是否跟随配置文件
                                        boolean defaultSetting = object.optBoolean("defaultSetting", true);
                                        // optBoolean defaults to true, so a config without
                                        // "defaultSetting" keeps following the configuration.
                                        AppGlobal.getInstance().defaultSetting = defaultSetting;
                                    } catch (Exception e) {
                                    }
                                }
                            }

                            //白板和坐席如果直播间无坐席和白板开关配置 则通过服务器控制
                            if ("componentDisplay".equals(modeBean.configName)) {
                                if (!TextUtils.isEmpty(configValue)) {
                                    try {
                                        JSONObject object = new JSONObject(configValue);
                                        // optInt yields 0 when "seat" or "writingPad" is missing
                                        // or not numeric.
                                        AppGlobal.getInstance().seatSer = object.optInt("seat");
                                        AppGlobal.getInstance().writingPadSer = object.optInt("writingPad");
                                    } catch (Exception e) {

                                    }
                                }
                            }
                        }
                    }
                }
                AliyunLogManager.logger()
                        .addMainModule("DispatchPresenter")
                        .addSubModule("getScreenModeConfig")
                        .addContent(data)
                        .log();
            }

            // Request errors are ignored, leaving screen mode and component flags at whatever
            // values they already had.
            @Override
            public void onErr(Throwable errMsg) {
            }
        });
    }


    /**
     * Caches banner pictures by channel: channel 0 for the ready page, channel 1 for the rank
     * page. When several banners share a channel, the last one in the list wins. Errors are
     * ignored.
     */
    private void getBannerConfig() {
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getBanner(), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String data) {
                BannerBean bannerBean = GsonUtils.parseJsonWithGson(data, BannerBean.class);

                // A null parse, a null list or an empty list all leave the previously cached
                // banner URLs unchanged.
                if (bannerBean == null) {
                    return;
                }
                List<BannerBean.Banner> banners = bannerBean.getBanners();
                if (banners == null) return;
                if (banners.isEmpty()) return;

                for (int i = 0; i < banners.size(); i++) {
                    BannerBean.Banner banner = banners.get(i);
                    if (banner.getChannelId() == 0) {
                        String url = banner.getPictureUrl();
                        AppGlobal.getInstance().setReadyBannerUrl(url);
                    }
                    if (banner.getChannelId() == 1) {
                        String url = banner.getPictureUrl();
                        LogHelper.i("achievement_rule", "/classroom/student/v1/banner 获取成功 -> 缓存 channelId=1 信息 pictureUrl: " + url);
                        AppGlobal.getInstance().setRankBannerUrl(url);
                    }
                }
            }

            @Override
            public void onErr(Throwable errMsg) {
            }
        });
    }

    /**
     * On success it applies the config, starts the teaching-frame fetch and reports init success
     * without waiting for that fetch. Failures go to dealErr. The log at the end runs as soon as
     * the request is issued, not when it completes.
     */
    private void initClassroom() {
        ClassDispatchNetLoginc.getClassroomInitData(new ClassDispatchNetLoginc.NetWorkCallBack<Void>() {

            @Override
            public void onSuccess(Void data) {
                dealInitResult();
                getTeachingFrame();
                getView().onInitSuccess();
            }

            @Override
            public void onError(String err) {
                AliyunLogManager.logger()
                        .addMainModule("DispatchPresenter")
                        .addSubModule("getClassroomInitData,onError")
                        .addContent(err)
                        .log();
                dealErr(err);
            }
        });
        AliyunLogManager.logger().addMainModule("DispatchPresenter").addSubModule("initClassroom").log();
    }

    //获取过度页授课方式
    private void getTeachingFrame() {
        // Stores the teaching mode for the transition page. An empty response or an unparsable
        // body leaves the previously stored frame in place, and errors are only logged.
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().teachingFrame(), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String data) {
                TeachingTypeLog.logI("DispatchPresenter", "过度页获取授课方式 onResponse: " + data);
                if (!TextUtils.isEmpty(data)) {
                    TeachingFrame teachingFrame = GsonUtils.parseJsonWithGson(data, TeachingFrame.class);
                    if (teachingFrame != null) {
                        AppGlobal.getInstance().setmTeachingFrame(teachingFrame);
                    } else {
                        TeachingTypeLog.logI("DispatchPresenter", "过度页获取授课方式 解析实体为null");
                    }
                }
            }

            @Override
            public void onErr(Throwable errMsg) {
                TeachingTypeLog.logE("DispatchPresenter", "过度页获取授课失败 Throwable: " + errMsg);
            }
        });
    }

    /**
     * Every failure in the init chain ends here, which shows the error and hides the loading
     * started in getEmergency or getAuth.
     */
    private void dealErr(String err) {
        getView().onError(err);
        getView().dismissLoading();
    }

    private void getIncentiveConfig() {
        // The config provider is looked up through ARouter by path; a null result means no
        // provider was found, so the fetch is skipped after logging.
        IncentiveConfig incentiveConfig = (IncentiveConfig) ARouter.getInstance()
                .build("/online_new_config/newIncentiveConfig")
                .navigation();
        if (incentiveConfig == null) {
            TeachingTypeLog.logE("DispatchPresenter", "getIncentiveConfig() 获取为空");
            return;
        }
        incentiveConfig.getIncentiveConfig();
    }

    private void getServerConfig() {
        // Requests the listed config groups and the function white list for this terminal.
        ServerControlConfigNetLogic.getServerConfig("lesson,IM,reward,tutor,activity,custom", OnlineApplication.TERMINAL);
        ServerControlConfigNetLogic.getWhiteList("funcWhiteList", OnlineApplication.TERMINAL);
    }

    private void getMultiHostConfig() {
        ServerControlConfigNetLogic.getMultiHostConfig();
    }

    private void getInteractionTemplate() {
        TemplateDataManager.getInstance().initClassTemplateData();
    }

    /**
     * Audit and emergency classes open the line URL page, using an empty live name when no
     * LiveInfo is stored. Every other class goes through dispatch.
     */
    @Override
    public void dispatchInitData() {
        if (AppGlobal.getInstance().isAudit() || AppGlobal.getInstance().isEmergency()) {
            EmergencyUrlModel model = AppGlobal.getInstance().getEmergencyUrlModel();
            if (model != null) {
                LiveInfo liveInfo = AppGlobal.getInstance().getmLiveInfo();
                String liveName = liveInfo != null ? liveInfo.liveName : "";
                getView().gotoAudit(liveName, model.getEmergencyUrl());
            } else {
                //不应该走到这里
                getView().onError("dispatchInitData, EmergencyUrlModel is null");
            }
        } else {
            dispatch();
        }
    }

    /**
     * 开启直播计时器
     */
    private void startTimer() {
        // Seeds the shared sync timer with the server's current time from the class status;
        // nothing is done when no status is stored.
        if (AppGlobal.getInstance().getClassStatus() != null) {
            SyncTimerManager.getInstance().setmCurrentServiceTime(
                    AppGlobal.getInstance().getClassStatus().getCurrentTime());
        }
    }

    /**
     * 连接各Pomelo管理器
     */
    private void connectPomelo() {
        // Needs the whole chain from class status to message config. Only the first server in the
        // list is used, and all three managers share that server and channel object.
        if (AppGlobal.getInstance().getClassStatus() != null
                && AppGlobal.getInstance().getClassStatus().getServerConfig() != null
                && AppGlobal.getInstance().getClassStatus().getServerConfig().getMessageConf() != null) {
            ClassStatusAndConf.ServiceConfig.MessageConfig messageConfig = AppGlobal.getInstance().getClassStatus().getServerConfig().getMessageConf();
            List<ClassStatusAndConf.ServiceConfig.MessageConfig.Servers> servers = messageConfig.getServers();
            ClassStatusAndConf.ServiceConfig.MessageConfig.Channel channel = messageConfig.getChannels();

            if (servers != null && servers.size() > 0) {
                ClassStatusAndConf.ServiceConfig.MessageConfig.Servers server = servers.get(0);

                //连接讲师PomeloManager
                connectLecturerPomelo(server, channel);
                //连接辅导老师PomeloManager
                connectTutorPomelo(server, channel);
                //连接专属辅导老师PomeloManager
                connectTutorSoloPomelo(server, channel);
            }
        }
    }

    /**
     * 连接讲师PomeloManager
     */
    private void connectLecturerPomelo(ClassStatusAndConf.ServiceConfig.MessageConfig.Servers server, ClassStatusAndConf.ServiceConfig.MessageConfig.Channel channel) {
        // Connects the lecturer socket over "wss" with gate and enter parameters built from the
        // lecturer channel.
        LecturerPomeloManager.getInstance().connectPomelo("wss",
                server.getHost(), server.getPort(), PomeloConnectLogic.getLectureGatePara(channel.getLecturerChannel()),
                PomeloConnectLogic.getLectureEnterPara(channel.getLecturerChannel()));
    }

    /**
     * Dismisses all three Pomelo connections before showing the kick dialog, so none of them keeps
     * receiving messages behind it.
     */
    @Override
    public void kickPomelo() {
        //隐藏 返回窗口 展示 提示被踢窗口
        TutorPomeloManager.getInstance().dismissPomelo();
        LecturerPomeloManager.getInstance().dismissPomelo();
        TutorSoloPomeloManager.getInstance().dismissPomelo();
        getView().showKickDialog();
    }

    /**
     * 连接辅导老师PomeloManager
     */
    private void connectTutorPomelo(ClassStatusAndConf.ServiceConfig.MessageConfig.Servers server, ClassStatusAndConf.ServiceConfig.MessageConfig.Channel channel) {
        // The tutor and the solo tutor connections share getTutorGatePara and getTutorEnterPara
        // and differ only in their channel and in the second argument, 2 here and 3 for solo.
        TutorPomeloManager.getInstance().connectPomelo("wss",
                server.getHost(), server.getPort(), PomeloConnectLogic.getTutorGatePara(channel.getTutorChannel(), 2),
                PomeloConnectLogic.getTutorEnterPara(channel.getTutorChannel(), 2));
        // Only this manager is given the kick callback, so kickPomelo is triggered by the tutor
        // connection.
        TutorPomeloManager.getInstance().addKickPomeloCallback(this);
    }

    /**
     * 连接专属辅导老师PomeloManager
     */
    private void connectTutorSoloPomelo(ClassStatusAndConf.ServiceConfig.MessageConfig.Servers server, ClassStatusAndConf.ServiceConfig.MessageConfig.Channel channel) {
        // Reads the solo channel through its field rather than a getter, and registers no kick
        // callback.
        TutorSoloPomeloManager.getInstance().connectPomelo("wss",
                server.getHost(), server.getPort(), PomeloConnectLogic.getTutorGatePara(channel.tutorSoloChannel, 3),
                PomeloConnectLogic.getTutorEnterPara(channel.tutorSoloChannel, 3));
    }

    /**
     * The timer and the Pomelo connections start before the live-type check, so they are opened
     * even when the unsupported-version tip is shown.
     */
    @Override
    public void dispatch() {
        startTimer();
        connectPomelo();
        if (ClassDispatchHelpLogic.isUnknownLiveClassType()) {
            getView().gotoUnknownDataTip("您的客户端版本无法获得最优最全面的学习体验，请下载最新客户端。(可联系辅导老师获取下载安装方式)");
            return;
        }
        // isBigClass is false only for the seven listed types. Routing below uses a different
        // grouping: LOCAL_CLASS_MODE and V2-mix X_CLASS are marked big but go to
        // dispatchSmallClass. ONE_TO_ONE_CLASS and the record types are marked not big but go to
        // dispatchBigClass.
        if (AppGlobal.getInstance().getmLiveInfo().getLiveType() != LiveInfo.LiveType.SMALL_CLASS &&
                AppGlobal.getInstance().getmLiveInfo().getLiveType() != LiveInfo.LiveType.COMBINE_SMALL_CLASS_MODE &&
                AppGlobal.getInstance().getmLiveInfo().getLiveType() != LiveInfo.LiveType.REAL_RECORD_CLASS &&
                AppGlobal.getInstance().getmLiveInfo().getLiveType() != LiveInfo.LiveType.RECORD_CLASS_SKU &&
                AppGlobal.getInstance().getmLiveInfo().getLiveType() != LiveInfo.LiveType.RECORD_V2_MODE &&
                AppGlobal.getInstance().getmLiveInfo().getLiveType() != LiveInfo.LiveType.ONE_TO_ONE_CLASS &&
                AppGlobal.getInstance().getmLiveInfo().getLiveType() != LiveInfo.LiveType.ONE_ON_ONE_CLASS
        ) {
            AppGlobal.getInstance().isBigClass = true;
        } else {
            AppGlobal.getInstance().isBigClass = false;
        }
        if (AppGlobal.getInstance().getmLiveInfo().getLiveType() == LiveInfo.LiveType.SMALL_CLASS ||
                AppGlobal.getInstance().getmLiveInfo().getLiveType() == LiveInfo.LiveType.COMBINE_SMALL_CLASS_MODE) {
            //小班直播
            dispatchSmallClass();
        } else if (AppGlobal.getInstance().getmLiveInfo().getLiveType() == LiveInfo.LiveType.ONE_ON_ONE_CLASS) {
            dispatchSmallClass();
        } else if (AppGlobal.getInstance().getmLiveInfo().isV2MixMode() && AppGlobal.getInstance().getmLiveInfo().getLiveType() == LiveInfo.LiveType.X_CLASS) {
            dispatchSmallClass();
        } else if (AppGlobal.getInstance().getmLiveInfo().getLiveType() == LiveInfo.LiveType.LOCAL_CLASS_MODE) {
            //本地模式
            dispatchSmallClass();
        } else {
            //大班
            dispatchBigClass();
        }
    }

    /**
     * 派发大班
     */
    private void dispatchBigClass() {
        // Playback opens the playback page with dataSource; every non-playback case, including
        // audit, goes to dispatchLive.
        if (AppGlobal.getInstance().isPlayBack()) {
            getView().gotoPlayback(dataSource);

        } else if (!AppGlobal.getInstance().isPlayBack()) {
            dispatchLive();
        }

    }

    /**
     * 派发小班
     */
    private void dispatchSmallClass() {
        // Same playback split as dispatchBigClass, but live sessions go to dispatchSmallLive,
        // which has no countdown check.
        if (AppGlobal.getInstance().isPlayBack()) {
            getView().gotoPlayback(dataSource);

        } else if (!AppGlobal.getInstance().isPlayBack()) {
            dispatchSmallLive();

        }
    }

    /**
     * 派发小班直播课
     */
    private void dispatchSmallLive() {
        LogUtil.d("dispatchLive");
        CommonBusLogManager.logBaseInfo();
        ClassStatusAndConf classStatusAndConf = AppGlobal.getInstance().getClassStatus();
        // The classroom opens directly only when the server reports "attended" and a local sign
        // record exists; either condition failing shows the prepare page. The class status and its
        // arriveStatus must be non-null here.
        if (classStatusAndConf.classStatus.arriveStatus.equals("attended")
                && CourseReadyLogic.isLocalSignRecord()) {
            getView().gotoClassroom(true);
        } else {
            getView().gotoClassPrepare();
        }
    }

    /**
     * Refreshes only the tutor and lecturer connections; the solo tutor connection is left as is.
     */
    @Override
    public void reconnectPomelo() {
        TutorPomeloManager.getInstance().refreshPomelo();
        LecturerPomeloManager.getInstance().refreshPomelo();
    }

    /**
     * 派发直播课
     */
    @Override
    public void dispatchLive() {
        // Uses the class status fetched during init; both it and the two status strings must be
        // non-null.
        LogUtil.d("dispatchLive");
        CommonBusLogManager.logBaseInfo();
        //获取当前学生到课状态和课程状态
        ClassStatusAndConf classStatusAndConf = AppGlobal.getInstance().getClassStatus();
        String arriveStatus = classStatusAndConf.classStatus.arriveStatus;
        String liveStatus = classStatusAndConf.classStatus.liveStatus;
        // The return value of getPage is not used here.
        DispatchManager.getInstance().getPage();
        //距开播时间超过CLASS_TIME_BEFORE时进入倒计时页面
        if (AppGlobal.getInstance().getmLiveInfo().liveStarttime - classStatusAndConf.getCurrentTime() > CLASS_TIME_BEFORE) {
            // Example: with times treated as milliseconds, a start of 10:00 against a server time
            // of 9:20 gives 2,400,000, which is more than 1,800,000, so the countdown opens. At
            // 9:31 the difference is 1,740,000, so routing continues.
            getView().gotoCountDown();
            return;
        }
        // The not_start branch and the other branch route identically: "attended" opens the
        // classroom without the flag, and anything else opens the sign page.
        if (liveStatus.equals("not_start")) {
            //准备上课
            if (arriveStatus.equals("attended")) {
                getView().gotoClassroom(false);
            } else {
                getView().gotoSign();
            }
        } else {
            if (arriveStatus.equals("attended")) {
                getView().gotoClassroom(false);
            } else {
                getView().gotoSign();
            }
        }
    }

    /**
     * Undoes the tutor kick registration and releases the protocol service whose listener
     * dealUpgrade may have installed.
     */
    @Override
    public void detachView() {
        super.detachView();
        TutorPomeloManager.getInstance().removeKickPomeloCallBack(this);
        UpdateProtocolService.getInstance().release();
    }
}
