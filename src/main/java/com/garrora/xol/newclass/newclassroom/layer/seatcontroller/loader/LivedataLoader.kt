/*
 * Connects the seat layer to the classroom view models by registering observers that are all tied
 * to one LifecycleOwner. The only public entry, loaded, hands everything to initLiveData.
 * initLiveData forwards some values from BaseClassVM down into the seat interface and copies
 * others from the seat interface back up into BaseClassVM or the user seat view model.
 * initSeatLiveData then subscribes to named LiveDataBus channels, and when ClassTypeUtil reports a
 * large class type it also subscribes to interaction state events. The class keeps no state, so
 * each call to loaded adds another full set of observers.
 */
package com.garrora.xol.newclass.newclassroom.layer.seatcontroller.loader

import androidx.lifecycle.LifecycleOwner

import com.garrora.xol.base.business.databus.LiveDataBus
import com.garrora.xol.base.business.global.LiveInfo
import com.garrora.xol.base.business.log.OnlineLog
import com.garrora.xol.base.business.utility.ClassTypeUtil
import com.garrora.xol.base.business.utility.CommonUtils
import com.garrora.xol.base.business.utility.LogUtil
import com.garrora.xol.newclass.interact.base.model.InteractStatus
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType
import com.garrora.xol.newclass.newclassroom.seat.SeatBusBean
import com.garrora.xol.newclass.newclassroom.seat.model.SeatToastModel
import com.garrora.xol.newclass.newclassroom.seat.viewmodel.SeatVMInterface
import com.garrora.xol.newclass.newclassroom.seatnew.message.model.MessageModel
import com.garrora.xol.newclass.newclassroom.speak.mode.MicStateMode
import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerUserSeatVM
import com.garrora.xol.online.incentive.newclass.messagebean.MessageType
import com.garrora.xol.online.incentive.newclass.messagebean.PointMessageBean
import com.garrora.xol.online.incentive.newclass.messagebean.WinMessageBean

/**
 * Holds only the log tag; the lifecycle and view models are passed in on each call rather than
 * stored.
 */
class LivedataLoader {

    private val TAG: String = "LivedataLoader"

    fun loaded(
        seatVMInterface: SeatVMInterface,
        baseClassVM: BaseClassVM,
        layerUserSeatVM: BaseLayerUserSeatVM,
        mLifecycleOwner: LifecycleOwner
    ) {
        initLiveData(seatVMInterface, baseClassVM, layerUserSeatVM, mLifecycleOwner)
    }

