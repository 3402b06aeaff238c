/*
 * A FrameLayout base for playback controls with play, pause, fast-forward and rewind buttons,
 * whose views and binding a subclass supplies in initView. Every constructor ends in the
 * three-argument one, which calls initView and then initListener, so the views must be assigned
 * inside initView to get this class as their click handler. onClick routes each click to the
 * SpeedRewindListener set by setSpeedRewindListener. Seek clicks also show a toast on the view
 * passed to bindToastView. changeToPlay and changeToPause swap which of playView and pauseView is
 * visible, and that visibility gates the seek buttons.
 */
package com.garrora.xol.online.playback.common.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.viewbinding.ViewBinding

import com.garrora.vod_play.base.util.LogUtil
import com.elbevio.basedatasupport.asm.MethodAgent

/**
 * @description 基本的视频控制条
 */

abstract class BaseSpeedRewindView<T : ViewBinding> : FrameLayout, View.OnClickListener {

    /**
     * Step passed to onSpeed and onRewind; it is 10 until setSpeedTimeOnce or setRewindTimeOnce
     * changes it.
     */
    private var speedTimeOnce = 10L
    private var rewindTimeOnce = 10L

    protected var speedRewindToastView: BaseSpeedRewindToastView<*>? = null
    constructor(context: Context) : this(context, null)
    constructor(context:Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context:Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){

        initView()
        initListener()
    }

    abstract fun initView()

    protected var binding: T? = null

    protected var playView:View? = null
    protected var pauseView:View? = null
    protected var speedView:View? = null
    protected var rewindView:View? = null

    protected var mRootView:View? = null

    /**
     * A view that is still null here gets no listener, and nothing attaches one later.
     */
    private fun initListener(){
        rewindView?.setOnClickListener(this)
        speedView?.setOnClickListener(this)
        playView?.setOnClickListener(this)
        pauseView?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        MethodAgent.onViewClicked(v)
        MethodAgent.visualizedOnViewClicked(v)
        // When MethodAgent.trackSwitch is true, the click ends here, with no listener call and no
        // toast.
        if (MethodAgent.trackSwitch) {
            return
        }

        v?.let {
            if(it == rewindView){
                //快退
                if(playView!=null && playView?.visibility == View.VISIBLE){
                    mSpeedRewindListener?.onRewind(rewindTimeOnce)
                    speedRewindToastView?.showRewindToast()
                }
            }else if(it == speedView){
                //快进
                if(playView!=null && playView?.visibility == View.VISIBLE){
                    mSpeedRewindListener?.onSpeed(speedTimeOnce)
                    speedRewindToastView?.showSpeedToast()
                }
            }else if(it == playView){
                //播放
                mSpeedRewindListener?.onPlay()
            }else if(it == pauseView){
                mSpeedRewindListener?.onPause()
            }else{
                LogUtil.e(TAG,"未知onclick()调用")
            }
        }
    }

    fun bindToastView(toastView: BaseSpeedRewindToastView<*>){
        speedRewindToastView = toastView
    }

    protected var mSpeedRewindListener:SpeedRewindListener? = null

    // 改为播放
    fun changeToPlay(){
        // The swap only happens when pauseView exists; with pauseView null, playView keeps its
        // visibility.
        pauseView?.let {
            it.visibility = View.GONE
            playView?.visibility = View.VISIBLE
        }
    }

    fun changeToPause(){
        playView?.let {
            it.visibility = View.GONE
            pauseView?.visibility = View.VISIBLE
        }
    }


    fun setSpeedTimeOnce(speedTime: Long){
        // Also forwarded to the current toast view; a toast view bound later does not receive this
        // value.
        speedTimeOnce = speedTime
        speedRewindToastView?.setSpeedTimeOnce(speedTime)
    }

    fun setRewindTimeOnce(rewindTime: Long){
        rewindTimeOnce = rewindTime
        speedRewindToastView?.setRewindTimeOnce(rewindTime)
    }

    interface SpeedRewindListener{
        fun onSpeed(speedTime: Long)
        fun onRewind(rewindTime: Long)
        fun onPlay()
        fun onPause()
    }

    fun setSpeedRewindListener(speedRewindListener: SpeedRewindListener){
        mSpeedRewindListener = speedRewindListener
    }

    companion object{
        val TAG:String = "BaseSpeedRewindView"
    }
}
