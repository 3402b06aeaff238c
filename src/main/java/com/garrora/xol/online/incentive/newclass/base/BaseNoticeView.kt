/*
 * A full-screen notice view that stays invisible after inflating its subclass layout, then on run
 * slides in horizontally from beyond the parent's right edge, holds, slides back out, removes
 * itself from its parent and reports completion. Subclasses supply the layout and view setup, and
 * can override delayTime, showTime and the four animation hooks. Both animators are chained in one
 * AnimatorSet. The completion lambda passed to run is fired at most once per run, either when the
 * exit animation ends or when the view is detached.
 */
package com.garrora.xol.online.incentive.newclass.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import com.garrora.xol.newclass.online.notice.task.Task
import com.garrora.xol.online.incentive.newclass.base.interpolator.SpringInterpolator

/**
 * 通知控件基类
 * 1 只有入场和出场动画
 * 2 子类通过 delayTime 和 showTime 控制动画的执行时机和停留时间
 */
abstract class BaseNoticeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), Task {

    abstract fun getLayoutId(): Int
    var animIn: ValueAnimator? = null
    var animOut: ValueAnimator? = null
    val animatorSet = AnimatorSet()
    var callback: Callback? = null
    private var completedCallback: (() -> Unit)? = null

    /**
     * Clears the stored lambda before invoking it, so a second call does nothing. This matters
     * because removing the view at the end of the exit animation also triggers
     * onDetachedFromWindow.
     */
    private fun finishTask() {
        val c = completedCallback
        completedCallback = null
        c?.invoke()
    }

    init {
        // getLayoutId and setupView run during base-class construction, before any subclass
        // property initializers have run.
        inflate(context, getLayoutId(), this)
        val lp = LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams = lp
        val innerLp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Kept invisible until the entry animation starts, so the view is not seen at its layout
        // position first.
        visibility = View.INVISIBLE
        setupView()
    }


    abstract fun setupView()


    /**
     * Cancels any running animation and still completes the task, so whoever passed the lambda to
     * run is always told the notice is over.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animIn?.cancel()
        animOut?.cancel()
        if (animatorSet.isRunning) {
            animatorSet.cancel()
        }
        finishTask()
    }

    override fun run(completed: () -> Unit) {
        completedCallback = completed
        // Posting defers the work until after layout, when the parent's and this view's measured
        // sizes are known. The view must have a parent by then.
        post {

            //入场动画开始的位置:父容器右边外侧
            val animXFrom: Float = (parent as View).measuredWidth.toFloat()
            //入场结束的位置
            val animXTo: Float = right.toFloat() - measuredWidth.toFloat()

            // For example, with parent width 1080, right 1080 and measuredWidth 400, x moves from
            // 1080 to 680 over 500 ms.
            animIn = ValueAnimator.ofFloat(animXFrom, animXTo).setDuration(500)
            animIn?.interpolator = SpringInterpolator()
            animIn?.addUpdateListener { animation -> x = animation.animatedValue as Float }
            animIn?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    translationX = animXFrom
                    visibility = View.VISIBLE
                    onAnimInStart()
                }

                override fun onAnimationEnd(animation: Animator) {
                    onAnimInEnd()
                }
            })

            // Runs the same path in reverse. Its startDelay counts after the entry animation ends
            // inside the sequential set, so by default the notice holds for 3000 ms. The total is
            // 200 + 500 + 3000 + 300 = 4000 ms.
            animOut = ValueAnimator.ofFloat(animXTo, animXFrom).setDuration(300)
            animOut?.interpolator = AccelerateDecelerateInterpolator()
            animOut?.startDelay = showTime()
            animOut?.addUpdateListener { animation -> x = animation.animatedValue as Float }
            animOut?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    onAnimOutStart()
                }

                override fun onAnimationEnd(animation: Animator) {
                    onAnimOutEnd()
                    visibility = View.GONE
                    if (parent is ViewGroup) {
                        (parent as ViewGroup).removeView(this@BaseNoticeView)
                    }
                    finishTask()
                }

            })
            animatorSet.playSequentially(animIn, animOut)
            animatorSet.startDelay = delayTime()
            animatorSet.start()

        }

    }


    open fun delayTime(): Long {
        return 200L
    }

    open fun showTime(): Long {
        return 3000L
    }

    open fun onAnimOutStart() {}
    open fun onAnimInStart() {}
    open fun onAnimInEnd() {}
    /**
     * An override that does not call super stops onHide from reaching callback.
     */
    open fun onAnimOutEnd() {
        callback?.onHide()
    }

    interface Callback {
        fun onHide()
    }
}