    private fun initLiveData(
        seatVMInterface: SeatVMInterface,
        baseClassVM: BaseClassVM,
        layerUserSeatVM: BaseLayerUserSeatVM,
        mLifecycleOwner: LifecycleOwner
    ) {

        // BaseClassVM values are passed straight to the seat interface here, without a null check.
        baseClassVM.attentionModeLiveData.observe(mLifecycleOwner) {
            seatVMInterface.onAttentionModeChanged(it);
        }


        baseClassVM.studentAreaPosLiveData.observe(mLifecycleOwner) {
            seatVMInterface.onStudentAreaPosChanged(it)
        }

        baseClassVM.courseWarePosLiveData.observe(mLifecycleOwner) {
            seatVMInterface.onCourseWarePosChanged(it)
        }

        baseClassVM.recoveryMessageMutableLiveData.observe(mLifecycleOwner) {
            // Setting value directly works because LiveData observers run on the main thread,
            // which setValue requires.
            seatVMInterface.liveData().recoveryMessagesLiveData.value = it
        }

        baseClassVM.teachingTypeMutableLiveData.observe(mLifecycleOwner) {
            // Null values are dropped here, unlike the three forwards above.
            if (it != null) {
                seatVMInterface.setTeachingTypeMutable(it)
            }
        }

        baseClassVM.teacherRoleChangeLiveData.observe(mLifecycleOwner) {
            if (it != null) {
                seatVMInterface.teacherRoleChanged(it)
            }
        }

        // From here the data flows the other way: course mode chosen in the seat layer is copied
        // up to BaseClassVM.
        seatVMInterface.liveData().courseModeLiveData.observe(mLifecycleOwner) {
            baseClassVM.courseModeLiveData.value = it
        }

        baseClassVM.channelMsgLiveData.observe(mLifecycleOwner) {
            LogUtil.d(
                TAG,
                "pomelo 消息分发 getChannelMsgLiveData :" + CommonUtils.nullableToString(it)
            )
            seatVMInterface.liveData().chatMessageLiveData.value = it
        }

        //接收到老师视角变化消息
        baseClassVM.teacherViewLiveData.observe(mLifecycleOwner) {
            //布局层发送了不处理
            if (it != null && it.fromLayout == 0) {
                seatVMInterface.liveData().getTeacherViewLiveData.value = it
            }
        }
        //将老师视角变化消息发送给布局层
        seatVMInterface.liveData().getTeacherViewLiveData.observe(mLifecycleOwner) {
            // Only a nonzero fromLayout is sent up, the mirror of the zero filter above. Together
            // the two filters keep an update from bouncing back and forth between the two LiveData
            // objects forever.
            if (it.fromLayout != 0) {
                baseClassVM.teacherViewLiveData.value = it
            }
        }

        seatVMInterface.liveData().privateChatLiveData.observe(mLifecycleOwner) {
            baseClassVM.privateChatLiveData.value = it
        }

        seatVMInterface.liveData().whiteBoardLiveData.observe(mLifecycleOwner) {
            LogUtil.d(TAG, "座位席层：恢复消息")
            baseClassVM.whiteBoardLiveData.value = it
        }

        //互动授权需要从Vm接收
        baseClassVM.graffitiAuthorizeUser.observe(mLifecycleOwner) {
            if (it != null) {
                // Each entry sets one student's graffiti flag. A null list is ignored and an empty
                // list changes nothing.
                for (mode in it) {
                    seatVMInterface.setStuGraffiti(mode.stuId, mode.isGraffiti)
                }
            }
        }

        baseClassVM.toastModelMutableLiveData.observe(
            mLifecycleOwner
        ) { toastModel: SeatToastModel? ->
            seatVMInterface.showToast(
                toastModel
            )
        }

        seatVMInterface.liveData().seatInfoUpdateLiveData.observe(mLifecycleOwner) {
            baseClassVM.seatInfoUpdateLiveData.value = it
        }

        baseClassVM.operationCourseWareStudentLiveData.observe(mLifecycleOwner) {
            seatVMInterface.updateCourseWareState(it)
        }

        seatVMInterface.liveData().boardGraffitiLiveData.observe(mLifecycleOwner) {
            baseClassVM.boardGraffitiLiveData.value = it
        }

        seatVMInterface.liveData().teacherMicStateLiveData.observe(mLifecycleOwner) {
            baseClassVM.openTeacherMic.value = it
        }

        // 我的麦位状态，同步开关和openBy
        seatVMInterface.liveData().myMicStatusLiveData.observe(mLifecycleOwner) {
            if (it != null) {

                // The existing MicStateMode is reused so its other fields keep their values; a
                // fresh one is made only when BaseClassVM holds none. Setting the same object
                // again still notifies BaseClassVM observers, because setValue dispatches even
                // when the value is unchanged.
                val value = baseClassVM.myMicStatusLiveData.value
                val micStateMode: MicStateMode = value ?: MicStateMode()
                micStateMode.isOpen = it.isMicOpen
                micStateMode.openBy = it.openBy
                baseClassVM.myMicStatusLiveData.value = micStateMode
            }
        }

        // 从座位层获取开麦人数
        baseClassVM.getOpenMicNumber.observe(mLifecycleOwner) {
            if (it != null) {
                // The count is written into the received object in place instead of being posted
                // as a new value, so only code holding that same object sees it.
                it.openMicNum = seatVMInterface.openMicNumber
            }
        }
        //座位层
        seatVMInterface.liveData().sendReinitializeLiveData
            .observe(mLifecycleOwner) {
                baseClassVM.sendReinitializeLiveData.value =
                    it
            }
        seatVMInterface.liveData().sendRecoverySeatLiveData
            .observe(mLifecycleOwner) {
                baseClassVM.sendRecoverySeatLiveData.value =
                    it
            }
        seatVMInterface.liveData().groupLiveData
            .observe(mLifecycleOwner) {
                // Group and name values go to the user seat view model, not to BaseClassVM.
                layerUserSeatVM.groupLiveData().setValue(it)
            }
        seatVMInterface.liveData().myNameLiveData.observe(mLifecycleOwner) {
             layerUserSeatVM.myNameLiveData.value = (it)
        }

        //座位层学生区
        initSeatLiveData(mLifecycleOwner, seatVMInterface)

        //激励消息分发处理
        baseClassVM.encourageLiveData.observe(mLifecycleOwner) {
            // Both the messageType and the runtime class must match. For example, a point-typed
            // message that is not a PointMessageBean is dropped silently, and any other message
            // type is ignored.
            when (it.messageType) {
                MessageType.MSG_TYPE_POINT -> {
                    if (it is PointMessageBean) {
                        if (it.stuList != null) {
                            seatVMInterface.handleStudentPoint(it.stuList)
                        } else {
                            OnlineLog.logD("MessageType.MSG_TYPE_POINT", "stuList为空")
                        }
                    }
                }
                MessageType.MSG_TYPE_WIN -> {
                    if (it is WinMessageBean) {
                        if (it.stuList != null) {
                            seatVMInterface.handleStudentWinTotal(it.stuList)
                        } else {
                            OnlineLog.logD("MessageType.MSG_TYPE_WIN", "stuList为空")
                        }
                    }
                }
                else -> {}
            }
        }
    }


