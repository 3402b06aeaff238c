/*
 * Runs one programming game activity: it looks up the game page URL, turns the page's answer
 * report into a submission and grants the reward afterwards. The URL is posted to
 * urlSuccessLiveData or urlErrorLiveData on the main thread. In playback, answers go over HTTP and
 * the returned incentive is stored so sendStimulate can apply it, so sendAnswer must come first
 * there. In live class, answers go through Pomelo. setInteractStartTime should run before
 * sendAnswer so that answerTime covers the time spent answering.
 */
package com.garrora.xol.newclass.interact.programmegame.vm

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.garrora.xol.base.business.SyncTimerManager
import com.garrora.xol.base.business.databus.LiveDataBus
import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.newclass.interact.base.vm.BaseInteractFragmentVM
import com.garrora.xol.newclass.interact.programmegame.model.logic.ProgrammeGameLogic
import com.garrora.xol.newclass.interact.utility.InteractAnswerHttpLogic
import com.garrora.xol.newclass.interact.utility.InteractAnswerPomeloLogic
import com.garrora.xol.newclass.interact.utility.LiveDataManager
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle
import com.garrora.xol.newclass.newclassroom.incentive.Result
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType

class ProgrammeGameVM(application: Application) : BaseInteractFragmentVM(application) {
    val urlSuccessLiveData = MutableLiveData<String>()
    val urlErrorLiveData = MutableLiveData<String>()
    val showNoAnswerViewLiveData = MutableLiveData<Void>()
    private var incentiveBundle: IncentiveBundle? = null
    private var actId: String? = null
    private var actStartTime:Long = 0

    fun setInteractStartTime(){
        actStartTime = SyncTimerManager.getInstance().currentMillSecondTimeStamp
    }

    /**
     * @return 从开始作答到现在的毫秒数
     */
    private val answerTime: Long
    get() = SyncTimerManager.getInstance().currentMillSecondTimeStamp - actStartTime


    fun getProgrammeGameUrl(actId: String){
        this.actId = actId
        // Only the first question id is used to find the task; a missing task or programming entry
        // leaves bundleId null, and then neither LiveData fires.
        val bundleId = templateMapInfo.tasks[quesIds[0]]?.programming?.bundleId

        if (AppGlobal.getInstance().isPlayBack){
            val game = templateMapInfo.tasks[quesIds[0]]?.programming
            // Because the test is == false, a missing game or a missing terminal list lets
            // playback continue; only a list without "apad" stops it and posts "end".
            if (game?.supportTerminals?.contains("apad") == false){
                //不支持apad
                LiveDataBus.get().with("back_interact_sup", String::class.java).value = "end"
                return
            }
        }

        bundleId?.let {
            ProgrammeGameLogic.getProgrammeGameUrl(it, object : ProgrammeGameLogic.NetWorkCallBack<String> {
                override fun onSuccess(t: String) {
                    LiveDataManager.getInstance().setLiveDataValueInMainThread(urlSuccessLiveData, t)
                }

                override fun onError(error: String) {
                    LiveDataManager.getInstance().setLiveDataValueInMainThread(urlErrorLiveData, error)
                }
            })
        }
    }

    /**
     * With isSingle, only the question at currentQuestion is submitted; otherwise every entry in
     * questions goes into one request.
     */
    fun sendAnswer(answerObject: JsonObject,isSingle:Boolean){
        val request = JsonObject()
        request.addProperty("timestamp", SyncTimerManager.getInstance().currentMillSecondTimeStamp)
        request.addProperty("actId", actId)
        val answerList = JsonArray()
        val questions = answerObject["questions"] as JsonArray
        if (!isSingle){
            for (element in questions) {
                val questionObject = element as JsonObject
                // A status other than 0 or 1 makes buildAnswer return null, and this return drops
                // the whole submission, so nothing is sent.
                val answer = buildAnswer(questionObject)?:return
                answerList.apply {
                    add(answer)
                }
            }
        }else{
            val currentQuestionIndex = (answerObject["currentQuestion"] as JsonElement).asInt
            val questionObject = questions[currentQuestionIndex] as JsonObject
            val answer = buildAnswer(questionObject)?:return
            answerList.apply {
                add(answer)
            }
        }
        request.add("answerList", answerList)

        val ext = JsonObject()
        // Example: a start at 1,000,000 ms and a submission at 1,045,000 ms gives 45000. If
        // setInteractStartTime never ran, this value is the whole synced timestamp.
        ext.addProperty("answerTime", answerTime)
        // Counts every question in the report, even when only one answer is sent.
        ext.addProperty("checkPointCount",questions.size())
        request.add("ext", ext)

        // Playback keeps the incentive bundle from the HTTP response for sendStimulate; the live
        // Pomelo commit has no callback.
        if (isPlayBack) {
            InteractAnswerHttpLogic.commit(request, InteractEventType.PROGRAMMING_GAME.type, object :
                InteractAnswerHttpLogic.CallBackAdapter() {
                override fun onExcitation(incentiveBundle: IncentiveBundle?) {
                    super.onExcitation(incentiveBundle)
                    this@ProgrammeGameVM.incentiveBundle = incentiveBundle
                }
            })
        } else {
            InteractAnswerPomeloLogic.commit(request, InteractEventType.PROGRAMMING_GAME.type, null)
        }
    }


