/*
 * Backs a live-classroom screen. It holds the LiveData that views observe and fans incoming
 * class-channel messages out to them. Construction registers the channel dispatcher and starts
 * template loading. `init()` sets up voice, upload and incentive services, cancels pending
 * courseware downloads, picks the teaching-type strategy and fetches RTC info. A successful fetch
 * asks `ClassStateRecover` for the class state, which comes back through `classRoomCallback` into
 * the recovery LiveData. `onStart`/`onStop` pause and resume media as the screen changes between
 * foreground and background, and `onCleared` tears down the shared singletons and resets
 * `AppGlobal`.
 */
package com.garrora.xol.newclass.newclassroom.vm;

import android.app.Application;
import android.graphics.RectF;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.online.graffiti.mode.GraffitiAuthorizeMode;
import com.garrora.xes.app.download.operation.DownloadEngine;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.AliyunUploadManager;
import com.garrora.xol.base.business.classdispatch.model.logics.ClassDispatchNetLoginc;
import com.garrora.xol.base.business.classdispatch.model.logics.PemissionTrackLogic;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassStatusAndConf;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.RtcInfo;
import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.base.business.pomelo.LecturerPomeloManager;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.templatedata.TemplateDataManager;
import com.garrora.xol.base.business.utility.ActivityFrontBackHelper;
import com.garrora.xol.base.business.utility.ClassTypeUtil;
import com.garrora.xol.base.business.utility.CommonUtils;
import com.garrora.xol.base.business.utility.ComponentsSizeAdapterUtil;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.MediaPlayerHelper;
import com.garrora.xol.base.business.utility.TeachingTypeLog;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.base.model.FragmentTag;
import com.garrora.xol.newclass.business.base.view.FragmentTagManager;
import com.garrora.xol.newclass.business.classroom.submodules.classassembly.view.ClassAssemblyFragment;
import com.garrora.xol.newclass.business.classroom.submodules.customerservice.view.CustomServiceManager;
import com.garrora.xol.newclass.business.classroom.submodules.lecturelive.view.LectureLiveViewBundle;
import com.garrora.xol.newclass.business.classroom.submodules.messageboxgray.MessageBoxKeyboardManager;
import com.garrora.xol.newclass.interact.asyncpost.AsyncUploadAnswerManager;
import com.garrora.xol.newclass.interact.base.manager.InteractFragmentManager;
import com.garrora.xol.newclass.interact.base.model.InteractStatus;
import com.garrora.xol.newclass.newclassroom.channeldispatch.pomelodispatch.ChannelPomeloDispatchManager;
import com.garrora.xol.newclass.newclassroom.channeldispatch.pomelodispatch.IChannelDispatchPomeloAction;
import com.garrora.xol.newclass.newclassroom.channeldispatch.pomelodispatch.IChannelPomeloDispatch;
import com.garrora.xol.newclass.newclassroom.courseware.load.CourseWareLoadManager;
import com.garrora.xol.newclass.newclassroom.courseware.load.DownLoadResource;
import com.garrora.xol.newclass.newclassroom.courseware.model.OperationCourseWareStudentBean;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.newclassroom.repository.InitDataRepository;
import com.garrora.xol.newclass.newclassroom.seat.SeatBusBean;
import com.garrora.xol.newclass.newclassroom.seat.log.SeatLog;
import com.garrora.xol.newclass.newclassroom.seat.model.AreasMicState;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatToastModel;
import com.garrora.xol.newclass.newclassroom.speak.mode.MicStateMode;
import com.garrora.xol.newclass.online.base.ClassStateRecover;
import com.garrora.xol.newclass.online.base.IClassRoomCallback;
import com.garrora.xol.newclass.online.functionlist.WhiteListManager;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.live.LiveManager;
import com.garrora.xol.newclass.online.model.ClassStateMessage;
import com.garrora.xol.newclass.online.model.GetRecoveryMessageResult;
import com.garrora.xol.newclass.online.model.InitResult;
import com.garrora.xol.newclass.online.model.TeacherViewBeen;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.garrora.xol.newclass.online.recorder.recording.VoiceManager;
import com.garrora.xol.newclass.online.synscreen.SynScreenStateRecover;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;
import com.garrora.xol.newclass.online.voiceeval.TALVoiceEvalService;
import com.garrora.xol.newclass.utility.TeachingTypeHelper;
import com.garrora.xol.online.incentive.newclass.messagebean.BaseMessageBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements `IChannelDispatchPomeloAction` because `channelPomeloDispatch` is created with
 * `this`. Channel messages, kicks, reconnects and connection changes therefore arrive in the
 * `action*` methods at the bottom of the class.
 */
public abstract class BaseClassVM extends BaseViewModel implements IChannelDispatchPomeloAction {
    private static final String TAG = "BaseClassVM";
    /**
     * Package-private, so code in this package can post seat toasts directly; others go through
     * `getToastModelMutableLiveData()`.
     */
    MutableLiveData<SeatToastModel> toastModelMutableLiveData = new MutableLiveData();
    /**
     * Separate from `linesLiveData` and exposed through the method `sendLinesLiveData()` rather
     * than a getter. Observers of one never see values posted to the other.
     */
    private MutableLiveData<List<LectureLiveViewBundle>> sendLinesLiveData = new MutableLiveData();
    public MutableLiveData<Integer> courseModeLiveData = new MutableLiveData<>();

    public MutableLiveData<List<LectureLiveViewBundle>> getLinesLiveData() {
        return linesLiveData;
    }

