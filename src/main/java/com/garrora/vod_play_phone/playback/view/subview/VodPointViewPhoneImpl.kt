package com.garrora.vod_play_phone.playback.view.subview

import android.content.Context
import android.util.AttributeSet

import com.garrora.vod_play.fragment.view.subview.PointView
import com.garrora.vod_play_phone.R

/**
 * Phone variant of the recorded lesson's points view: the points earned so far, under the points
 * icon.
 */
class VodPointViewPhoneImpl : PointView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initView() {
        txt = findViewById(R.id.txt)
    }

    override fun getLayoutRes(): Int {
        return R.layout.vod_play_phone_view_playback_point
    }
}