    private fun initSeatLiveData(owner: LifecycleOwner, seatVMInterface: SeatVMInterface) {
        //学生区的人员切换（用户加入、举手、握手、同意、拒绝）
        LiveDataBus.get().with(
            "student_area_actions",
            SeatBusBean::class.java
        ).observe(owner) {
            // This channel and seat_stage_action both feed handleStudentAreaEvent, one with a
            // SeatBusBean payload and the other with a MessageModel payload.
            seatVMInterface.handleStudentAreaEvent(it)
        }

        //座位层学段切换
        LiveDataBus.get().with(
            "seat_stage_action",
            MessageModel::class.java
        ).observe(owner) {
            seatVMInterface.handleStudentAreaEvent(it)
        }

        //接收刷新学生设备状态通知
        LiveDataBus.get().with(
            "navigation_my_student_device_state_int",
            Int::class.java
        ).observe(owner) {
            // The payload is a plain Int device state, passed through unchanged.
            seatVMInterface.handleDeviceSetEvent(it)
        }

        //接收举手上台
        LiveDataBus.get().with("hand_to_seat", String::class.java)
            .observe(owner) {
                seatVMInterface.handleHandUpEvent(it)
            }

        LiveDataBus.get().with(
            "interact_stage_start_end",
            Boolean::class.java
        )
            .observe(owner) {
                // Senders on this channel must post a non-null Boolean, since it!! throws
                // NullPointerException on null.
                seatVMInterface.handleStageStartEnd(it!!)
            }
        //按班型分发，大班时监听答题状态
        object : ClassTypeUtil() {
            /**
             * Both large class variants register the same interaction state observer. The two
             * small class callbacks are empty, so small classes never reach handleAnswerEvent.
             */
            override fun onNewLargeClass(liveInfo: LiveInfo) {
                dealAnswerSeatStatus(owner, seatVMInterface)
            }

            override fun onNewAttendLargeClass(liveInfo: LiveInfo) {
                dealAnswerSeatStatus(owner, seatVMInterface)
            }

            override fun onCombineSmallClass(liveInfo: LiveInfo) {}
            override fun onSmallClass(liveInfo: LiveInfo) {}
        }
    }

    /**
     * 收到抢答开始的消息
     *
     * @param owner
     * @param seatVMInterface
     */
    private fun dealAnswerSeatStatus(owner: LifecycleOwner, seatVMInterface: SeatVMInterface) {
        //收起/展开答题区的底层通知，过滤红包和电话打断
        LiveDataBus.get().with(
            "interact_state_boolean",
            InteractStatus::class.java
        )
            .observe(owner) {
                // A null status is skipped before actType is read.
                if (it != null) {
                    val actType = it.actType
                    if (isFilterInteract(actType)) {
                        // isStart tells the seat layer whether the interaction is starting or
                        // ending.
                        seatVMInterface.handleAnswerEvent(it.isStart)
                    }
                }
            }
    }

    /**
     * Returns true for the action types to keep, despite the name. For example, actType equal to
     * RED_BAG.type gives false and is filtered out, while any string other than the red bag and
     * online phone types gives true.
     */
    private fun isFilterInteract(actType: String): Boolean {
        return InteractEventType.RED_BAG.type != actType && InteractEventType.ONLINE_PHONE.type != actType
    }

}
