/*
 * Decides which seat-list features are on for the current class type. Each flag starts at a
 * default, and the constructor creates an anonymous ClassTypeUtil whose class-type hooks overwrite
 * the flags for that mode. The getters only read the stored flags. Small and combined small
 * classes also read the audio-mixing switch from the server config.
 */
package com.garrora.xol.newclass.newclassroom.seat.config.classtype

import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.base.business.global.LiveInfo
import com.garrora.xol.base.business.utility.ClassTypeUtil
import com.garrora.xol.newclass.newclassroom.seat.log.SeatLog

/**
 * classType配置
 */
class ClassTypeFunctionConfig(h5Teaching: Boolean) : ISeatFunctionConfig {

    /**
     * These defaults stand when no class-type hook sets them. They must be declared above the init
     * block: Kotlin runs property initializers and init blocks in source order, so a later
     * initializer would overwrite what the hooks set.
     */
    private var isHideTeacherSeat: Boolean = false
    private var itemCanClick: Boolean = false
    private var isSupportStage: Boolean = false
    private var isShowItemStatusIcon: Boolean = true
    private var showGroupInfoView: Boolean = false
    private var isShowCardView: Boolean = false
    private var isTutorTeaching: Boolean = false
    private var isSupportAudioMixing = false

    /**
     * Declared before init so that it is already assigned when initMixingState logs during
     * construction.
     */
    private val TAG = ClassTypeFunctionConfig::class.java.simpleName

    init {
        object : ClassTypeUtil() {
            override fun onSmallClass(liveInfo: LiveInfo) {
                isSupportStage = true
                initMixingState()
            }

            override fun onCombineSmallClass(liveInfo: LiveInfo) {
                isSupportStage = true
                initMixingState()
            }

            override fun onNewLargeClass(liveInfo: LiveInfo) {
                isSupportStage = false
                showGroupInfoView = true
                isShowCardView = true
                itemCanClick = true
                isShowItemStatusIcon = false
                isHideTeacherSeat = true
            }

            /**
             * Only stage support changes here, and it follows the h5Teaching constructor argument;
             * every other flag keeps its default.
             */
            override fun onNewAttendLargeClass(liveInfo: LiveInfo) {
                isSupportStage = h5Teaching
            }

            override fun onLocalClass(liveInfo: LiveInfo) {
                isSupportStage = true
                isTutorTeaching = true
            }
        }
    }

    override fun isShowItemStatusIcon(): Boolean = isShowItemStatusIcon

    override fun isHideTeacherSeat(): Boolean = isHideTeacherSeat

    override fun itemCanClick(): Boolean = itemCanClick

    override fun isShowGroupInfoView(): Boolean = showGroupInfoView

    override fun isShowCardView(): Boolean = isShowCardView

    override fun isSupportAudioMixing(): Boolean = isSupportAudioMixing

    override fun isSupportStage(): Boolean = isSupportStage

    override fun isTutorTeaching(): Boolean = isTutorTeaching

    /**
     * 初始化混音状态
     */
    private fun initMixingState() {
        // If serverConfig or its custom block is null, mixing stays false, but the log below still
        // runs.
        AppGlobal.getInstance().serverConfig?.run {
            custom?.apply {
                isSupportAudioMixing = mixing
            }
        }

        SeatLog.info(TAG, "混音 云控开关 initMixingState: $isSupportAudioMixing")

    }
}
