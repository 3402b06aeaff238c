/*
 * Acts as the seat area's ViewModel. It takes events from the host screen, from the recovery
 * result and from the chat channel, mirrors some of them into observable state, and hands many of
 * them to the shared SeatMessageManager singleton, usually wrapped by MessageModel.create with a
 * numeric code. Construction starts the live and message managers, and onBaseInit stores the
 * SeatConfig and reads the class type. Until onBaseInit runs, getSeatConfig returns null and
 * classType stays null. Camera, mic and storage grants are cached here and refreshed by
 * checkPermissionOnResume, and onCleared releases the data, live, message and communication
 * managers.
 */
package com.garrora.xol.newclass.newclassroom.seat.viewmodel

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.graphics.RectF

import androidx.core.content.ContextCompat

import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.base.business.global.LiveInfo
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager
import com.garrora.xol.newclass.newclassroom.courseware.model.OperationCourseWareStudentBean
import com.garrora.xol.newclass.newclassroom.seat.SeatBusBean
import com.garrora.xol.newclass.newclassroom.seat.SeatConfig
import com.garrora.xol.newclass.newclassroom.seat.config.classtype.ISeatFunctionConfig
import com.garrora.xol.newclass.newclassroom.seat.ipc.SeatDataCommunicationManager
import com.garrora.xol.newclass.newclassroom.seat.log.SeatLog
import com.garrora.xol.newclass.newclassroom.seat.model.SeatToastModel
import com.garrora.xol.newclass.newclassroom.seat.model.reportdata.SeatReportData
import com.garrora.xol.newclass.newclassroom.seatnew.SeatDataManager
import com.garrora.xol.newclass.newclassroom.seatnew.SeatLiveManager
import com.garrora.xol.newclass.newclassroom.seatnew.SeatMessageManager
import com.garrora.xol.newclass.newclassroom.seatnew.helper.LogHelper
import com.garrora.xol.newclass.newclassroom.seatnew.message.model.GraffitiModel
import com.garrora.xol.newclass.newclassroom.seatnew.message.model.MessageModel
import com.garrora.xol.newclass.online.model.GetRecoveryMessageResult
import com.garrora.xol.newclass.online.model.TeachingType
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel
import com.garrora.xol.online.incentive.newclass.messagebean.PointStuBean
import com.garrora.xol.online.incentive.newclass.messagebean.WinStuBean

/**
 * desc:对外，对内ViewModel,主要用于处理数据加工，以及和 Activity/Fragment 生命周期相关的操作
 */
class SeatViewModel(application: Application) : BaseViewModel(application), SeatVMInterface {
    private val TAG = "SeatViewModel"
    /**
     * Null until onBaseInit stores it; getSeatConfig reads through it.
     */
    private var seatConfig: SeatConfig? = null
    /**
     * Readable from outside but set only by bindSeatViewModule, so it is null before onBaseInit.
     */
    var classType: LiveInfo.LiveType? = null
        private set

    /**
     * Every state update in this class writes to this holder; seatsOuterLiveDatas is only returned
     * by liveData() and never written here.
     */
    val seatsInnerLiveDatas = SeatsInnerLiveDatas()
    val seatsOuterLiveDatas = SeatsOuterLiveDatas()

    //是否成功获取相机权限
    private var hasCameraPermission: Boolean = false
    //是否获取麦克风设备
    private var hasMicPermission: Boolean = false

    //是读写文件权限
    private var hasExternalStorage: Boolean = false

    /**
     * Runs at construction, so both managers are started for each new instance; onCleared releases
     * them together with SeatDataManager and SeatDataCommunicationManager.
     */
    init {
        SeatLiveManager.get().init()
        SeatMessageManager.get().init()
    }

    /**
     * 基础信息初始化
     * @param seatConfig 座位配置
     */
    fun onBaseInit(seatConfig: SeatConfig) {
        this.seatConfig = seatConfig
        // A failed init only warns the user; binding still runs, so classType is set either way.
        if (!seatConfig.initStatus) showToast("房间信息初始化失败，请刷新或退出课堂重进！")
        bindSeatViewModule(seatConfig)
    }

    /**
     * 根据Config初始化Seat（仅获取LiveType）
     */
    private fun bindSeatViewModule(seatConfig: SeatConfig) {
        // The class type comes from the app-wide live info, not from the passed config.
        classType = AppGlobal.getInstance().getmLiveInfo().liveType
    }

    /**恢复消息处理**/
    fun processingRecoveryMessages(result: GetRecoveryMessageResult?) {
        // Three different failures (null result, false status, missing state message) all show the
        // same toast and skip recovery.
        if (result == null || !result.status || result.classStateMessage == null) {
            showToast("获取信息失败，请退出重试")
            return
        }
        // The refresh flag is passed along unchanged with the state message.
        SeatMessageManager.get().processRecovery(result.classStateMessage, result.isRefresh)
    }

    /** 收到用户消息 */
    fun handleChatMessage(chatMessage: TeacherPomeloManager.ChatMessage) {
        SeatMessageManager.get().processPomelo(chatMessage)
    }

