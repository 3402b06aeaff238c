/*
 * Runs a rest-break countdown overlay inside an interactive class. A live start message or a
 * replayed interaction history sets the remaining time, and a CountDownTimer writes it into two
 * text views. A sound plays when the countdown starts and again when it ends. Every stop, finish,
 * playback-end and destroy path goes through close(), which cancels the timer, releases the player
 * and removes the fragment. Subclasses must assign txtTimer and timeSmall before start or revert
 * runs, because the timer writes to both.
 */
package com.garrora.xol.newclass.interact.restclass.view

import android.graphics.Color
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.viewbinding.ViewBinding
import com.garrora.xol.base.business.SyncTimerManager
import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.base.business.utility.DateUtil
import com.garrora.xol.newclass.interact.R
import com.garrora.xol.newclass.interact.base.manager.StopInteractPlayBackListener
import com.garrora.xol.newclass.interact.base.model.InteractEventState
import com.garrora.xol.newclass.interact.base.model.InteractModel
import com.garrora.xol.newclass.interact.base.view.BaseInteractFragment
import com.garrora.xol.newclass.interact.restclass.vm.RestClassVM

abstract class AbstractRestClassFragment<T : ViewBinding> : BaseInteractFragment<T, RestClassVM>(),
    StopInteractPlayBackListener {

    /**
     * 答题剩余时间
     */
    private var answerTime: Long = 0

    protected lateinit var imageView: ImageView

    protected lateinit var txtTimer: TextView

    protected lateinit var txtDrink: TextView

    protected lateinit var timeSmall:TextView

    private var lastX: Float = 0.0f

    private var lastY: Float = 0.0f


    /**
     * The cast requires the root to sit in a FrameLayout. The drag handler edits the margins of
     * this same cached object and then reassigns it.
     */
    protected val layoutParams by lazy {
        mRootView.layoutParams as FrameLayout.LayoutParams
    }

    protected val mRootView by lazy {
        binding.root
    }

    /**
     * Stays false unless showSmallRestClassUI finds the server flag. initView reads it only after
     * that call.
     */
    protected var showSmallView = false


    abstract fun bindBaseClassVM()

    override fun start(interactModel: InteractModel?) {
        interactModel?.let {
            Log.d("rest", "start消息:")
            val dataMap = it.data
            val extMap = dataMap["ext"] as Map<*, *>
            // An ext answerTime of "30" becomes 30000 ms.
            answerTime = (extMap["answerTime"] as String).toLong() * 1000
            startTimer()
        }
    }

    private var timer: CountDownTimer? = null

    private fun startTimer() {
        // Cancelling first keeps a repeated start or revert from running two countdowns over the
        // same text views.
        timer?.cancel()
        // If no time is left, both labels show a red 00:00, and neither the timer nor the sound
        // starts.
        if (answerTime <= 0) {
            txtTimer.apply {
                setTextColor(Color.parseColor("#FF5E5E"))
                text = "00:00"
            }
            timeSmall.apply {
                setTextColor(Color.parseColor("#FF5E5E"))
                text = "00:00"
            }
            return
        }
        startPlay()
        timer =
            object : CountDownTimer(
                answerTime,
                1000L
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    // From 10 seconds remaining onward, both labels turn red and stay red.
                    if (millisUntilFinished <= 10000) {
                        txtTimer.setTextColor(
                            Color.parseColor("#FF5E5E")
                        )
                        timeSmall.setTextColor(
                            Color.parseColor("#FF5E5E")
                        )
                    }
                    txtTimer.text = DateUtil.timeFormat4(millisUntilFinished)
                    timeSmall.text = DateUtil.timeFormat4(millisUntilFinished)
                }

                override fun onFinish() {
                    startPlay()
                }
            }.apply {
                start()
            }
    }

    private var mediaPlayer: MediaPlayer? = null
    private fun startPlay() {
        activity?.let {
            // create can return null, in which case nothing plays. Each call replaces the stored
            // reference, and the player releases itself when playback completes.
            mediaPlayer = MediaPlayer.create(it, R.raw.restclass)?.apply {
                start()
                setOnCompletionListener {
                    release()
                }
            }
        }
    }

    override fun revert(interactModel: InteractModel) {
        interactModel.revertInteractMessage.interaction?.let {
            // Only the newest history entry decides whether the break is still running.
            val message = it[it.size - 1]
            if (message.module == InteractEventState.START.state) {
                val starTimeStamp = message.bodyMessage?.get("timestamp") as Double
                val extMap = message.bodyMessage?.get("ext") as Map<*, *>
                // The time already elapsed is subtracted, measured on the synced clock. For
                // example, an answerTime of "60" started 15000 ms ago leaves 45000 ms. A negative
                // result takes the 00:00 branch.
                answerTime =
                    ((extMap["answerTime"] as String).toLong() * 1000) - (SyncTimerManager.getInstance().currentMillSecondTimeStamp - starTimeStamp.toLong())
                startTimer()
            } else {
                close()
            }
        }
    }

    /**
     * All end paths share this method, so it can run more than once for one fragment.
     */
    private fun close() {
        timer?.cancel()
        mediaPlayer?.release()
        removeFragment()
    }

    override fun stop(interactModel: InteractModel?) {
        Log.d("rest", "stop消息:")
        close()
    }

    override fun finish(interactModel: InteractModel?) {
        Log.d("rest", "finish消息:")
        close()
    }

    /**
     * Closing here also stops the timer and sound when the fragment is destroyed without a stop
     * message.
     */
    override fun onDestroy() {
        super.onDestroy()
        close()
    }

    abstract fun initWidthHeight()

    override fun initData() {
    }

    override fun initViewModel() {
        viewModel =
            ViewModelProviders.of(this).get(RestClassVM::class.java)
    }

    /**
     * The config is read first so that showSmallView is known before the subclass hooks run and
     * before dragging is wired.
     */
    override fun initView() {
        showSmallRestClassUI()
        bindBaseClassVM()
        initWidthHeight()
        if (showSmallView)
            initDragFunction()
    }

    /**
     * 小窗模式可拖拽
     */
    private fun initDragFunction() {
        mRootView.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                if (event == null) return false
                val action = event.action
                when (action) {
                    MotionEvent.ACTION_DOWN -> {
                        lastX = event.rawX
                        lastY = event.rawY
                        return true
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // Each move shifts the margins by the raw-pixel change since the previous
                        // event. The margins are then clamped so the view stays inside its parent.
                        // For example, leftMargin 100 plus a 20 px move gives 120. With a parent
                        // width of 1000 and a view width of 300, the largest allowed margin is
                        // 700.
                        val spaceX = event.rawX - lastX
                        val spaceY = event.rawY - lastY
                        val parentW = (mRootView.parent as? View)?.width ?: 0
                        val parentH = (mRootView.parent as? View)?.height ?: 0
                        val margeLeft = layoutParams.leftMargin + spaceX.toInt()
                        val margeTop = layoutParams.topMargin + spaceY.toInt()
                        val realMargeLeft: Int = margeLeft.coerceIn(0, parentW - layoutParams.width)
                        val realMargeTop: Int = margeTop.coerceIn(0, parentH - layoutParams.height)
                        layoutParams.leftMargin = realMargeLeft
                        layoutParams.topMargin = realMargeTop
                        // Reassigning the params makes the view lay out again at its new position.
                        mRootView.layoutParams = layoutParams
                        lastX = event.rawX
                        lastY = event.rawY
                        return true
                    }
                }
                // ACTION_UP is consumed to end the gesture. Any other unhandled action returns
                // false.
                return action == MotionEvent.ACTION_UP
            }
        })
    }

    /**
     * Stopping or finishing playback ends the overlay the same way a live stop does.
     */
    override fun stopInteractPlayBack() {
        close()
    }

    override fun finishInteractPlayBack() {
        close()
    }

    private fun showSmallRestClassUI() {
        // Each level of the config chain is checked for null. If any level is missing,
        // showSmallView keeps its default of false.
        if (AppGlobal.getInstance().serverConfig != null && AppGlobal.getInstance().serverConfig.mClassConfig != null && AppGlobal.getInstance().serverConfig.mClassConfig.restClassUIConfig != null) {
            showSmallView = AppGlobal.getInstance().serverConfig.mClassConfig.restClassUIConfig.smallRestClassUI
        }
    }
}
