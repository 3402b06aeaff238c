/*
 * Plays a full-screen promotion Lottie animation as a Task and removes itself when the animation
 * finishes. Each constructor inflates the layout into this view, sets match-parent layout params
 * and starts it invisible. show then makes it visible, loads the animation from assets and
 * attaches an end listener. run, called through the Task interface, stores the completion
 * callback, starts the animation and plays a sound. When the animation ends, the view hides,
 * detaches from its parent and invokes that callback, so show must come before run for the
 * animation and listener to exist.
 */
package com.garrora.xol.online.incentive.newclass.advancedgroup

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.base.business.global.DeviceType
import com.garrora.xol.base.business.utility.MediaPlayerHelper
import com.garrora.xol.base.business.utility.ScreenUtils
import com.garrora.xol.base.business.view.TALLottieAnimationView
import com.garrora.xol.newclass.online.notice.task.Task
import com.garrora.xol.online.incentive.R

class PromotionGroupView: FrameLayout, Task {
    var mLottieAnimationView: TALLottieAnimationView? = null

    constructor(context: Context) : super(context, null) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        initView()

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()

    }

    fun initView() {
        inflate(context, R.layout.online_xolsc_business_layout_promotion_group, this)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        visibility = View.INVISIBLE
        setUpView()

    }

    private fun setUpView() {
        mLottieAnimationView = findViewById(R.id.animation_view)
        (layoutParams as LayoutParams).apply {

            if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PAD) {
                setMargins(0, ScreenUtils.dp2px(25f), 0, 0)
            } else {
                setMargins(0, 0, 0, 0)
            }
        }



    }

    fun show(groupModel: AdvancedGroupModel?)  {
        groupModel ?:return
        visibility = View.VISIBLE

        mLottieAnimationView?.apply {
            setImageAssetsFolder("promotion/images")
            setAnimation("promotion/xiaozu.json")
            addAnimatorListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    this@PromotionGroupView.visibility = View.GONE
                    (this@PromotionGroupView.parent as ViewGroup).removeView(this@PromotionGroupView)
                    completed.invoke()
                }
            })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mLottieAnimationView?.cancelAnimation()
        mLottieAnimationView?.clearAnimation()
        mLottieAnimationView = null
        MediaPlayerHelper.get().release()
    }

    /**
     * Stays empty until run supplies the Task callback, so an animation ending before run reports
     * to no one.
     */
    private var completed = {}
    override fun run(complete: () -> Unit) {
        this.completed = complete
        mLottieAnimationView?.playAnimation()
        if (MediaPlayerHelper.get().isPlaying) {
            MediaPlayerHelper.get().stop()
        }
        MediaPlayerHelper.get().play(context, R.raw.legendary)
    }
}