    fun showToast(msg: String) {
        // Uses -1 as the type for a plain text toast; showLeftTopImgToast sends a caller-chosen
        // type down the same path.
        showToast(-1, msg)
    }

    fun showLeftTopImgToast(type: Int, msg: String) {
        showToast(type, msg)
    }

    /**
     * 先获取LiveData和之前的值，并且重新赋值
     */
    private fun showToast(type: Int, msg: String) {
        val toastLiveData = seatsInnerLiveDatas.toastLiveData
        // The current model object is reused and mutated rather than replaced, so any holder of
        // the previous value also sees the new type and text; a fresh model is made only when none
        // has been set yet.
        var seatToastModel = toastLiveData.value
        if (seatToastModel == null) {
            seatToastModel = SeatToastModel()
        }
        seatToastModel.setToastType(type)
        seatToastModel.msg = msg
        // Reassigning the same instance republishes it through the holder.
        toastLiveData.value = seatToastModel
    }

    /**----------------------本地业务逻辑---------------------**/
    /**
     * 根据 type 来消息分发
     */
    override fun handleStudentAreaEvent(busBean: SeatBusBean) {
        // Each listed action type maps to one numeric message code, with busBean.ext as the
        // payload; any action type not listed here is dropped silently. Types are compared by
        // reference (===).
        if (busBean.type === SeatBusBean.ActionType.ADD_POINT) {
            SeatMessageManager.get().processLocal(MessageModel.create(2, busBean.ext))
        } else if (busBean.type === SeatBusBean.ActionType.CONTROL_SEAT_MIC) {
            SeatMessageManager.get().processLocal(MessageModel.create(4, busBean.ext))
        } else if (busBean.type === SeatBusBean.ActionType.LEAVE_LIVE_ROOM) {
            SeatMessageManager.get().processLocal(MessageModel.create(12, busBean.ext))
        } else if (busBean.type === SeatBusBean.ActionType.UPDATE_GROUP_RANK) {
            SeatMessageManager.get().processLocal(MessageModel.create(13, busBean.ext))
        } else if (busBean.type === SeatBusBean.ActionType.REQUEST_SEAT_ITEM_VIEW) {
            SeatMessageManager.get().processLocal(MessageModel.create(1003, busBean.ext))
        } else if (busBean.type === SeatBusBean.ActionType.REQUEST_SEAT_ITEM_LOCATION) {
            SeatMessageManager.get().processLocal(MessageModel.create(1005, busBean.ext))
        } else if (busBean.type === SeatBusBean.ActionType.ADD_SEAT_ITEM_VIEW) {
            SeatMessageManager.get().processLocal(MessageModel.create(1007, busBean.ext))
        }
    }

    /**
     * Callers that already built a MessageModel skip the type mapping and go straight to the
     * message manager.
     */
    override fun handleStudentAreaEvent(messageModel: MessageModel) {
        SeatMessageManager.get().processLocal(messageModel)
    }

    /**
     * 被点赞
     */
    override fun handleStudentPoint(stuList: List<PointStuBean>) {
        SeatMessageManager.get().processLocal(MessageModel.create(3, stuList))
    }

    /**更新用户积分**/
    override fun handleStudentWinTotal(stuList: List<WinStuBean>) {
        SeatMessageManager.get().processLocal(MessageModel.create(5, stuList))
    }

    /**
     * 设备设置事件
     */
    override fun handleDeviceSetEvent(type: Int) {
        SeatMessageManager.get().processLocal(MessageModel.create(1, type))
    }

    /**
     * 举手事件
     */
    override fun handleHandUpEvent(option: String) {
        SeatMessageManager.get().processLocal(MessageModel.create(6, option))
    }

    override fun handleAnswerEvent(isAnswering: Boolean) {
        SeatLog.info("abc ==- SeatViewModel", "handleAnswerEvent -> 作答中 [ $isAnswering ] ")
        // The answering flag is published before the message is dispatched, so the LiveData and
        // the message carry the same value.
        seatsInnerLiveDatas.answeringLiveData.value = isAnswering
        SeatMessageManager.get().processLocal(MessageModel.create(17, isAnswering))
    }

    override fun handleStageStartEnd(isStart: Boolean) {
        // Only the live manager is told; no message is dispatched for a stage start or end.
        SeatLiveManager.get().setStageIsStart(isStart)
        SeatLog.info(TAG, "LiveDataBus -> 大班上台连麦[ $isStart ]")
    }

