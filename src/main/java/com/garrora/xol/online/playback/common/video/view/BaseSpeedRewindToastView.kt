/*
 * Base FrameLayout for a seek toast that shows an icon, a label and a step time, either as a brief
 * fast-forward or rewind hint or as a held 2x-speed indicator. Subclasses build the layout in
 * initView and assign the image and two text views; the show and hide methods then set the texts
 * and colors. They change the visibility of the image view's parent, not of this view. The forward
 * and rewind variants hide that parent again 600 ms after showing it.
 */
package com.garrora.xol.online.playback.common.video.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.garrora.xol.online.playback.R

/**
 * 播放快进后退提示视图基类
 */
abstract class BaseSpeedRewindToastView<T> : FrameLayout {
    /**
     * Holds the subclass's view binding; the base class never reads it.
     */
    protected var binding: T? = null

    protected var ivSpeedRewindToastView: ImageView? = null

    protected var tvSpeedRewindToastTimeView: TextView? = null

    protected var tvSpeedRewindToastView: TextView? = null

    /**
     * Step lengths in seconds that appear in the toast text, 10 by default.
     */
    private var speedTimeOnce:Int = 10
    private var rewindTimeOnce:Int = 10


    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * initView runs here, inside the superclass constructor, so subclass property initializers run
     * after it and would overwrite anything it assigned to those properties.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        initView()
    }

    abstract fun initView()


    /**
     * The Long is narrowed with toInt, e.g. 15L makes the toast read "15S ".
     */
    fun setSpeedTimeOnce(speedTimeOnce:Long){
        this.speedTimeOnce = speedTimeOnce.toInt()
    }

    fun setRewindTimeOnce(rewindTimeOnce:Long){
        this.rewindTimeOnce = rewindTimeOnce.toInt()
    }


    /**
     * Unlike the forward and rewind toasts, this one sets no timer and stays visible until
     * hide2XSpeedToast is called.
     */
    fun show2XSpeedToast(){
        ivSpeedRewindToastView?.setImageResource(R.drawable.online_xolsc_pad_playback_speed)
        tvSpeedRewindToastView?.setText("2.0X")
        tvSpeedRewindToastTimeView?.setText("快进中")
        // Both text views must have been assigned in initView; the !! throws a
        // NullPointerException otherwise.
        tvSpeedRewindToastView!!.setTextColor(Color.parseColor("#FA9E00"))
        tvSpeedRewindToastTimeView!!.setTextColor(Color.parseColor("#FFFFFF"))
        ivSpeedRewindToastView?.apply {
            parent?. let {parent->
                if (parent is View){
                    if (parent.visibility == VISIBLE)  return
                    parent.run {
                        visibility = VISIBLE
                    }
                }
            }
        }
    }

    fun hide2XSpeedToast(){
        ivSpeedRewindToastView?.apply {
            parent?. let {parent->
                if (parent is View){
                    if (parent.visibility == GONE)  return
                    parent.run {
                        visibility = GONE
                    }
                }
            }
        }
    }


    fun showSpeedToast(){
        ivSpeedRewindToastView?.setImageResource(R.drawable.online_xolsc_pad_playback_speed)
        tvSpeedRewindToastView?.setText(" 快进  ")
        tvSpeedRewindToastTimeView?.setText("${speedTimeOnce}S ")
        tvSpeedRewindToastView!!.setTextColor(Color.parseColor("#FFFFFF"))
        tvSpeedRewindToastTimeView!!.setTextColor(Color.parseColor("#FA9E00"))
        ivSpeedRewindToastView?.apply {
            parent?. let {parent->
                if (parent is View){
                    // Returning while the parent is already visible means repeated calls schedule
                    // no extra hide, so the toast vanishes 600 ms after the first call.
                    if (parent.visibility == VISIBLE)  return
                    parent.run {
                        visibility = VISIBLE
                        // The delay is posted on this view, but the lambda's receiver is the
                        // parent, so it is the parent that becomes GONE.
                        this@BaseSpeedRewindToastView.postDelayed({
                            visibility = GONE
                        }, 600)
                    }
                }
            }
        }
    }

    fun showRewindToast(){
        ivSpeedRewindToastView?.setImageResource(R.drawable.online_xolsc_pad_playback_rewind)
        tvSpeedRewindToastView?.setText(" 后退  ")
        tvSpeedRewindToastTimeView?.setText("${rewindTimeOnce}S ")
        tvSpeedRewindToastView!!.setTextColor(Color.parseColor("#FFFFFF"))
        tvSpeedRewindToastTimeView!!.setTextColor(Color.parseColor("#FA9E00"))
        ivSpeedRewindToastView?.apply {
            parent?. let {parent->
                if (parent is View){
                    if (parent.visibility == VISIBLE)  return
                    parent.run {
                        visibility = VISIBLE
                        this@BaseSpeedRewindToastView.postDelayed({
                            visibility = GONE
                        }, 600)
                    }
                }
            }
        }
    }
}