    /**
     * Status 0 gives answer 0 and score 0, status 1 gives answer 1 and score 100, and any other
     * status gives null. queId and ext are copied from the question, and queType comes from the
     * template's actType.
     */
    private fun buildAnswer(questionObject:JsonObject):JsonObject?{
        var answer: Int
        var score: Int
        val questionStatus = (questionObject["status"] as JsonElement).asInt
        when (questionStatus) {
            0 -> {
                answer = 0
                score = 0
            }
            1 -> {
                answer = 1
                score = 100
            }
            else -> return null
        }

        val answerJO = JsonObject()
        answerJO.addProperty("queId", questionObject["queId"].asString)
        answerJO.addProperty("queType", templateMapInfo.actType)
        answerJO.addProperty("answer", answer)
        answerJO.addProperty("score", score)
        answerJO.add("ext", questionObject["ext"])
        return answerJO
    }

    fun sendStimulate(answerObject:JsonObject){
        Log.d("HB","sendStimulate")
        // Playback computes no new reward: it applies the bundle stored by sendAnswer's HTTP
        // commit, and grants nothing if that commit has not delivered one yet.
        if (isPlayBack){
            if (incentiveBundle != null){
                val iIncentiveManagerService: IIncentiveManagerService = ARouter
                    .getInstance()
                    .build("/online_incentive/incentive/incentivemanager")
                    .navigation() as IIncentiveManagerService
                iIncentiveManagerService.addIncentiveNumDirect(incentiveBundle, InteractEventType.PROGRAMMING_GAME)
            }
            return
        }

        var point = false
        // bundleStatus 1 asks for a point reward; 2 shows the no-answer view and leaves point
        // false, and so does any other value.
        val bundleStatus = (answerObject["bundleStatus"] as JsonElement).asInt
        when (bundleStatus) {
            1 -> {
                point = true
            }
            2 -> {
                //这里需要提示未作答
                LiveDataManager.getInstance().setLiveDataValueInMainThread(showNoAnswerViewLiveData, null)
            }
        }


        val iIncentiveManagerService: IIncentiveManagerService = ARouter
            .getInstance()
            .build("/online_incentive/incentive/incentivemanager")
            .navigation() as IIncentiveManagerService
        val result: Result = iIncentiveManagerService.getRightModelResult(true, point)
        val bundle = IncentiveBundle()
        var excitationType = ""
        // The result decides the reward kind: isPoint fills pointNum and sets the type to "point",
        // otherwise likeNum and "like". result.num is the amount both here and in the message
        // below.
        if (result.isPoint) {
            bundle.pointNum = result.num
            excitationType = "point"
        } else {
            bundle.likeNum = result.num
            excitationType = "like"
        }

        val incentiveService = ARouter.getInstance().build("/online_incentive/incentive/incentivemanager")
            .navigation() as IIncentiveManagerService
        incentiveService.addIncentiveNumDirect(bundle, InteractEventType.PROGRAMMING_GAME)

        val stimulateJO = JsonObject()
        stimulateJO.addProperty("timestamp", SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp())
        stimulateJO.addProperty("actId", actId)
        /* 刺激 */
        val stimulate = JsonObject()
        stimulate.addProperty("type", excitationType)
        stimulate.addProperty("value", result.num)
        stimulateJO.add("excitation", stimulate)

        // Reports the same type and amount that were granted locally as an EXCITATION message for
        // this actId.
        InteractAnswerPomeloLogic.commit(stimulateJO, InteractEventType.PROGRAMMING_GAME.type, "EXCITATION", null)

    }
}