    /**
     * 检测相机、录音以及读写文件权限，有变化时更新
     */
    fun checkPermissionOnResume() {
        // Each value counts as granted when the check result is anything other than
        // PERMISSION_DENIED; all three are read fresh on every call.
        val oldHasCamera = ContextCompat.checkSelfPermission(getApplication<Application>(),
                                                             Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED
        val oldHasMIC = ContextCompat.checkSelfPermission(getApplication<Application>(),
                                                          Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_DENIED
        val newHasWriteEX = ContextCompat.checkSelfPermission(getApplication<Application>(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED
        // Work happens only when at least one flag differs from the cached value. The cache starts
        // all false, so a first resume with camera granted and mic and storage denied stores all
        // three, pushes mic false and camera true to SeatDataManager and restarts the preview. A
        // later resume with the same grants does nothing.
        if (oldHasCamera != hasCameraPermission || oldHasMIC != hasMicPermission || newHasWriteEX != hasExternalStorage) {
            hasCameraPermission = oldHasCamera
            hasMicPermission = oldHasMIC
            hasExternalStorage = newHasWriteEX
            SeatLog.infoMain(TAG, "权限检测 hasCamera : [ $hasCameraPermission ] ,hasMicPermission [ $hasMicPermission ]  , hasExternalStorage [ $hasExternalStorage ]")
            updateMyPermission()
            checkRestartPreview()
        }
    }

    fun updateMyPermission() {
        // Only mic and camera are passed on; the storage flag stays in this class.
        SeatDataManager.get().updateMyPermission(hasMicPermission, hasCameraPermission)
    }

    private fun checkRestartPreview() {
        // A restart needs at least one of camera or mic granted; if both are denied after a
        // change, no restart is requested.
        if (hasCameraPermission || hasMicPermission) {
            SeatDataManager.get().restartMyPreview()
        }
    }

    fun hasCameraPermission(): Boolean {
        return hasCameraPermission
    }

    fun hasMicPermission(): Boolean {
        return hasMicPermission
    }

    fun hasExternalStorage(): Boolean {
        return hasExternalStorage
    }

    /** 涂鸦 */
    override fun setStuGraffiti(stuId: String, isGraffiti: Boolean) {
        // The student id and graffiti flag travel as one GraffitiModel payload.
        SeatMessageManager.get().processLocal(MessageModel.create(7, GraffitiModel(stuId, isGraffiti)))
    }

    /**
     * 课件操作
     */
    override fun updateCourseWareState(courseWareStudentBeans: List<OperationCourseWareStudentBean>?) {
        // The list, possibly null, is stored before dispatch, so the LiveData and the message hold
        // the same reference.
        seatsInnerLiveDatas.courseWareStudentsLiveData.value = courseWareStudentBeans
        SeatMessageManager.get().processLocal(MessageModel.create(8, courseWareStudentBeans))
    }

    /**
     * 教学模式改变
     */
    override fun setTeachingTypeMutable(teachingType: TeachingType) {
        // Same order as the other setters: publish to the LiveData, then dispatch the new teaching
        // type.
        seatsInnerLiveDatas.teachingTypeMutable.value = teachingType
        SeatMessageManager.get().processLocal(MessageModel.create(10, teachingType))
    }

    /**
     * 直播时老师模式切换
     */
    override fun teacherRoleChanged(isLecture: Boolean) {
        seatsInnerLiveDatas.teacherRoleChangeLiveData.value = isLecture
        SeatMessageManager.get().processLocal(MessageModel.create(9, isLecture))
    }

    override fun onCleared() {
        super.onCleared()
        // Runs after the base cleanup and releases all four managers, including the two started in
        // init.
        SeatDataManager.get().release()
        SeatLiveManager.get().release()
        SeatMessageManager.get().release()
        SeatDataCommunicationManager.release()
    }

    override fun getReportData(): SeatReportData {
        // Each call returns a new default SeatReportData; nothing from this ViewModel is filled
        // in.
        return SeatReportData()
    }

    override fun liveData(): SeatsOuterLiveDatas {
        return seatsOuterLiveDatas
    }

    override fun onStudentAreaPosChanged(rectF: RectF) {
        // Position changes only reach the LiveData; no message is sent to the message manager.
        seatsInnerLiveDatas.studentAreaPosLiveData.value = rectF
    }

    override fun onCourseWarePosChanged(rectF: RectF) {
        seatsInnerLiveDatas.courseWarePosLiveData.value = rectF
    }

    override fun onAttentionModeChanged(isAttentionMode: Boolean) {
        LogHelper.w("seat_attention_change", "onAttentionModeChanged() -> 专注模式切换 isAttentionMode: $isAttentionMode")
        // Stored before dispatch, so isAttentionMode reflects the new value as soon as this line
        // runs.
        seatsInnerLiveDatas.attentionModeLiveData.value = isAttentionMode
        SeatMessageManager.get().processLocal(MessageModel.create(11, isAttentionMode))
    }

    override fun showToast(seatToastModel: SeatToastModel) {
        // Unlike the private showToast, this replaces the stored model with the caller's instance
        // instead of mutating the old one.
        seatsInnerLiveDatas.toastLiveData.value = seatToastModel
    }

    /**
     * Reads SeatDataManager's count on every call; nothing is cached here.
     */
    override fun getOpenMicNumber(): Int = SeatDataManager.get().openMicCount

    fun isAttentionMode(): Boolean {
        // Reports false until an attention mode value has been set.
        return seatsInnerLiveDatas.attentionModeLiveData.value ?: false
    }

    fun getSeatConfig(): ISeatFunctionConfig? {
        // Null when onBaseInit has not yet been called; otherwise returns the function config held
        // by the stored SeatConfig.
        return if (seatConfig != null) seatConfig!!.seatFunctionConfig else null
    }
}
