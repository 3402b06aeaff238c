/*
 * Runs a rest-break interaction that counts down a time limit and plays a sound. When a start
 * message arrives, it reads the limit in seconds from the model's ext map, plays the sound once
 * and shows the remaining time on txtTimer. When the countdown ends, the sound plays again.
 * Subclasses provide the binding and must assign txtTimer before start runs. Finishing, stopping
 * or finishing playback, and onDestroy all go through close.
 */
package com.garrora.vod_play.interact.restclass.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import com.garrora.vod_play.R
import com.garrora.vod_play.base.util.DateUtil
import com.garrora.vod_play.interact.base.manager.StopInteractPlayBackListener
import com.garrora.vod_play.interact.base.model.InteractModel
import com.garrora.vod_play.interact.base.view.BaseInteractFragment
import com.garrora.vod_play.interact.restclass.vm.RestClassVM

abstract class AbstractRestClassFragment<T : ViewBinding> : BaseInteractFragment<T, RestClassVM>(), StopInteractPlayBackListener {

    /**
     * Lazy, so binding must already be inflated the first time this is read.
     */
    protected val mRootView: View by lazy {
        binding.root
    }

    /**
     * The cast only succeeds when the root sits in a FrameLayout parent.
     */
    protected val layoutParams: FrameLayout.LayoutParams by lazy {
        mRootView.layoutParams as FrameLayout.LayoutParams
    }


    override fun initData() {
    }

    override fun start(interactModel: InteractModel?) {
        interactModel?.let {
            Log.d("rest", "start消息:")
            // The limit arrives as a string of seconds, so "30" becomes 30000 ms. A missing ext
            // map, a non-string value or a non-numeric value throws here.
            answerTime = ((it.data["ext"] as Map<*, *>)["answerTime"] as String).toLong() * 1000
            startTimer()
        }
    }

    private var answerTime: Long = 0

    protected lateinit var txtTimer: TextView
    protected lateinit var txtDrink: TextView

    private var timer: CountDownTimer? = null

    private var mediaPlayer: MediaPlayer? = null

    @SuppressLint("SetTextI18n")
    private fun startTimer() {
        // A limit of zero or less shows 00:00 in the alert colour, with no sound and no timer.
        if (answerTime <= 0) {
            txtTimer.setTextColor(Color.parseColor("#FF5E5E"))
            txtTimer.text = "00:00"
            return
        }
        startPlay()
        // Ticks every 1000 ms. A 30000 ms limit updates the text about once a second. The colour
        // changes at 10000 ms or less and is never reset.
        timer = object : CountDownTimer(answerTime, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                //剩余不足10秒变红色
                if (millisUntilFinished <= 10 * 1000) {
                    txtTimer.setTextColor(Color.parseColor("#FF5E5E"))
                }
                txtTimer.text = DateUtil.timeFormat4(millisUntilFinished)
            }

            override fun onFinish() {
                startPlay()
            }
        }.start()
    }

    private fun startPlay() {
        activity?.let {
            // Each call creates a new player and replaces the stored reference. The completion
            // listener releases that instance when it ends.
            mediaPlayer = MediaPlayer.create(it, R.raw.restclass)
            mediaPlayer?.let { mediaPlayer ->
                mediaPlayer.start()
                mediaPlayer.setOnCompletionListener {
                    mediaPlayer.release()
                }
            }
        }
    }

    /**
     * Cancels the countdown, releases the stored player and detaches this fragment.
     */
    private fun close() {
        timer?.cancel()
        mediaPlayer?.release()
        removeFragment()
    }

    override fun finish(interactModel: InteractModel?) {
        Log.d("rest", "finish消息:")
        close()
    }

    override fun onDestroy() {
        super.onDestroy()
        close()
    }

    override fun initViewModel() {
        // Scoped to this fragment, so the ViewModel lives only as long as the fragment does.
        viewModel = ViewModelProviders.of(this).get(RestClassVM::class.java)
    }

    override fun initView() {
        // Subclass hooks run in this order: view-model binding first, then sizing.
        bindBaseClassVM()
        initWidthHeight()
    }

    abstract fun initWidthHeight()

    abstract fun bindBaseClassVM()

    override fun stopInteractPlayBack() {
        close()
    }

    override fun finishInteractPlayBack() {
        close()
    }
}
