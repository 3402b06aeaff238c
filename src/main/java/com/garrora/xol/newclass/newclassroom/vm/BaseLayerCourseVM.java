/*
 * Holds the LiveData channels that the course layer's views observe and forwards classroom work to
 * two helpers. Chat messages go through onReceiveMessage to a CourseLayerMassageDispatcher built
 * with this view model. Teaching type, courseware rectangle, refresh and graffiti calls go to the
 * TeachingFrameManager that createFrameManager creates. createFrameManager has to run before
 * changeTeachingType or updateRectF, because those two call the manager without a null check.
 * onCleared tears down both helpers and releases courseware-wide resources.
 */
package com.garrora.xol.newclass.newclassroom.vm;

import android.app.Application;
import android.graphics.RectF;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.business.courseware.CourseWareTransportManager;
import com.garrora.xol.newclass.newclassroom.courseware.CourseWareInfoReportCallBack;
import com.garrora.xol.newclass.newclassroom.courseware.messagedispatch.CourseLayerMassageDispatcher;
import com.garrora.xol.newclass.newclassroom.courseware.rtcscreenshare.RtcScreenShareAction;
import com.garrora.xol.newclass.newclassroom.courseware.service.ICourseWareService;
import com.garrora.xol.newclass.newclassroom.courseware.teachingframe.TeachingFrameManager;
import com.garrora.xol.newclass.newclassroom.courseware.teachingframe.bean.GraffitiMessageInfo;
import com.garrora.xol.newclass.newclassroom.graffiti.model.SynScreenInItData;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

public class BaseLayerCourseVM extends BaseViewModel {
    private static final String TAG = "BaseLayerCourseVM";

    //local state evnet
    private final MutableLiveData<Boolean> screenImageState = new MutableLiveData<>();

    /**
     * synScreen 进入全屏绘画区域
     */
    public MutableLiveData<Boolean> getScreenImageState() {
        return screenImageState;
    }

    /**
     * notGraffiFlip
     */
    public MutableLiveData<String> getNoteGraffitiFlip() {
        return noteGraffitiFlip;
    }

    /**
     * synScreenFlip
     */
    public MutableLiveData<String> getSynScreenFlip() {
        return synScreenFlip;
    }

    private TeachingFrameManager mFrameManager;


    private final MutableLiveData<SynScreenInItData> screenEnterRoom = new MutableLiveData<>();//synScreenEnterRoom
    private final MutableLiveData<String> screenExitRoom = new MutableLiveData<>();//synScreenExitRoom
    private final MutableLiveData<String> synScreenFlip = new MutableLiveData<>();

    /**
     * synScreenEnterRoom
     */
    public MutableLiveData<SynScreenInItData> getScreenEnterRoom() {
        return screenEnterRoom;
    }

    /**
     * synScreenExitRoom
     */
    public MutableLiveData<String> getScreenExitRoom() {
        return screenExitRoom;
    }

    /**
     * 同步笔记截屏
     */
    private final MutableLiveData<String> noteGraffitiFlip = new MutableLiveData<>();

    /**
     * This field is public and mutable; getData is its only writer here.
     */
    public MutableLiveData<CourseWareInfoReportCallBack> courseLogReport = new MutableLiveData<>();

    //教学模式切换
    public MutableLiveData<String> xyzTeachingTypeEvent = new MutableLiveData<>();
    //桌面共享
    public MutableLiveData<Boolean> shareScreen = new MutableLiveData<>();


    /**
     * Field initialization builds this with a reference to this view model, before the constructor
     * body runs.
     */
    private final CourseLayerMassageDispatcher mMassageDispatcher = new CourseLayerMassageDispatcher(this);

    public BaseLayerCourseVM(Application application) {
        super(application);
    }

    private final MutableLiveData<RtcScreenShareAction> rtcScreenSharingAction = new MutableLiveData<>();

    public MutableLiveData<RtcScreenShareAction> getRtcScreenSharingAction() {
        return rtcScreenSharingAction;
    }

    private final MutableLiveData<GraffitiMessageInfo> mGraffitiMessageInfoMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<GraffitiMessageInfo> getGraffitiMessageInfoMutableLiveData() {
        return mGraffitiMessageInfoMutableLiveData;
    }

    /**
     * Writes the event key and text to the local debug log, joined with no separator, and to the
     * Aliyun log under this class's tag and the key as sub-module.
     */
    private void aliLog(String eventKey, String logInfo) {
        LogUtil.d(TAG, eventKey + logInfo);
        AliyunLogManager.logger()
                .addMainModule(TAG)
                .addSubModule(eventKey)
                .addObjContent(logInfo).log();
    }


    // 教学模式切换
    public void changeTeachingType(TeachingType type) {
        mFrameManager.changeTeachingType(type);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // The manager exists only after createFrameManager has run, so it may still be null when
        // the view model is cleared.
        if (mFrameManager != null) {
            mFrameManager.destory();
        }
        if (mMassageDispatcher != null) {
            mMassageDispatcher.destory();
        }
        // 释放 courserLayer 监听
        ICourseWareService courseWareService = (ICourseWareService) ARouter.getInstance().build("/online_new/courseware/coursewareview").navigation();
        courseWareService.setICourseWareLayerListener(null);
        // Releases the process-wide transport manager singleton together with this view model.
        CourseWareTransportManager.getInstance().release();
    }

    /**
     * Each call makes a fresh manager and replaces the one that later calls forward to. The caller
     * receives that same instance.
     */
    public TeachingFrameManager createFrameManager() {
        mFrameManager = new TeachingFrameManager();
        return mFrameManager;
    }

    public void updateRectF(RectF coursewareRect) {
        mFrameManager.updateRectF(coursewareRect);
    }

    public void onReceiveMessage(TeacherPomeloManager.ChatMessage chatMessage) {
        mMassageDispatcher.onReceiveMessage(chatMessage);
    }

    public void onRefreshBtnClick() {
        // A refresh that comes before createFrameManager is ignored, and so is a graffiti message
        // at 256.
        if (mFrameManager != null) {
            mFrameManager.onRefresh();
        }
    }

    public void receivedGraffitiMessage(GraffitiMessageInfo messageInfo) {
        if (mFrameManager != null) {
            mFrameManager.receivedGraffitiMessage(messageInfo);
        }
    }

    public void getData(CourseWareInfoReportCallBack courseWareInfoReportCallBack) {
        // postValue may be called from any thread. Observers get the value on the main thread, and
        // if several posts happen before delivery, only the last is seen.
        courseLogReport.postValue(courseWareInfoReportCallBack);
    }
}