    private MutableLiveData<List<LectureLiveViewBundle>> linesLiveData = new MutableLiveData<>();

    public MutableLiveData<SeatToastModel> getToastModelMutableLiveData() {
        return toastModelMutableLiveData;
    }

    public MutableLiveData<List<LectureLiveViewBundle>> sendLinesLiveData() {
        return sendLinesLiveData;
    }

    private MutableLiveData<Integer> changeLineLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> getChangeLineLiveData() {
        return changeLineLiveData;
    }


    /**
     * Written by `setFramePosition` with the content-area rectangle from `LayerSizeAdapterUtil`;
     * the same rectangle also goes out on the sticky bus key.
     */
    public final MutableLiveData<RectF> courseWarePosLiveData = new MutableLiveData<>();
    public final MutableLiveData<int[]> contentLocationPosLiveData = new MutableLiveData<>();
    /**
     * Holds an all-zero rectangle while attention mode is on, and the adapter's student-area
     * rectangle otherwise.
     */
    public final MutableLiveData<RectF> studentAreaPosLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> attentionModeLiveData = new MutableLiveData<>();
    private MutableLiveData<Void> classSettlementLiveData = new MutableLiveData<>();
    private MutableLiveData<Void> navigationRefreshLiveData = new MutableLiveData<>();
    private MutableLiveData<TeachingType> teachingTypeMutableLiveData = new MutableLiveData<>();
    /**
     * Last status given to `setInteractStatus`. `isBreakTime` reads it when the app goes to the
     * background, so it must be kept current for the background audio logic to hold.
     */
    private InteractStatus currentInteractStatus;

    public MutableLiveData<String> getRestartTeacherLiveData() {
        return restartTeacherLiveData;
    }

    private MutableLiveData<String> restartTeacherLiveData = new MutableLiveData<>();

    public MutableLiveData<Void> getClickEvent() {
        return clickEvent;
    }

    MutableLiveData<Void> clickEvent = new MutableLiveData<>();

    public MutableLiveData<Boolean> getTeacherRoleChangeLiveData() {
        return teacherRoleChangeLiveData;
    }

    public MutableLiveData<Boolean> teacherRoleChangeLiveData = new MutableLiveData<>();
    public MutableLiveData<List<ClassStateMessage.WhiteBoardStudent>> whiteBoardLiveData = new MutableLiveData<>();//白板列表
    public MutableLiveData<List<ClassStateMessage.CourseWareStudents>> courseWareStudentsLiveData = new MutableLiveData<>();//课件列表
    /**
     * 新版课件
     */
    public MutableLiveData<List<OperationCourseWareStudentBean>> operationCourseWareStudentLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> courseOperationState = new MutableLiveData<>();
    private final MutableLiveData<Void> ReinitializeLiveData = new MutableLiveData<>();
    private final MutableLiveData<Void> sendRecoverySeatLiveData = new MutableLiveData<>();//重新发送 自己的picId

    public MutableLiveData<List<GraffitiAuthorizeMode>> getGraffitiAuthorizeUser() {
        return graffitiAuthorizeUser;
    }

    private MutableLiveData<List<GraffitiAuthorizeMode>> graffitiAuthorizeUser = new MutableLiveData<>();

    public MutableLiveData<Boolean> getGraffitiState() {
        return graffitiState;
    }

    private MutableLiveData<Boolean> graffitiState = new MutableLiveData<>();
    public MutableLiveData<Void> subjectAnswerSuccessLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseMessageBean> encourageLiveData = new MutableLiveData<>();

    public MutableLiveData<TeacherViewBeen> getTeacherViewLiveData() {
        return teacherViewLiveData;
    }

    public MutableLiveData<ClassStateMessage.PrivateChat> getPrivateChatLiveData() {
        return privateChatLiveData;
    }

    private MutableLiveData<TeacherViewBeen> teacherViewLiveData = new MutableLiveData();
    public final MutableLiveData<ClassStateMessage.PrivateChat> privateChatLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> seatInfoUpdateLiveData = new MutableLiveData<>();//学生面板刷新livedata
    public MutableLiveData<List<ClassStateMessage.BoardGraffitiData>> boardGraffitiLiveData = new MutableLiveData<>(); // 白板涂鸦
    public MutableLiveData<InteractStatus> interactStatusLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> navMoreSettinginteractLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> getOpenTeacherMic() {
        return openTeacherMic;
    }

    private MutableLiveData<Boolean> openTeacherMic = new MutableLiveData<>();
    public MutableLiveData<MicStateMode> myMicStatusLiveData = new MutableLiveData<>(); // 老师下发开麦状态
    public MutableLiveData<AreasMicState> getOpenMicNumber = new MutableLiveData<>();
    public MutableLiveData<Boolean> isShareRtc = new MutableLiveData<>();
    public MutableLiveData<InitResult> initResultMutableLiveData = new MutableLiveData<>();
    /**
     * ClassStateRecover 状态消息
     */
    public MutableLiveData<GetRecoveryMessageResult> recoveryMessageMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<Boolean> safeLockLiveData = new MutableLiveData<>();//奖励收口
    public MutableLiveData<String> liveStatusMutableLiveData = new MutableLiveData<>();//课堂状态

    public MutableLiveData<TeacherPomeloManager.ChatMessage> getChannelMsgLiveData() {
        return channelMsgLiveData;
    }

    public MutableLiveData<TeacherPomeloManager.ChatMessage> channelMsgLiveData = new MutableLiveData<>();
    MutableLiveData<Void> pomeloKick = new MutableLiveData<>();
    MutableLiveData<Void> pomeloReconnect = new MutableLiveData<>();


