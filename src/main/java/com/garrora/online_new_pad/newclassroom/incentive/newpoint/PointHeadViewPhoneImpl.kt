/*
 * Phone variant of the point head widget. It names the layout resource for AbstractPointHeadView
 * and binds the inherited img_head and img_more fields to image views in that layout.
 */
package com.garrora.online_new_pad.newclassroom.incentive.newpoint

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import com.garrora.xol.online.incentive.R
import com.garrora.xol.online.incentive.newclass.newpoint.view.AbstractPointHeadView

class PointHeadViewPhoneImpl : AbstractPointHeadView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Looks up the ids head and more among the children inflated from the layout returned by
     * setLayoutRes.
     */
    override fun initView() {
        img_head = findViewById<ImageView>(R.id.head)
        img_more = findViewById<ImageView>(R.id.more)
    }

    override fun setLayoutRes(): Int {
        return R.layout.online_xolsc_phone_view_new_point_head
    }

}
