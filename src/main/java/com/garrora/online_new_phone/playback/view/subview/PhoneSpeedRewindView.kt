/*
 * Gives the generic speed/rewind control its phone layout: the binding is inflated into this view,
 * and its root container and its rewind, speed, play and pause icons are assigned to the base
 * class's fields for the base code to use.
 */
package com.garrora.online_new_phone.playback.view.subview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.garrora.online_new_phone.databinding.OnlineXolscPhoneSpeedRewindBinding
import com.garrora.xol.online.playback.common.video.view.BaseSpeedRewindView

class PhoneSpeedRewindView : BaseSpeedRewindView<OnlineXolscPhoneSpeedRewindBinding> {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initView() {
        binding = OnlineXolscPhoneSpeedRewindBinding.inflate(LayoutInflater.from(context), this)
        // mRootView gets the layout's root container, which is a different view from this one.
        mRootView = binding!!.clPhoneSpeedRewindRoot
        rewindView = binding!!.ivPhoneSpeedRewindVideoRewind
        speedView = binding!!.ivPhoneSpeedRewindVideoSpeed
        playView = binding!!.ivPhoneSpeedRewindVideoPlay
        pauseView = binding!!.ivPhoneSpeedRewindVideoPause
    }
}