    public MutableLiveData<Void> getPomeloKick() {
        return pomeloKick;
    }

    public MutableLiveData<Void> getPomeloReconnect() {
        return pomeloReconnect;
    }

    public MutableLiveData<Boolean> pomeloConnectState = new MutableLiveData<>();
    MutableLiveData<Boolean> tutorIsShow = new MutableLiveData<>();


    /**
     * Receives the same `GetRecoveryMessageResult` instance as `recoveryMessageMutableLiveData` on
     * every callback, so either can be observed.
     */
    public final MutableLiveData<GetRecoveryMessageResult> recoveryMsgLiveData = new MutableLiveData<>();

    /*ClassTypeUtil init结束后，给下层的需要刷新数据的Fragment或者Repository使用*/
    public final MutableLiveData<Integer> refreshLiveData = new MutableLiveData<>();
    /*true成功、false失败*/
    public final MutableLiveData<Boolean> initResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> frameModeLiveData = new MutableLiveData<>();

    /**
     * Written only by `postChangeTypeMessage`, which compares the new type with the value stored
     * here and skips same-type switches.
     */
    private MutableLiveData<TeachingType> dealBeforeteachingTypeMutableLiveData = new MutableLiveData<>();

    public final MutableLiveData<String> teachingTypeBeforeLiveData = new MutableLiveData<>();

    public final MutableLiveData<String> teachingTypeLiveData = new MutableLiveData<>();

    /*获取私信接口*/
    public final MutableLiveData<ClassStateMessage.PrivateChat> privateChatChangeLiveData = new MutableLiveData<>();

    /**
     * Field initializers run before this body, so `channelPomeloDispatch`, declared further down,
     * already exists when `registerPomelo` is called. Templates load and permission state is
     * reported once per ViewModel instance.
     */
    public BaseClassVM(Application application) {
        super(application);
        channelPomeloDispatch.registerPomelo();
        getInteractionTemplate();
        permissionReport();
    }

    private void getInteractionTemplate() {
        TemplateDataManager.getInstance().initClassTemplateData();
    }

    private void permissionReport() {
        PemissionTrackLogic.permissionState();
    }

    /**
     * Frame rectangles are published before the flag itself, so an observer reacting to the flag
     * can already read the matching positions.
     */
    public void setAttendMode(boolean flag) {
        setFramePosition(flag);
        attentionModeLiveData.setValue(flag);
    }

    /**
     * Keeps a copy for `isBreakTime` as well as posting it, because LiveData values are not read
     * back in `onStop`.
     */
    public void setInteractStatus(InteractStatus interactStatus) {
        currentInteractStatus = interactStatus;
        interactStatusLiveData.setValue(currentInteractStatus);
    }

    public MutableLiveData<Boolean> getNavMoreSettinginteractLiveData() {
        return navMoreSettinginteractLiveData;
    }

    /**
     * Same effect as `refreshSeat`, plus a log line. Both do nothing while `initDataRepository` is
     * null.
     */
    public void refreshBtnClick() {
        SeatLog.infoMain(TAG, "收到刷新动作");
        if (null != initDataRepository) {
            initDataRepository.refresh();
        }
    }

    public void refreshSeat() {
        if (null != initDataRepository) {
            initDataRepository.refresh();
        }
    }


    /**
     * 切换到前台
     */
    public void onStart() {
        // Marked as fronted before anything else so helpers consulted during resume see the
        // foreground state.
        ActivityFrontBackHelper.getInstance().isLiveClassFronted = true;
        LiveManager.getInstance().backForeground();
        // A kicked-out session does not report itself as front-end.
        if (!AppGlobal.getInstance().kickOut()) {
            ActivityFrontBackHelper.getInstance().reportClassMode("frontend");
        }
        SeatLog.info("BaseClassVM", "课堂恢复前台 -> LiveManager backForeground");
        //停止后台话筒状态播放
        MediaPlayerHelper.get().stop();
        SeatLog.info(TAG, "课堂恢复前台 -> 停止播放语音");
    }

    /**
     * 切到后台
     */
    public void onStop() {
        // The back-end mode report is sent before the early return, so it goes out during breaks
        // and after class too. Only stream pausing and the reminder depend on the class being
        // active.
        ActivityFrontBackHelper.getInstance().isLiveClassFronted = false;
        boolean isBreakTime = isBreakTime();
        SeatLog.info(TAG, "课堂切到后台 -> isBreakTime: " + isBreakTime);
        // 如果是踢下线，不玩儿了
        boolean isKickOut = AppGlobal.getInstance().kickOut();
        SeatLog.info(TAG, "课堂切到后台 -> isKickOut: " + isKickOut);
        if (!isKickOut) {
            ActivityFrontBackHelper.getInstance().reportClassMode("backend");
        }
        // 是否下课了
        boolean isAfterClass = isAfterClass();
        SeatLog.info(TAG, "课堂切到后台 -> isAfterClass: " + isAfterClass);
        // 是否上课了
        if (isKickOut || isBreakTime || isAfterClass) {
            return;
        }

        // 停止收流
        GroupLiveManager.getInstance().liveManager().puller().pausePullAllAudio();
        SeatLog.info(TAG, "课堂切到后台 -> 关闭 RTC声音 GroupLiveManager");
        // 停止RTMP直播 互动模式也有连麦，所以后台也需要暂停推流
        LiveManager.getInstance().goBackground();
        SeatLog.info(TAG, "课堂切到后台 -> 关闭 RTMP声音 LiveManager");
        // 播放离开语音
        if (isBackendAudioTipEnabled()) {
            MediaPlayerHelper.get().playDistractionReminder(OnlineApplication.APPLICATION);
        } else {
            MediaPlayerHelper.get().play(OnlineApplication.APPLICATION, R.raw.lecture_absentminded);
        }
        SeatLog.info(TAG, "课堂切到后台 -> 播放提示语音 MediaPlayerHelper");
    }

