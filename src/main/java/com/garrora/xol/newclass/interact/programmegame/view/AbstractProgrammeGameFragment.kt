/*
 * Base fragment for a timed programming game shown in a web view. start or revert works out the
 * remaining answer time and the activity id, then asks the view model for the game URL. When the
 * URL arrives, its LiveData starts the countdown and loads the page. Answers and the finished game
 * flow from the web view listener back to the view model. Subclasses supply the views and must
 * assign them before setListener or any LiveData callback runs.
 */
package com.garrora.xol.newclass.interact.programmegame.view

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding

import com.google.gson.JsonObject
import com.garrora.xol.base.business.SyncTimerManager
import com.garrora.xol.base.business.utility.CommonUtils
import com.garrora.xol.newclass.interact.base.manager.StopInteractPlayBackListener
import com.garrora.xol.newclass.interact.base.model.InteractModel
import com.garrora.xol.newclass.interact.base.view.BaseInteractFragment
import com.garrora.xol.newclass.interact.programmegame.view.webview.IPaperRequestListener
import com.garrora.xol.newclass.interact.programmegame.view.webview.ProgrammeGameWebView
import com.garrora.xol.newclass.interact.programmegame.vm.ProgrammeGameVM
import com.garrora.xol.newclass.interact.utility.InteractUtility

abstract class AbstractProgrammeGameFragment<T:ViewBinding>: BaseInteractFragment<T,ProgrammeGameVM>(), StopInteractPlayBackListener{
    override fun initData() {
    }

    protected lateinit var mGameWebView: ProgrammeGameWebView
    protected lateinit var mLlTime: CountDownTextView
    protected lateinit var btRefresh: View
    protected lateinit var rootView: View
    protected lateinit var errorPage: View
    /**
     * Answer time in seconds; it is read by startCounter only when the URL arrives.
     */
    private var actTime: Long = 0
    /**
     * Set by start or revert; the refresh button and the listener logs read it, so it must be set
     * before either is used.
     */
    private lateinit var actId: String
    protected lateinit var mTxtLeave: TextView

    override fun initLiveData() {
        super.initLiveData()
        // The countdown starts even when the delivered URL is null; only the page load is skipped.
        viewModel.urlSuccessLiveData.observe(this, Observer {
            startCounter(actTime)
            it?.let { url->mGameWebView.loadUrl(url) }
        })
        viewModel.urlErrorLiveData.observe(this, Observer { errorPage.visibility = View.VISIBLE })
        viewModel.showNoAnswerViewLiveData.observe(this, Observer { showNoAnswerView() })
    }

    abstract fun showNoAnswerView()

    protected fun setListener(){
        // Refresh asks for the URL again with the same actId, which also restarts the countdown
        // from actTime when it succeeds.
        btRefresh.setOnClickListener { viewModel.getProgrammeGameUrl(actId) }
        mGameWebView.setListener(object:IPaperRequestListener{
            // Intermediate answers go with false... sent with true, while the final result in
            // gameFinish is sent with false and also triggers sendStimulate.
            override fun answerResult(jsonObject: JsonObject) {
                viewModel.sendAnswer(jsonObject, true)
            }

            override fun loadError() {
                errorPage.visibility = View.VISIBLE
                InteractUtility.alLog(TAG, "loadError", "actId:$actId")
            }

            override fun loadSuccess() {
                InteractUtility.alLog(TAG, "loadSuccess", "actId:$actId")
            }

            override fun changeQuestion(index: Int) {
                InteractUtility.alLog(TAG, "changeQuestion", "actId:$actId index:$index")
            }

            override fun gameFinish(jsonObject: JsonObject) {
                viewModel.sendAnswer(jsonObject, false)
                viewModel.sendStimulate(jsonObject)
            }
        })
    }

    override fun start(interactModel: InteractModel?) {
        interactModel?.let {
            // answerTime is in seconds. If ext or the key is missing, toString gives "null", which
            // the parse rejects.
            val ext = it.data["ext"] as Map<String,Any?>?
            actTime = ext?.get("answerTime").toString().toDouble().toLong()
            actId = it.actId
            viewModel.setInteractStartTime()
            viewModel.getProgrammeGameUrl(actId)
        }
    }

    override fun stop(interactModel: InteractModel?) {
        // Ends the game in the web view only; the fragment stays until finish removes it.
        mGameWebView.finishGame()
    }

    override fun finish(interactModel: InteractModel?) {
        mLlTime.reset()
        removeFragment()
    }

    override fun revert(interactModel: InteractModel?) {
        // Reconnect path: any cast failure, missing key or null actStartTime lands in the catch,
        // which removes the fragment.
        val revertInteractMessage = interactModel!!.revertInteractMessage
        try{
            val current = revertInteractMessage.curInteraction as Map<String, Any?>
            val actModule = current["actModule"] as String?
            if (TextUtils.equals(actModule,"STOP")){
                removeFragment()
                return
            }

            val actStartTime = current["actStartTime"] as Double?

            var answerTime: Int = CommonUtils.parseInt(current["answerTime"].toString(), -1)

            val ext = revertInteractMessage.ext as Map<String, Any>
            val updateInteractionTime = ext["updateInteractionTime"] as Map<String, Any>?
            if (updateInteractionTime != null) {
                // Extra seconds granted after the start are added to the base answer time, e.g.
                // 120 + 30 = 150.
                answerTime += (updateInteractionTime["answerTime"] as Double).toInt()
            }

            // When answerTime stays -1, nothing is restarted or removed.
            if (answerTime != -1) {
                val current = SyncTimerManager.getInstance().currentMillSecondTimeStamp
                // Remaining answer time in seconds since the interaction started
                val countTime: Long = (answerTime - (current - actStartTime!!) / 1000).toLong()
                if (countTime > 0) {
                    actTime = countTime
                    actId = interactModel.actId
                    viewModel.setInteractStartTime()
                    viewModel.getProgrammeGameUrl(actId)
                } else {
                    removeFragment()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
            removeFragment()
        }

    }

    override fun normal(time: Int) {
        super.normal(time)
        // time is the number of added seconds; the countdown works in milliseconds, so 15 becomes
        // 15000.
        val removeTime = time * 1000
        mLlTime.updateTime(removeTime.toLong())
        Toast.makeText(activity, "互动增加了$time s，请认真作答哦", Toast.LENGTH_LONG).show()
    }

    private fun startCounter(time: Long) {
        // A zero or negative time leaves the countdown untouched and sets no expiry listener.
        if (time > 0) {
            mLlTime.setTime(time * 1000)
            // On expiry the timer is reset and the web view is told to end the game, just as stop
            // does.
            mLlTime.setmListener {
                mLlTime.reset()
                mGameWebView.finishGame()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The views are lateinit and set by subclasses, so both are checked to avoid an access
        // error if the fragment is destroyed before they were assigned.
        if (::mGameWebView.isInitialized && ::mLlTime.isInitialized){
            mGameWebView.release()
            mLlTime.reset()
        }
    }

    companion object{
        const val TAG = "AbstractProgrammeGameFragment"
    }

    override fun initViewModel() {
       viewModel = ViewModelProviders.of(this).get(ProgrammeGameVM::class.java)
    }

    override fun stopInteractPlayBack() {
        // stop and finish ignore their argument, so null is enough here.
        stop(null)
    }

    override fun finishInteractPlayBack() {
        finish(null)
    }
}
