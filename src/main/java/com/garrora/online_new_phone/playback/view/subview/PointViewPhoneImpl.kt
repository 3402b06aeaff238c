package com.garrora.online_new_phone.playback.view.subview

import android.content.Context
import android.util.AttributeSet

import com.garrora.online_new_phone.R
import com.garrora.xol.online.playback.common.view.PointView

/**
 * Phone variant of the playback points view: the points earned so far, under the points icon.
 */
class PointViewPhoneImpl : PointView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun initView() {
        txt = findViewById(R.id.txt)
    }

    override fun getLayoutRes(): Int {
        return R.layout.online_phone_view_playback_point
    }
}
