/*
 * Supplies the phone layout and view bindings for a point display whose behaviour lives in
 * AbstractNewPointView. Its overrides give the base class a layout resource, bind the inherited
 * text, group, head and animation fields to views inside that layout, and hand it a phone head
 * view.
 */
package com.garrora.online_new_pad.newclassroom.incentive.newpoint

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.garrora.xol.newclass.online.ui.lottie.LottieParentView
import com.garrora.xol.online.incentive.R
import com.garrora.xol.online.incentive.newclass.newpoint.view.AbstractNewPointView
import com.garrora.xol.online.incentive.newclass.newpoint.view.AbstractPointHeadView

class NewPointViewPhoneImpl : AbstractNewPointView {

    override fun getLayoutId(): Int {
        return R.layout.online_xolsc_phone_view_new_point
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Lookups search this view's inflated children, so they only succeed once the layout from
     * getLayoutId is in place. Field names and ids are offset by one: txt1 binds txt2, txt2 binds
     * txt3, txt3 binds txt4, and playBackTxt1 binds play_back_txt2. Any change to the ids must
     * keep that mapping.
     */
    override fun setupView() {
        txt1 = findViewById<TextView>(R.id.txt2)
        playBackTxt1 = findViewById<TextView>(R.id.play_back_txt2)
        group1 = findViewById<ConstraintLayout>(R.id.group1)
        group2 = findViewById<ConstraintLayout>(R.id.group2)
        group3 = findViewById<ConstraintLayout>(R.id.group3)
        ll_head = findViewById<LinearLayout>(R.id.ll_head)
        txt2 = findViewById<TextView>(R.id.txt3)
        txt3 = findViewById<TextView>(R.id.txt4)
        lottie_point = findViewById<LottieParentView>(R.id.lottie_point)
        playBackLottie_point = findViewById<LottieParentView>(R.id.play_back_lottie_point)
    }

    /**
     * Each call builds a new PointHeadViewPhoneImpl from this view's context rather than reusing
     * one.
     */
    override fun createPointHeadView(): AbstractPointHeadView {
        return PointHeadViewPhoneImpl(context)
    }
}
