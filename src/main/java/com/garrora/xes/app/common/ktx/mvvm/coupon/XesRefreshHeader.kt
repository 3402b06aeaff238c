/*
 * Pull-to-refresh header for SmartRefreshLayout that drives a Lottie loading animation from the
 * refresh lifecycle. While the user drags, the drag percent sets the animation frame. When
 * refreshing starts, the animation loops until onFinish cancels it. The spinner style reported to
 * the layout defaults to Translate and can be changed through a chained setter.
 */
package com.garrora.xes.app.common.ktx.mvvm.coupon

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.garrora.xes.app.common.ktx.R

class XesRefreshHeader : RelativeLayout, RefreshHeader {
    private var mSpinnerStyle: SpinnerStyle = SpinnerStyle.Translate
    private val headerView: View
    /**
     * Every use is null-safe, so if the layout has no lottieView the header simply shows no
     * animation.
     */
    private var lottieView: LottieAnimationView? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.COMMON_KTX_COLOR_F7F9FA))
        // With a non-null root, inflate attaches the layout to this header and returns the root,
        // so headerView is this view itself.
        headerView = inflate(context, R.layout.course_view_loading_header, this)
        lottieView = headerView.findViewById(R.id.lottieView)
        lottieView?.let {
            it.setAnimation("homeLottie/loading/data.json")
            // Infinite repeat keeps the loader running through the whole refresh; onFinish stops
            // it.
            it.repeatCount = LottieDrawable.INFINITE
        }
    }

    fun setBackground(@ColorRes colorResId:Int){
        setBackgroundColor(ContextCompat.getColor(context, colorResId))
    }

    override fun getView(): View {
        return headerView
    }


    override fun getSpinnerStyle(): SpinnerStyle {
        return mSpinnerStyle
    }

    fun setSpinnerStyle(style: SpinnerStyle): XesRefreshHeader {
        mSpinnerStyle = style
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}
    /**
     * Only finger drags set the frame; movement during release or rebound leaves the last frame
     * shown.
     */
    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        if (isDragging)
            lottieView?.progress = percent
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        lottieView?.playAnimation()
    }

    /**
     * Returning 0 asks the refresh layout for no extra delay before it closes the header.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        lottieView?.cancelAnimation()
        return 0
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

    }
}
