/*
 * Gives the generic speed/rewind toast its phone layout: the binding is inflated into this view,
 * and its icon, time text and label text are handed to the fields that the base class declares, so
 * the base code can drive them.
 */
package com.garrora.online_new_phone.playback.view.subview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.garrora.online_new_phone.databinding.OnlineXolscPhoneSpeedRewindToastBinding
import com.garrora.xol.online.playback.common.video.view.BaseSpeedRewindToastView

class PhoneSpeedRewindToastView : BaseSpeedRewindToastView<OnlineXolscPhoneSpeedRewindToastBinding>{

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun initView() {
        // The two-argument inflate attaches the inflated views to this view, which acts as their
        // parent.
        binding = OnlineXolscPhoneSpeedRewindToastBinding.inflate(LayoutInflater.from(context), this)
        ivSpeedRewindToastView = binding!!.ivPhoneSpeedRewindToastSpeedRewind
        tvSpeedRewindToastTimeView = binding!!.tvPhoneSpeedRewindToastTime
        tvSpeedRewindToastView = binding!!.tvPhoneSpeedRewindToastSpeedRewind
    }
}
