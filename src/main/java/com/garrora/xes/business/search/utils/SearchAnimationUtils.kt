package com.garrora.xes.business.search.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * The fade-in of the voice search's hints and results: each started view fades in and rises a
 * little; stopAnim ends every animation still running and leaves the views fully shown.
 */
object SearchAnimationUtils {

    private const val DURATION = 300L

    private val running = ArrayList<Animator>()

    @JvmStatic
    fun startAnim(view: View) {
        val rise = view.resources.displayMetrics.density * 8
        val set = AnimatorSet()
        set.playTogether(
            ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f),
            ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, rise, 0f)
        )
        set.duration = DURATION
        set.addListener(object : android.animation.AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                running.remove(animation)
            }
        })
        running.add(set)
        set.start()
    }

    @JvmStatic
    fun stopAnim() {
        ArrayList(running).forEach { it.end() }
        running.clear()
    }
}
