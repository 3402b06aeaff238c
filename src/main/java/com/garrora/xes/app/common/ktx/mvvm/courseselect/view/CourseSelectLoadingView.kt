/*
 * Full-size loading overlay: a centered rounded box with a spinning icon and a message that
 * changes from loadingMsg to longLoadingMsg after delayTime milliseconds. The change is scheduled
 * whenever the view is attached or set VISIBLE, and the short message comes back when it is
 * detached or hidden. showStartTime marks when the overlay became visible; hiding it reports the
 * elapsed time to ApmViewCountUtils once and resets the mark to 0.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.utils.ApmViewCountUtils
import com.garrora.xes.app.common.utils.ScreenUtil

class CourseSelectLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    var loadingMsg: String? = "加载中...",
    var longLoadingMsg: String? = "网络有点慢，请耐心等待",
    var delayTime:Long = 5000,
): LinearLayoutCompat(context,attrs,defStyleAttr) {
    private var img:ImageView? = null
    private var infoText: TextView? = null
    init {
        initView()
    }

    private fun initView() {
        // These params fit a ConstraintLayout parent and make the overlay cover it.
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,ConstraintLayout.LayoutParams.MATCH_PARENT)
        gravity = Gravity.CENTER
        // A clickable view consumes touches, so views underneath get no taps while the overlay
        // shows.
        isClickable = true
        addLinearLayout()
    }

    private fun addLinearLayout() {
        val linearLayout = LinearLayoutCompat(context)
        linearLayout.gravity = Gravity.CENTER_VERTICAL
        val paddingL = ScreenUtil.dip2px(context, 20f)
        val paddingT = ScreenUtil.dip2px(context, 15f)
        linearLayout.setPadding(paddingL,paddingT,paddingL,paddingT)
        linearLayout.background = ContextCompat.getDrawable(context,R.drawable.common_ktx_shape_radius_4_800f1114)
        addLoading(linearLayout)
        addText(linearLayout)

        val linearParam = LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT)
        linearParam.gravity = Gravity.CENTER

        addView(linearLayout,linearParam)


    }

    private fun addText(linearLayout: ViewGroup) {
        infoText = TextView(context)
        infoText?.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER_VERTICAL
        }
        infoText?.text = loadingMsg
        infoText?.setTextColor(ContextCompat.getColor(context, R.color.COLOR_WHITE))
        infoText?.textSize = 14f
        linearLayout.addView(infoText)

    }

    private fun addLoading(linearLayout: ViewGroup) {
        img = ImageView(context)

        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER_VERTICAL
            marginEnd = ScreenUtil.dip2px(context, 8f)
        }

        img?.layoutParams = layoutParams

        img?.setImageResource(R.mipmap.common_ktx_icon_loading)

        // Turns 0 to 359 degrees about the icon's center, so the end angle and the start angle
        // don't coincide when the loop restarts.
        val ro = RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)

        //设定循环动画
        ro.duration = 1500
        // One turn per 1500 ms at constant speed, repeated forever; it is started once, while the
        // view is being constructed.
        ro.repeatCount = Animation.INFINITE
        ro.interpolator = LinearInterpolator()


        img?.startAnimation(ro)

        linearLayout.addView(img)
    }

    fun setChangeMsg(msg:String?){
        infoText?.text = msg
    }

    /**
     * Attaching opens a new timing window and schedules the long message, the same steps as
     * becoming VISIBLE in setVisibility.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        showStartTime = System.currentTimeMillis()
        setChangeMsg(loadingMsg)
        postDelayed({
            setChangeMsg(longLoadingMsg)
        },delayTime)

    }

    /**
     * Detaching restores the short message but reports no elapsed time; only setVisibility does
     * that.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setChangeMsg(loadingMsg)


    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Any value other than VISIBLE, both INVISIBLE and GONE, takes the hidden branch.
        if (visibility == View.VISIBLE){
            showStartTime = System.currentTimeMillis()
            setChangeMsg(loadingMsg)
            postDelayed({
                setChangeMsg(longLoadingMsg)
            },delayTime)
        }else{
            setChangeMsg(loadingMsg)
            // showStartTime works as a flag: it is 0 until the overlay is attached or shown, so a
            // second hide reports nothing; shown at t=1000 and hidden at t=4000, it reports 3000
            // ms and resets to 0.
            if (showStartTime != 0L){
                ApmViewCountUtils.uploadViewCount(ApmViewCountUtils.PageType.DIALOG,this@CourseSelectLoadingView.javaClass.name,System.currentTimeMillis() - showStartTime,true)
                showStartTime = 0
            }
        }
    }

    /**
     * Start time in ms of the current visible period, or 0 when none is open.
     */
    private var showStartTime:Long = 0
}
