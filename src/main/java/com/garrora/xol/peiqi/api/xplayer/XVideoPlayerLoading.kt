/*
 * A full-size, centered overlay for the video player that shows either a pre-class countdown or a
 * connection-error screen with a retry button. configLiveStatus compares the live start time from
 * AppGlobal with the synced clock from SyncTimerManager. If the start is still ahead, it shows the
 * pre-class image and text and starts one CountDownTimer; otherwise it hides the overlay.
 * errorAndTry and errorEnd toggle the error state, and the retry button posts to LiveDataBus. Call
 * release to cancel the timer and its pending hide; clearing mTimer there is what lets a later
 * configLiveStatus start a fresh countdown.
 */
package com.garrora.xol.peiqi.api.xplayer

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.text.Html
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.garrora.xol.base.business.OnlineApplication
import com.garrora.xol.base.business.SyncTimerManager
import com.garrora.xol.base.business.databus.LiveDataBus
import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.newclass.newclassroom.courseware.XVideoFullLinkUtils
import com.garrora.xol.peiqi.api.R

@SuppressLint("SetTextI18n")
class XVideoPlayerLoading : FrameLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating with attachToRoot true makes the layout's children children of this
        // FrameLayout, so the findViewById calls in findViewId at the end of the constructor can
        // find them.
        LayoutInflater.from(context).inflate(R.layout.online_xolsc_xplayer_loading_layout, this, true)
        val bgColor = ContextCompat.getColor(getContext(), R.color.online_transparent)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // 布局参数
        XVideoFullLinkUtils.aliyunLog("--- laoding init")
        setBackgroundColor(bgColor)
        params.gravity = Gravity.CENTER
        layoutParams = params
        findViewId()
    }

    internal var mCountDown: TextView? = null
    private var mTextView: TextView? = null
    private var mImageView: ImageView? = null
    private var reloadBtn: Button? = null
    private var mTimer: CountDownTimer? = null
    var errorStatus = false

    /**
     * 30 * 60 * 1000 = 1,800,000 ms, so a countdown never runs longer than 30 minutes, however far
     * off the start time is.
     */
    private val MAX_COUNTDOWN_TIME_DURATION = 30 * 60 * 1000
    internal var runnable: Runnable? =null
    /**
     * 布局处理开课与不开课
     */
    fun configLiveStatus() {
        this.visibility = View.VISIBLE
        reloadBtn?.visibility = View.GONE
        // With no live info the start time becomes 0, which is never ahead of the clock, so the
        // overlay is hidden below.
        val liveStartTime = if (AppGlobal.getInstance().getmLiveInfo() != null) AppGlobal.getInstance().getmLiveInfo().liveStarttime else 0L
        val currentMillSecondTimeStamp = SyncTimerManager.getInstance().currentMillSecondTimeStamp
        // Example: start 10:00:00 and synced now 09:58:30 gives 90,000 ms still to go, so the
        // pre-class branch runs.
        if (AppGlobal.getInstance().getmLiveInfo() != null && liveStartTime > currentMillSecondTimeStamp) {
            mImageView?.setImageResource(R.drawable.online_business_image_class_lecture_before)
            mTextView?.setText(R.string.online_business_class_lecture_before1)
            mCountDown?.visibility = VISIBLE
            mTextView?.visibility = VISIBLE
            dealCountDown()
        } else {
            this.visibility = GONE
        }
        XVideoFullLinkUtils.aliyunLog("---inner before laoding show")
    }

    fun errorAndTry() {
        // errorStatus is set true only here and cleared only by errorEnd, so callers can poll it
        // to know whether the error screen is up.
        errorStatus = true
        mImageView?.setImageResource(R.drawable.online_business_image_class_lecture_error)
        mTextView?.text = "连接失败，请检查网络后重试"
        // The retry button appears only in the error state; configLiveStatus hides it again.
        reloadBtn?.visibility = View.VISIBLE
        mCountDown?.visibility = GONE
        this.visibility = VISIBLE
    }

    fun errorEnd() {
        errorStatus = false
        this.visibility = GONE
    }

    /**
     * 处理倒计时
     */
    private fun dealCountDown() {
        // Example cap: 45 minutes (2,700,000 ms) to go becomes 1,800,000 ms.
        var countDownDuration =
            AppGlobal.getInstance().getmLiveInfo().liveStarttime - SyncTimerManager.getInstance().currentMillSecondTimeStamp
        if (countDownDuration > MAX_COUNTDOWN_TIME_DURATION) {
            countDownDuration = MAX_COUNTDOWN_TIME_DURATION.toLong()
        }
        // Only one timer exists per view until release sets mTimer to null, so repeat calls keep
        // the running countdown and ignore the newly computed duration.
        if (mTimer != null) {
            return
        }

        // The hide action is kept in a field so release can remove it if it is still pending.
        runnable = Runnable {
            if (mCountDown != null && mCountDown != null) {
                mCountDown?.visibility = View.GONE
            }
        }

        // Ticks once per second; each tick redraws the remaining time.
        mTimer = object : CountDownTimer(countDownDuration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (mCountDown != null) {
                    mCountDown?.text = Html.fromHtml(getCountDownText(millisUntilFinished))
                }
            }

            override fun onFinish() {
                if (runnable != null) {
                    // Hides the countdown 500 ms after the timer ends, through the countdown
                    // view's message queue.
                    mCountDown?.postDelayed(runnable, 500)
                }
            }
        }
        mTimer?.start()
    }

    /**
     * 获取倒计时文本
     */
    internal fun getCountDownText(times: Long?): String {
        if (times == null) {
            return ""
        }
        // Example: 125,400 ms gives 125 s, so min 2 and sec 5, with no zero padding.
        val second = times / 1000
        val min = second / 60
        val sec = second % 60
        // The minutes and seconds are wrapped in an HTML font tag that onTick parses with
        // Html.fromHtml to color them.
        return OnlineApplication.APPLICATION?.getString(
            R.string.online_business_class_teacher_live_countdown_text
        ) +
                "<font color='#0099EE'>" + min + OnlineApplication.APPLICATION?.getString(
            R.string.online_business_class_teacher_live_countdown_min
        ) + sec + OnlineApplication.APPLICATION?.getString(
            R.string.online_business_class_teacher_live_countdown_second
        ) + "</font>"
    }

    private fun findViewId() {
        mCountDown = this.findViewById<TextView>(R.id.countDown)
        mImageView = this.findViewById<ImageView>(R.id.titleImage)
        mTextView = this.findViewById<TextView>(R.id.contentText)
        reloadBtn = this.findViewById<Button>(R.id.reloadBtn)
        reloadBtn?.setOnClickListener {
            // Any observer of the "x_video_error_click" channel receives an empty string as the
            // retry signal, then the tap is logged as a user retry.
            LiveDataBus.get().with("x_video_error_click").value = ""
            XVideoFullLinkUtils.commeXvideoError(XVideoFullLinkUtils.USER_TAP_RETRY)
        }
    }

    fun release() {
        mCountDown?.removeCallbacks(runnable)
        mTimer?.cancel()
        mTimer = null
    }

    /**
     * 点击事件
     */
    private var onClickInterface: ClickInterface? = null

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    fun setItemOnClickInterface(clickInterface: ClickInterface?) {
        onClickInterface = clickInterface
    }

    interface ClickInterface {
        fun onClick()
    }

}