    public void onDestroy() {
        // 停留在教室最后上报一次前台
        ActivityFrontBackHelper.getInstance().isLiveClassFronted = true;
        long currentTimeStamp = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
        ActivityFrontBackHelper.getInstance().reportClassModeRequest("frontend", currentTimeStamp);
    }

    /**
     * 是否住住时间
     */
    private boolean isBreakTime() {
        // True only when a status exists, it has started, and its action type equals the
        // `RESTCLASS` type. An ended rest interaction (`isStart` false) does not count as a break.
        return currentInteractStatus != null
                && currentInteractStatus.isStart
                && InteractEventType.RESTCLASS.getType().equals(currentInteractStatus.actType);
    }

    /**
     * 是否下课了
     */
    private boolean isAfterClass() {
        // Reads the global class status that `toRefreshClassStatus` updates. It is after class
        // only when `liveStatus` is exactly `"end"`; a missing status or inner status counts as
        // not ended.
        ClassStatusAndConf classStatus = AppGlobal.getInstance().getClassStatus();
        return classStatus != null && classStatus.classStatus != null &&
                TextUtils.equals(classStatus.classStatus.liveStatus, "end");
    }

    /**
     * 后台语音提示
     */
    private boolean isBackendAudioTipEnabled() {
        // Each link of the server-config chain is null-checked; any missing link yields false. A
        // `PAD` device reads the `pad` switch and every other device type reads the `aphone`
        // switch.
        if (AppGlobal.getInstance().getServerConfig() != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig.backTipsConfig != null
                && AppGlobal.getInstance().getServerConfig().mClassConfig.backTipsConfig.backendTipSwitch != null) {
            return AppGlobal.getInstance().getmDeviceType() == DeviceType.PAD
                    ? AppGlobal.getInstance().getServerConfig().mClassConfig.backTipsConfig.backendTipSwitch.pad
                    : AppGlobal.getInstance().getServerConfig().mClassConfig.backTipsConfig.backendTipSwitch.aphone;
        }
        return false;
    }

    @Override
    protected void onCleared() {
        // Releases the channel dispatcher and removes the recovery listener before the media
        // player and the broader `release()`. `release()` repeats the dispatcher release under a
        // null guard.
        super.onCleared();
        onClearedChannelPomelo();

        MediaPlayerHelper.get().release();
        SeatLog.info(TAG, "释放 MediaPlayer");
        release();
        SeatLog.infoMain(TAG, "===========退出课堂============");
    }

    public void setFramePosition(boolean attendconcentration) {

        // Both branches publish the same content-area rectangle to the courseware LiveData and the
        // bus. They differ only in the student area, which collapses to zero in attention mode.
        if (attendconcentration) {
            RectF rectF = LayerSizeAdapterUtil.getInstance().getContentAreaRectF();
            getCourseWarePosLiveData().setValue(rectF);
            getStudentAreaPosLiveData().setValue(new RectF(0, 0, 0, 0));
            sendCourseWarePosition(rectF);
        } else {
            RectF rectF = LayerSizeAdapterUtil.getInstance().getContentAreaRectF();
            getCourseWarePosLiveData().setValue(rectF);
            getStudentAreaPosLiveData().setValue(ComponentsSizeAdapterUtil.getInstance().getStudentAreaRectF());
            sendCourseWarePosition(rectF);
        }
    }

    private void sendCourseWarePosition(RectF rectF) {
        LogUtil.d(TAG, "课件坐标设置 " + rectF);
        // Sticky, so a subscriber registering later still receives the last courseware rectangle.
        LiveDataBus.get()
                .withSticky("courseware_position")
                .setValue(rectF);
    }

