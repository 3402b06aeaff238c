/*
 * Loads the data a class session needs on entry and pushes the results into the view model's
 * LiveData. init registers mCallBack with ClassStateRecover and then fetches RTC info. On a first
 * load, success with room info posts InitResult(true) and then requests the recovery state, while
 * missing info or an error posts InitResult(false). Recovery is requested only while the pomelo
 * connection has started, and its outcome arrives later through mCallBack. release removes that
 * same callback, so it pairs with init.
 */
package com.garrora.xol.newclass.newclassroom.repository

import com.garrora.xol.base.business.classdispatch.model.logics.ClassDispatchNetLoginc
import com.garrora.xol.base.business.global.RtcInfo
import com.garrora.xol.base.business.pomelo.TutorPomeloManager
import com.garrora.xol.base.business.utility.CommonUtils
import com.garrora.xol.newclass.newclassroom.seat.log.SeatLog
import com.garrora.xol.newclass.newclassroom.seatnew.helper.TextHelper
import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM
import com.garrora.xol.newclass.online.base.ClassStateRecover
import com.garrora.xol.newclass.online.base.IClassRoomCallback
import com.garrora.xol.newclass.online.model.ClassStateMessage
import com.garrora.xol.newclass.online.model.GetRecoveryMessageResult
import com.garrora.xol.newclass.online.model.InitResult

/**
 * 上课初始化数据加载
 */
class InitDataRepository(val baseClassVM: BaseClassVM) {

    @JvmField
    val TAG: String = InitDataRepository::class.java.simpleName

    /**
     * The request is made only when pomelo has started; otherwise nothing is requested and this
     * just logs, so any state must come later through mCallBack.
     */
    fun getRecoveryMessage(isRefresh: Boolean) {
        if (TutorPomeloManager.getInstance().isStarted) {
            ClassStateRecover.getInstance().recoverClassState(isRefresh)
            SeatLog.infoMain(TAG, "updateSeatInfo  pomelo isStarted")
        } else {
            SeatLog.infoMain(TAG, "updateSeatInfo 等待pomelo恢复 onReceiveNewState ")
        }
    }

    /**
     * The listener is registered before fetching so that the recovery requested after a successful
     * fetch already has a receiver.
     */
    fun init() {
        ClassStateRecover.getInstance().setClassStateListener(mCallBack)
        getInitData(false)
    }

    /**
     * When isRefresh is true, initResultMutableLiveData is never touched, and recovery is
     * requested in refresh mode whether the fetch succeeds or fails.
     */
    private fun getInitData(isRefresh: Boolean) {
        ClassStateRecover.getInstance().checkFeatureStatus()
        ClassDispatchNetLoginc.getRtcInfo(object : ClassDispatchNetLoginc.NetWorkCallBack<RtcInfo> {
            override fun onSuccess(data: RtcInfo?) {
                if (!isRefresh) {
                    // Entry counts as successful only when both data and its roomInfo are
                    // non-null.
                    if (data != null && data.roomInfo != null) {
                        SeatLog.infoMain(
                            TAG,
                            "获取初始化信息 getGroupInfo success  - > [" + CommonUtils.nullableToString(
                                data
                            ) + " ]"
                        )
                        // Setting value directly relies on this callback running on the main
                        // thread, as LiveData's setValue requires.
                        baseClassVM.initResultMutableLiveData.value = InitResult(true)
                        //拿到基础信息之后 立马拿取最新的 recovery
                        getRecoveryMessage(false)
                    } else {
                        SeatLog.infoMain(
                            TAG,
                            "获取初始化信息成功但是缺少信息进入课堂失败 - > " + CommonUtils.nullableToString(
                                data
                            )
                        )
                        baseClassVM.initResultMutableLiveData.value = InitResult(false)
                    }
                } else {
                    SeatLog.infoMain(
                        TAG,
                        " 刷新 获取初始化信息 getGroupInfo success - > " + CommonUtils.nullableToString(data)
                    )
                    getRecoveryMessage(true)
                }
            }

            override fun onError(msg: String?) {
                if (!isRefresh) {
                    baseClassVM.initResultMutableLiveData.value = InitResult(false)
                    SeatLog.infoMain(TAG, "获取初始化信息失败   - > $msg")
                } else {
                    SeatLog.infoMain(TAG, "刷新 获取初始化信息失败   - > $msg")
                    getRecoveryMessage(true)
                }

            }
        })
    }

    fun release() {
        ClassStateRecover.getInstance().removeListener(mCallBack)
    }

    /**
     * 刷新恢复信息+初始化信息
     */
    fun refresh() {
        // Re-fetches RTC info in refresh mode, which then requests recovery regardless of the
        // fetch outcome.
        getInitData(true)
    }

    /**
     * 刷新恢复信息
     */
    fun refreshSeat() {
        // Skips the RTC fetch and requests recovery in refresh mode directly.
        getRecoveryMessage(true)
    }

    /**
     * Shared listener: init registers this object and release removes it, so both calls must see
     * the same instance.
     */
    var mCallBack: IClassRoomCallback = object : IClassRoomCallback {

        override fun onReceiveNewState(finalClassStateMessage: ClassStateMessage, isRefresh: Boolean) {
            SeatLog.infoMain(
                TAG,
                "座位席 收到 pomelo 恢复消息 " + TextHelper.toJson(finalClassStateMessage) + " "
            )
            // The isRefresh flag from the recovery request is passed through, so observers can
            // tell a refresh from the first entry.
            baseClassVM.recoveryMessageMutableLiveData.value = GetRecoveryMessageResult(isRefresh, true, finalClassStateMessage)
        }

        override fun onError() {
            SeatLog.infoMain(TAG, "座位席 Pomelo 恢复出错！！！")
            // The failure result always carries isRefresh false and a null message, whichever
            // request failed.
            baseClassVM.recoveryMessageMutableLiveData.value = GetRecoveryMessageResult(false, false, null)
        }
    }
}
