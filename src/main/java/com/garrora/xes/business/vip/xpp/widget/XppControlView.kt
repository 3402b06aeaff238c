/*
 * A playback control overlay with back, play/pause, a seek bar with position and duration text,
 * list and speed buttons, a replay panel and an error retry panel. Taps go to nullable listener
 * fields set by the owner. The owner writes videoPosition, videoDuration and playState, then calls
 * the update methods to redraw. show() makes the overlay visible and posts the shared runnable to
 * hide it 5 s later. Dragging the seek bar or tapping list or speed cancels that timer, releasing
 * the bar restarts it, and hide() does nothing while the replay panel is showing.
 */
package com.garrora.xes.business.vip.xpp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrora.xes.business.vip.R
import com.garrora.xes.business.vip.xpp.utils.CommonUtils
import com.garrora.xes.business.vip.xpp.utils.TimeFormater

class XppControlView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    private val ivBack: View
    private val llReplay: View
    private val replayGroup: View

    private val controlGroup: View
    private val tvTitle: TextView
    private val ivPlayControl: ImageView

    private val seekBar: SeekBar
    private val tvVideoPosition: TextView
    private val tvVideoDuration: TextView
    private val tvList: TextView
    private val tvSpeed: TextView

    private val llError: View

    var mOnBackClickListener: OnBackClickListener? = null
    var mOnPlayStateClickListener: OnPlayStateClickListener? = null
    var mOnSeekListener: OnSeekListener? = null
    var mOnItemClickListener: OnItemClickListener? = null
    var mOnReplayClickListener: OnReplayClickListener? = null

    var videoDuration: Long = 0
    var videoPosition: Long = 0

    var playState: XppVideoView.PlayState = XppVideoView.PlayState.NotPlaying

    /**
     * startHideTask, removeTask and onDetachedFromWindow post and remove the callback by this
     * instance, so all three must use the same object.
     */
    var runnable = Runnable { hide() }



    init {
        // Both layouts must define every id looked up below, because each result is stored in a
        // non-null field.
        val view = if (CommonUtils.isPad()) {
            LayoutInflater.from(context).inflate(R.layout.vip_xpp_control_view_pad, this, true)
        } else {
            LayoutInflater.from(context).inflate(R.layout.vip_xpp_control_view, this, true)
        }
        ivBack = view.findViewById(R.id.ivBack)
        llReplay = view.findViewById(R.id.llReplay)
        replayGroup = view.findViewById(R.id.replayGroup)

        controlGroup = view.findViewById(R.id.controlGroup)
        tvTitle = view.findViewById(R.id.tvTitle)
        ivPlayControl = view.findViewById(R.id.ivPlayControl)

        seekBar = view.findViewById(R.id.seekBar)
        tvVideoPosition = view.findViewById(R.id.tvVideoPosition)
        tvVideoDuration = view.findViewById(R.id.tvVideoDuration)
        tvList = view.findViewById(R.id.tvList)
        tvSpeed = view.findViewById(R.id.tvSpeed)

        llError = view.findViewById(R.id.llError)

        initEvent()
    }


    private fun initEvent() {
        ivBack.setOnClickListener { mOnBackClickListener?.onClick() }
        ivPlayControl.setOnClickListener { mOnPlayStateClickListener?.onPlayStateClick() }

        // Consumes clicks so they don't reach the views below the replay overlay
        replayGroup.setOnClickListener { }
        llReplay.setOnClickListener {
            mOnReplayClickListener?.onReplayClick()
            // Hiding the replay panel lets hide() close the overlay again.
            hideReplayView()
        }
        tvList.setOnClickListener {
            mOnItemClickListener?.onListClick()
            // Cancels auto-hide so the controls stay up while the menu is open. Nothing here
            // restarts the timer.
            removeTask()
        }
        tvSpeed.setOnClickListener {
            mOnItemClickListener?.onSpeedClick()
            removeTask()
        }
        llError.setOnClickListener {
            mOnReplayClickListener?.onRetryClick()
            llError.visibility = View.GONE
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags count here, so the progress that updateProgress sets in code is
                // not sent back to the seek listener.
                if (fromUser) {
                    videoPosition = progress.toLong()
                    tvVideoPosition.text = getPositionStr(videoPosition)
                    mOnSeekListener?.onProgressChanged(progress)
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
                // The bar is passed as nullable, so the listener receives a nullable progress.
                mOnSeekListener?.onSeekStart(p0?.progress)
                removeTask()
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
                mOnSeekListener?.onSeekEnd(p0?.progress)
                startHideTask()
            }

        })
    }

    fun hide() {
        // While the replay panel is visible the overlay stays on screen, and a posted hide has no
        // effect.
        if (replayGroup.visibility != View.VISIBLE) {
            visibility = View.GONE
        }
    }

    fun show() {
        visibility = View.VISIBLE
        updateAllViews()
        startHideTask()
    }

    fun showReplayView() {
        visibility = View.VISIBLE
        updateAllViews()
        // No hide timer is started, so the overlay stays until replay is tapped.
        replayGroup.visibility = View.VISIBLE
    }

    fun showRetryView() {
        visibility = View.VISIBLE
        updateAllViews()
        llError.visibility = View.VISIBLE
    }

    fun hideReplayView() {
        replayGroup.visibility = View.GONE
    }

    /**
     * Each call cancels any pending hide and posts a new one, which fires 5 s after this call.
     * removeTask() clears it.
     */
    fun startHideTask() {
        removeTask()
        postDelayed(runnable, 5000)
    }

    /**
     * Refreshes only the seek bar and position text. Title, play icon and duration each have their
     * own setter.
     */
    fun updateAllViews() {

        updateSeekBarView()
    }


    fun updateTitleView(title: String) {
        tvTitle.text = title
        // A new title clears any replay or error panel left from the previous video.
        replayGroup.visibility = View.GONE
        llError.visibility = View.GONE
    }

    private fun updateSeekBarView() {
        // The Long is narrowed to Int. It uses the same unit as the max set in setDuration, so the
        // thumb lands in the right place as long as both values fit in an Int.
        seekBar.progress = videoPosition.toInt()
        tvVideoPosition.text = getPositionStr(videoPosition)
    }

    fun updatePlayState() {
        if (playState == XppVideoView.PlayState.Playing) {
            ivPlayControl.setImageResource(R.mipmap.vip_icon_pause)
        } else {
            ivPlayControl.setImageResource(R.mipmap.vip_icon_play)
        }
    }

    fun updateProgress() {
        seekBar.progress = videoPosition.toInt()
        tvVideoPosition.text = getPositionStr(videoPosition)
    }

    fun removeTask() {
        removeCallbacks(runnable)
    }

    /**
     * The trailing slash joins the position text to tvVideoDuration, which shows the duration next
     * to it.
     */
    internal fun getPositionStr(position: Long): String =
            TimeFormater.formatMs(position) + "/"

    fun setDuration(duration: Long) {
        videoDuration = duration
        // SeekBar clamps progress to max, so call this before setting a position; otherwise the
        // position is capped at the old max.
        seekBar.max = videoDuration.toInt()
        tvVideoDuration.text = TimeFormater.formatMs(videoDuration)
    }

    fun setSpeed(speed: String) {
        tvSpeed.text = speed
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any pending hide so it can't run after the view leaves the window.
        removeCallbacks(runnable)
    }


    /**
     * Seek start and end report the bar's progress, which is in the same unit as videoPosition.
     * onProgressChanged fires only for user drags.
     */
    interface OnSeekListener {
        fun onProgressChanged(progress: Int)

        fun onSeekStart(position: Int?)

        fun onSeekEnd(position: Int?)
    }

    interface OnPlayStateClickListener {
        fun onPlayStateClick()
    }

    interface OnBackClickListener {
        fun onClick()
    }

    interface OnItemClickListener {
        fun onListClick()
        fun onSpeedClick()
    }

    /**
     * onReplayClick comes from the replay panel. onRetryClick comes from the error panel, which
     * hides itself right after.
     */
    interface OnReplayClickListener {
        fun onReplayClick()
        fun onRetryClick()
    }
}