    /**
     * Tears down the classroom-wide singletons and resets shared `AppGlobal` fields. Without this,
     * the next classroom would inherit templates, the course and page ids and the current mode
     * from this one.
     */
    private void release() {
        if (channelPomeloDispatch != null) {
            channelPomeloDispatch.release();
        }
        TemplateDataManager.getInstance().stopLoadTemplateFile();
        TemplateDataManager.getInstance().release();
        WhiteListManager.getInstance().clearWhiteData();
        // 清理录音缓存文件
        VoiceManager.clearTemporaryWavFiles();
        // 释放oss
        AsyncUploadAnswerManager.getInstance().destroy();
        AliyunUploadManager.getInstance().destroy();
        // 释放talPhone
        TALVoiceEvalService.getTalVoiceService().destroy();
        ((IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation()).destroy();
        InteractFragmentManager.getInstance().destroy();
        FragmentTagManager.getInstance().destroy();
        CustomServiceManager.getInstance().onRelease();
        MessageBoxKeyboardManager.getInstance().onRecycle();
        AppGlobal.getInstance().setTemplateMap(null);
        AppGlobal.getInstance().setHaveListening(false);
        // `-1` is the value this class writes as the current mode on exit.
        AppGlobal.getInstance().setCurrentMode(-1);
        AppGlobal.getInstance().setCourseId(null);
        AppGlobal.getInstance().setPageId(null);
        ClassStateRecover.getInstance().onRelease();
        //删除新版课件缓存
        if (AppGlobal.getInstance().getUserInfo() != null) {
            if (AppGlobal.getInstance().getUserInfo().stuId != 0) {
                CourseWareLoadManager.getInstance().loadResource(String.valueOf(AppGlobal.getInstance().getUserInfo().stuId));
            }
        }
        SynScreenStateRecover.getInstance().onRelease();
        // Released last, after the singletons, and only when a repository is present.
        if (initDataRepository != null) {
            initDataRepository.release();
        }
    }

    /**
     * Refreshes both the tutor and lecturer channels. It then clears the kick flag that
     * `actionKickMessage` sets, so later code no longer treats the session as kicked.
     */
    public void reconnectPomelo() {
        TutorPomeloManager.getInstance().refreshPomelo();
        LecturerPomeloManager.getInstance().refreshPomelo();
        aliLog("reconnectPomelo", null);
        AppGlobal.getInstance().isPomeloKick = false;
    }

    /**
     * A null message is logged as empty content. `reconnectPomelo`, for example, passes null.
     */
    private void aliLog(String subModule, String message) {
        AliyunLogManager.logger()
                .addMainModule("BaseClassVM")
                .addSubModule(subModule)
                .addContent(message == null ? "" : message)
                .log();
    }

    public MutableLiveData<RectF> getCourseWarePosLiveData() {
        return courseWarePosLiveData;
    }

    public MutableLiveData<RectF> getStudentAreaPosLiveData() {
        return studentAreaPosLiveData;
    }

    public MutableLiveData<Void> getClassSettlementLiveData() {
        return classSettlementLiveData;
    }

    public MutableLiveData<Void> getNavigationRefreshLiveData() {
        return navigationRefreshLiveData;
    }

    public MutableLiveData<TeachingType> getTeachingTypeMutableLiveData() {
        return teachingTypeMutableLiveData;
    }

    public MutableLiveData<TeachingType> getDealBeforeteachingTypeMutableLiveData() {
        return dealBeforeteachingTypeMutableLiveData;
    }

    /**
     * 注意力模式
     */
    public MutableLiveData<Boolean> getAttentionModeLiveData() {
        return attentionModeLiveData;
    }

    /**
     * 讲评课结束,启动装配界面相关逻辑
     */
    private boolean dealAssemblyMsg(TeacherPomeloManager.ChatMessage chatMessage) {
        // Applies only to live types other than `SMALL_CLASS` and `ONE_ON_ONE_CLASS`. Returning
        // true tells `actionPomeloMessage` that the message is consumed and must not reach the
        // other handlers.
        if (!AppGlobal.getInstance().getmLiveInfo().getLiveType().equals(LiveInfo.LiveType.SMALL_CLASS) &&
                !AppGlobal.getInstance().getmLiveInfo().getLiveType().equals(LiveInfo.LiveType.ONE_ON_ONE_CLASS)) {
            if (chatMessage.type != null && "liveStatus".equals(chatMessage.type)) {
                if (isLiveStatusStart(chatMessage)) {
                    // 当前是上课状态
                    // 隐藏键盘
                    MessageBoxKeyboardManager.getInstance().hideKeyBoard();
                    // The listener is registered before the start request and calls `start()` only
                    // when the reported fragment is a `ClassAssemblyFragment`. Other fragments
                    // pass through untouched.
                    FragmentTagManager.getInstance().setOnFragmentStatusChangeListener(fragment -> {
                        if (fragment instanceof ClassAssemblyFragment) {
                            ((ClassAssemblyFragment) fragment).start();
                        }
                    });
                    FragmentTagManager.getInstance().setFragmentStart(FragmentTag.Assembly.getTag());
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isLiveStatusStart(TeacherPomeloManager.ChatMessage chatMessage) {
        // The body is a raw `Map`, and `"start".equals` tolerates a missing or non-string status
        // value by returning false.
        Map chatMessageBody = chatMessage.body;
        if (chatMessageBody != null && "start".equals(chatMessageBody.get("status"))) {
            return true;
        }
        return false;
    }

    //标准课退出课堂，但不destroy连麦SDK
    public void leaveLiveRoomNoRelease() {
        //停止吹屏
        SeatBusBean busBean = new SeatBusBean();
        // Student-area observers on the `student_area_actions` bus key learn of the leave before
        // the room is left.
        busBean.type = SeatBusBean.ActionType.LEAVE_LIVE_ROOM;
        LiveDataBus.get().with("student_area_actions").setValue(busBean);
        // Leaves the RTC room without releasing the link-microphone SDK, so it can be reused.
        GroupLiveManager.getInstance().liveManager().leaveRoomNoRelease(null);
    }

    /**
     * Order matters: recovery helpers are initialised before `initTeachingType` and `initData`,
     * because `initData` registers a listener on `ClassStateRecover` and immediately starts
     * fetching.
     */
    public void init() {
        // 重置recorder 类型
        VoiceManager.changeRecorderSource(VoiceManager.RecorderSource.TAL);
        // 语记初始化
        TALVoiceEvalService.getTalVoiceService().init(getApplication());
        // 录音上传初始化
        AliyunUploadManager.getInstance().getOssConfig(getApplication(), null);
        // 互动
        ((IIncentiveManagerService) ARouter.getInstance()
                .build("/online_incentive/incentive/incentivemanager")
                .navigation())
                .init();

        AsyncUploadAnswerManager.getInstance().init();
        //班级页面初始化是先 停止下载课件
        if (DownLoadResource.loadArrayList != null) {
            String[] ids = new String[DownLoadResource.loadArrayList.size()];
            for (int i = 0; i < DownLoadResource.loadArrayList.size(); i++) {
                ids[i] = DownLoadResource.loadArrayList.get(i);
            }
            DownloadEngine.getInstance().cancel(ids);
            //停止下载
            CourseWareLoadManager.getInstance().cancelXDownLoad();
        }
        ClassStateRecover.getInstance().init();
        SynScreenStateRecover.getInstance().init();
        initTeachingType();
        initData();
    }

    /**
     * 获取教学类型
     */
    private TeachingTypeHelper mTeachingTypeHelper;

    /**
     * The anonymous `ClassTypeUtil` receives the callback for the current live type. Every
     * helper-creating branch is guarded by a null check, so calling this again keeps the existing
     * helper.
     */
    public void initTeachingType() {
        new ClassTypeUtil() {
            @Override
            public void onSmallClass(LiveInfo liveInfo) {
                //通用课堂创建小班课工具类
                if (mTeachingTypeHelper == null) {
                    mTeachingTypeHelper = new TeachingTypeHelper();
                    // The helper is configured with its live type and listener before
                    // `changeTeachingType()`, so the first type change it computes is already
                    // routed to `postChangeTypeMessage`.
                    mTeachingTypeHelper.setCurLiveType(TeachingTypeHelper.liveType.SMALL_CLASS);
                    mTeachingTypeHelper.setInnerListener(new TeachingTypeHelper.OnTeachingTypeRefreshListener() {
                        @Override
                        public void onRefresh(TeachingType teachingType) {
                            postChangeTypeMessage(teachingType);
                        }

                        @Override
                        public void onRoleChanged(boolean isTeacherRole) {

                        }
                    });//上课中，直接切换RTC
                    mTeachingTypeHelper.changeTeachingType();
                    TeachingTypeLog.logI(TAG, "onSmallClass 小班课: 通用课堂创建工具类，处理切换消息");
                }
            }

            @Override
            public void onNewLargeClass(LiveInfo liveInfo) {
                //小组课 上课过程中直接切换RTMP，不再监听任何切换消息
                TeachingType teachingType = new TeachingType();
                teachingType.setType(TeachingType.Type.RTMP);
                postChangeTypeMessage(teachingType);
                TeachingTypeLog.logI(TAG, "onNewLargeClass: 小组课 默认 -》 RTMP , 不监听任何切换消息");
            }

            @Override
            public void onNewAttendLargeClass(LiveInfo liveInfo) {
                //通用课堂创建工具类
                if (mTeachingTypeHelper == null) {
                    mTeachingTypeHelper = new TeachingTypeHelper();
                    mTeachingTypeHelper.setCurLiveType(TeachingTypeHelper.liveType.New_AttendLarge_Class);
                    mTeachingTypeHelper.setInnerListener(new TeachingTypeHelper.OnTeachingTypeRefreshListener() {
                        @Override
                        public void onRefresh(TeachingType teachingType) {
                            postChangeTypeMessage(teachingType);
                        }

                        @Override
                        public void onRoleChanged(boolean isTeacherRole) {

                        }
                    });
                    mTeachingTypeHelper.changeTeachingType();
                    TeachingTypeLog.logI(TAG, "onNewAttendLargeClass: 通用课堂创建工具类，处理切换消息");
                }

            }

            @Override
            public void onLocalClass(LiveInfo info) {
                if (mTeachingTypeHelper == null) {
                    mTeachingTypeHelper = new TeachingTypeHelper();
                    mTeachingTypeHelper.setCurLiveType(TeachingTypeHelper.liveType.LOCAL_CLASS);
                    mTeachingTypeHelper.setInnerListener(new TeachingTypeHelper.OnTeachingTypeRefreshListener() {
                        @Override
                        public void onRefresh(TeachingType teachingType) {
                            postChangeTypeMessage(teachingType);
                        }

                        @Override
                        public void onRoleChanged(boolean isTeacherRole) {

                        }
                    });
                    mTeachingTypeHelper.changeTeachingType();
                    TeachingTypeLog.logI(TAG, "onLocalClass: 同城课，处理切换消息");
                }
            }

            @Override
            public void onCombineSmallClass(LiveInfo info) {
                if (mTeachingTypeHelper == null) {
                    mTeachingTypeHelper = new TeachingTypeHelper();
                    mTeachingTypeHelper.setCurLiveType(TeachingTypeHelper.liveType.COMBINE_SMALL_CLASS);
                    mTeachingTypeHelper.setInnerListener(new TeachingTypeHelper.OnTeachingTypeRefreshListener() {
                        @Override
                        public void onRefresh(TeachingType teachingType) {
                            postChangeTypeMessage(teachingType);
                        }

                        @Override
                        public void onRoleChanged(boolean isTeacherRole) {
                            // Only the combined small class forwards role changes; the other class
                            // types ignore `onRoleChanged`.
                            sendTeacherRoleChangedLiveData(isTeacherRole);
                        }
                    });
                    mTeachingTypeHelper.changeTeachingType();
                    TeachingTypeLog.logI(TAG, "onCombineSmallClass 组合小班: 组合小班课堂创建工具类，处理切换消息");
                }
            }

            /**
             * 组合小班课 老师顶替学生同情况处理
             * 发送角色是老师的角色消息
             * @param isTeacherRole
             */
            private void sendTeacherRoleChangedLiveData(boolean isTeacherRole) {
                // Emits only on the first value or a change. For example, a stored true followed
                // by true emits nothing, while true followed by false emits false.
                if (getTeacherRoleChangeLiveData().getValue() == null || getTeacherRoleChangeLiveData().getValue() != isTeacherRole) {
                    getTeacherRoleChangeLiveData().setValue(isTeacherRole);
                }
            }

            /**
             * 发送消息，告知TeachingTypeFragment 开始创建相应模式的Fragment
             */
            private void postChangeTypeMessage(TeachingType teachingType) {
                // Deduplicates by type. If the stored type is RTMP and RTMP arrives again, it only
                // logs; a different type, or no stored value, is posted. A null teaching type is
                // ignored.
                if (teachingType != null && getDealBeforeteachingTypeMutableLiveData() != null) {
                    if (getDealBeforeteachingTypeMutableLiveData().getValue() != null && getDealBeforeteachingTypeMutableLiveData().getValue().getType() == teachingType.getType()) {
                        TeachingTypeLog.logI(TAG, "当前已经是该模式 =》 " + getDealBeforeteachingTypeMutableLiveData().getValue().getType());
                    } else {
                        getDealBeforeteachingTypeMutableLiveData().setValue(teachingType);
                        TeachingTypeLog.logI(TAG, "发送切换消息 =》 " + teachingType.getType());
                    }
                }
            }


        };
    }


    public void initData() {
        // The listener is attached before `getInitData`, so recovery results requested after a
        // successful fetch are not lost.
        ClassStateRecover.getInstance().setClassStateListener(classRoomCallback);
        getInitData(false);
    }

    /**
     * Converts recovery outcomes into `GetRecoveryMessageResult` and posts them to both recovery
     * LiveData fields.
     */
    private final IClassRoomCallback classRoomCallback = new IClassRoomCallback() {
        @Override
        public void onReceiveNewState(ClassStateMessage classStateMessage, boolean isInit) {
            OnlineLog.logD(TAG, "===== 收到 pomelo 恢复消息 ======== \nfinalClassStateMessage: " + GsonUtils.toJsonWithSerializeNulls(classStateMessage));
            GetRecoveryMessageResult getRecoveryMessageResult = new GetRecoveryMessageResult(isInit, true, classStateMessage);
            recoveryMsgLiveData.setValue(getRecoveryMessageResult);
            recoveryMessageMutableLiveData.setValue(getRecoveryMessageResult);
        }

        @Override
        public void onError() {
            OnlineLog.logE(TAG, "===== pomelo 恢复出错 ========");
            // On error, the result carries false for both flags and a null message, so observers
            // must not read state from it.
            GetRecoveryMessageResult getRecoveryMessageResult = new GetRecoveryMessageResult(false, false, null);
            recoveryMsgLiveData.setValue(getRecoveryMessageResult);
            recoveryMessageMutableLiveData.setValue(getRecoveryMessageResult);
        }
    };
    private InitDataRepository initDataRepository;

    /**
     * Refresh mode never touches the init-result LiveData. It only re-requests recovery, whether
     * the RTC fetch succeeds or fails.
     */
    public void refreshData() {
        getInitData(true);
    }

    /**
     * On first load, success with room info posts true to both init results and requests recovery.
     * Success without room info, or an error, posts false and stops there. Feature status is
     * checked before the network call either way.
     */
    public void getInitData(boolean isRefresh) {
        ClassStateRecover.getInstance().checkFeatureStatus();
        ClassDispatchNetLoginc.getRtcInfo(new ClassDispatchNetLoginc.NetWorkCallBack<RtcInfo>() {
            @Override
            public void onSuccess(RtcInfo rtcInfo) {
                if (!isRefresh) {
                    if (null != rtcInfo && null != rtcInfo.getRoomInfo()) {
                        OnlineLog.logD(TAG, "获取初始化信息 getGroupInfo success  - > [" + CommonUtils.nullableToString(rtcInfo) + "]");
                        initResultLiveData.setValue(true);
                        initResultMutableLiveData.setValue(new InitResult(true));
                        getRecoveryMessage(isRefresh);
                    } else {
                        OnlineLog.logD(TAG, "获取初始化信息成功但是缺少信息进入课堂失败 - > [" + CommonUtils.nullableToString(rtcInfo) + "]");
                        initResultLiveData.setValue(false);
                        initResultMutableLiveData.setValue(new InitResult(false));
                    }
                } else {
                    OnlineLog.logD(TAG, "刷新 获取初始化信息 getGroupInfo success - > [" + CommonUtils.nullableToString(rtcInfo) + "]");
                    getRecoveryMessage(isRefresh);
                }
            }

            @Override
            public void onError(String msg) {
                if (!isRefresh) {
                    OnlineLog.logD(TAG, "获取初始化信息失败   - > " + msg);
                    initResultLiveData.setValue(false);
                    initResultMutableLiveData.setValue(new InitResult(false));
                } else {
                    OnlineLog.logE(TAG, "刷新 获取初始化信息失败   - > " + msg);
                    getRecoveryMessage(isRefresh);
                }
            }
        });
    }

    private void getRecoveryMessage(boolean isRefresh) {
        // Recovery is requested here only if the tutor channel is already started. Otherwise
        // nothing is requested, and the log notes that results are expected later through
        // `onReceiveNewState`.
        if (TutorPomeloManager.getInstance().isStarted()) {
            // 初始化信息获取完毕，开始获取pomelo恢复消息
            ClassStateRecover.getInstance().recoverClassState(isRefresh);
            OnlineLog.logD(TAG, "updateSeatInfo  pomelo isStarted");
        } else {
            OnlineLog.logD(TAG, "updateSeatInfo 等待pomelo恢复 onReceiveNewState ");
        }
    }

    /**
     * Protected so subclasses can extend cleanup. It removes `classRoomCallback` so
     * `ClassStateRecover` stops posting into a cleared ViewModel.
     */
    protected void onClearedChannelPomelo() {
        if (channelPomeloDispatch != null) {
            channelPomeloDispatch.release();
        }
        ClassStateRecover.getInstance().removeListener(classRoomCallback);
    }

    /**
     * Created during field initialisation with `this` as the action target, before the constructor
     * body registers it.
     */
    private IChannelPomeloDispatch<TeacherPomeloManager.ChatMessage> channelPomeloDispatch = ChannelPomeloDispatchManager.createDispatchPomelo(this);


    @Override
    public void actionPomeloMessage(TeacherPomeloManager.ChatMessage chatMessage) {
        // Order matters: an assembly start ends processing here. Otherwise the message goes to
        // observers, then to the teaching-type helper, then to class-status and screen-mode
        // handling.
        if (dealAssemblyMsg(chatMessage)) {
            // 讲评课状态判断，如果是讲评课则不向下执行
            OnlineLog.logD(TAG, "actionPomeloMessage: dealMsg is true return");
            return;
        }
        channelMsgLiveData.setValue(chatMessage);
        if (mTeachingTypeHelper != null) {
            mTeachingTypeHelper.actionPomeloMessage(chatMessage);
        }
        toRefreshClassStatus(chatMessage);
        // 切换课件横竖屏消息
        switchScreenMode(chatMessage);
    }


    /**
     * 更新课堂状态
     * liveStatus：直播状态，start开课；end下课
     */
    private void toRefreshClassStatus(TeacherPomeloManager.ChatMessage chatMessage) {
        // Any `liveStatus` value is posted to `liveStatusMutableLiveData`, but only `"start"` and
        // `"end"` are written back into the global class status. Other values leave it unchanged.
        if (chatMessage == null) {
            return;
        }
        String chatMessageType = chatMessage.type;
        Map chatMessageBody = chatMessage.body;
        if (chatMessageType != null && chatMessageBody != null && chatMessageType.equals("liveStatus")) {
            // The status is cast to `String`, so the body is expected to carry a string under
            // `"status"`.
            String liveStatus = (String) chatMessageBody.get("status");
            liveStatusMutableLiveData.setValue(liveStatus);
            OnlineLog.logD(TAG, "toRefreshClassStatus 课堂状态：" + liveStatus);
            ClassStatusAndConf classStatus = AppGlobal.getInstance().getClassStatus();
            if (classStatus != null && classStatus.classStatus != null) {
                if ("start".equals(liveStatus)) {
                    classStatus.classStatus.liveStatus = "start";
                    AppGlobal.getInstance().setClassStatus(classStatus);
                } else if ("end".equals(liveStatus)) {
                    classStatus.classStatus.liveStatus = "end";
                    AppGlobal.getInstance().setClassStatus(classStatus);
                }
            }
        }
    }

    @Override
    public void actionKickMessage() {
        // Sets the kick flag that `onStart`/`onStop` read through `AppGlobal.kickOut`-related
        // state; `reconnectPomelo` clears it again.
        pomeloKick.setValue(null);
        AppGlobal.getInstance().isPomeloKick = true;
        OnlineLog.logD(TAG, "actionKickMessage: ");
    }


    @Override
    public void actionReconnectMessage() {
        pomeloReconnect.setValue(null);
        OnlineLog.logD(TAG, "actionReconnectMessage: ");
    }

    @Override
    public void actionPomeloConnectState(boolean isConnected) {
        // Posts the raw connected flag, true or false, for views to reflect connection state.
        pomeloConnectState.setValue(isConnected);
        OnlineLog.logD(TAG, "isConnect: ", isConnected);
    }

    public MutableLiveData<Void> getSendReinitializeLiveData() {
        return ReinitializeLiveData;
    }

    public MutableLiveData<Void> getSendRecoverySeatLiveData() {
        return sendRecoverySeatLiveData;
    }


    public MutableLiveData<Boolean> getTutorIsShow() {
        return tutorIsShow;
    }


    private void switchScreenMode(TeacherPomeloManager.ChatMessage chatMessage) {
        // Only `coursewareAreaRatio` messages are handled, and only with a non-empty body. A body
        // that fails to parse as JSON is ignored by the empty catch.
        if ("coursewareAreaRatio".equals(chatMessage.type)) {
            final String message = chatMessage.originalBodyStr;
            if (!TextUtils.isEmpty(message)) {
                try {
                    JSONObject obj = new JSONObject(message);
                    // 4:3 -> 1, 其它 -> 0
                    int mode = "4:3".equals(obj.optString("ratio", "")) ? 1 : 0;

                    // The mode is stored and broadcast only when it differs from the current one.
                    // The bus uses `postValue`, while the frame mode is set synchronously from
                    // `ClassConfigManager` afterwards.
                    if (mode != LayerSizeAdapterUtil.getInstance().getScreenMode()) {
                        LayerSizeAdapterUtil.getInstance().setScreenMode(mode);
                        LiveDataBus.get()
                                .with("switch_courseware_screen_mode")
                                .postValue(LayerSizeAdapterUtil.getInstance().getScreenMode());
                        frameModeLiveData.setValue(ClassConfigManager.get().getFrameMode());
                    }
                } catch (Exception e) {
                }
            }
        }
    }
}
