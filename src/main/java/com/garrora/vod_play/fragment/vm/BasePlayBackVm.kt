/*
 * Tracks playback interactions for a view model. The start and finish methods wrap the model and
 * its event type in InteractionTimesWrapper and post it on the main thread through
 * LiveDataManager. currentActId records the running act, so the same act is not started twice, and
 * "-1" means that none is running. Subclasses supply startV3, and clearing releases PlayGlobal.
 */
package com.garrora.vod_play.fragment.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.garrora.vod_play.base.PlayGlobal
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel
import com.garrora.vod_play.interact.base.InteractEventType
import com.garrora.vod_play.interact.base.utils.LiveDataManager
import com.garrora.vod_play.playback.model.PlayBackInteractionTimesModel
import com.garrora.vod_play.playback.model.PlaybackAIViewModel

abstract class BasePlayBackVm(application: Application) : BaseViewModel(application) {

    /**
     * 数据解析错误
     */
    val dataErrLD = MutableLiveData<String>()

    /**
     * 成功回调
     */
    val successInteractionTimesLD = MutableLiveData<MutableList<PlayBackInteractionTimesModel>>()

    /**
     * 交互开始
     */
    val interactPlayBackLD = MutableLiveData<InteractionTimesWrapper>()

    /**
     * 交互结束
     */
    val finishInteractPlayBackLD = MutableLiveData<InteractionTimesWrapper>()
    val playbackAIViewModelLD = MutableLiveData<PlaybackAIViewModel>()
    var totalDuration = 0


    /**
     * Payload posted to interactPlayBackLD and finishInteractPlayBackLD; constructors that omit
     * the flags leave isUser and isSeekToProgress false and isInformAct true.
     */
    class InteractionTimesWrapper {
        var model: PlayBackInteractionTimesModel
        var interactType: InteractEventType

        var isUser = false

        /**
         * 是否快退和快进
         */
        var isSeekToProgress = false

        /**
         * 是否处理  逻辑
         */
        var isInformAct = true

        constructor(
            model: PlayBackInteractionTimesModel,
            interactType: InteractEventType
        ) {
            this.model = model
            this.interactType = interactType
        }

        constructor(
            model: PlayBackInteractionTimesModel,
            interactType: InteractEventType,
            isUser: Boolean
        ) {
            this.model = model
            this.interactType = interactType
            this.isUser = isUser
        }

        constructor(
            model: PlayBackInteractionTimesModel,
            interactType: InteractEventType,
            isUser: Boolean,
            isSeekToProgress: Boolean,
            isInformAct: Boolean
        ) {
            this.model = model
            this.interactType = interactType
            this.isUser = isUser
            this.isSeekToProgress = isSeekToProgress
            this.isInformAct = isInformAct
        }

    }

    /**
     * Id of the act whose start was last posted; "-1" means none, and both start and finish
     * compare it with model.actId.
     */
    var currentActId = "-1"

    /**
     * @param model         互动实体
     * @param isCurrentInteract
     * 是否播放到互动开始的时间点
     */
    fun startInteractPlayBack(model: PlayBackInteractionTimesModel, isCurrentInteract: Boolean, isUser: Boolean) {
        // Without actInfo the act cannot be typed, so nothing is posted and currentActId stays
        // unchanged.
        if (model.actInfo == null) return
        val interactType = InteractEventType.getInteractType(model.actInfo.actType)
        if (isCurrentInteract) {
            // A second call with the same actId while that act is current posts nothing, so
            // observers see one start per act.
            if (currentActId == model.actId) return
            processInteractPlayBack(model, interactType, isUser)
            //赋值当前 actId
            currentActId = model.actId
            return
        }
        //isCurrentInteract false时 直接结束互动
        currentActId = "-1"
    }


    /**
     * 结束互动操作
     *
     * @param model         互动实体
     */
    fun finishInteractPlayBack(model: PlayBackInteractionTimesModel) {
        val interactType = InteractEventType.getInteractType(model.actInfo.actType)
        //结束则直接赋值为-1
        if (currentActId == model.actId) {
            currentActId = "-1"
        }
        //说明交互结束了，允许下一次开始新的互动
        LiveDataManager.getInstance().setLiveDataValueInMainThread(
            finishInteractPlayBackLD, InteractionTimesWrapper(model, interactType, false)
        )
    }

    /**
     * 用户操作seek to 导致的结束操作
     *
     * @param model         互动实体
     */
    fun finishInteractPlayBackFromSkip(
        model: PlayBackInteractionTimesModel,
        isSeekToProgress: Boolean,
        isInformAct: Boolean
    ) {
        val interactType = InteractEventType.getInteractType(model.actInfo.actType)
        //结束则直接赋值为-1
        if (currentActId == model.actId) {
            currentActId = "-1"
        }
        //说明交互结束了，允许下一次开始新的互动
        LiveDataManager.getInstance().setLiveDataValueInMainThread(
            finishInteractPlayBackLD, InteractionTimesWrapper(
                model,
                interactType, true, isSeekToProgress, isInformAct
            )
        )
    }

    private fun processInteractPlayBack(
        model: PlayBackInteractionTimesModel,
        interactType: InteractEventType,
        isUser: Boolean
    ) {
        LiveDataManager.getInstance().setLiveDataValueInMainThread(
            interactPlayBackLD, InteractionTimesWrapper(
                model,
                interactType, isUser
            )
        )
    }

    abstract fun startV3(json: String?)

    companion object {
        const val TAG = "PlayBackVM"
    }

    /**
     * PlayGlobal is released when this view model is cleared, after the base cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        PlayGlobal.getInstance().release()
    }
}
