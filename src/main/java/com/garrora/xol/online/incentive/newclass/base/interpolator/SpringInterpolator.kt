/*
 * Maps animation progress to a spring curve that overshoots 1, then settles as the swing decays.
 */
package com.garrora.xol.online.incentive.newclass.base.interpolator

import android.view.animation.Interpolator
import kotlin.math.pow
import kotlin.math.sin

class SpringInterpolator : Interpolator {
    private val factor = 0.5f
    override fun getInterpolation(input: Float): Float {
        // Computes 2^(-10t)·sin((t − 0.125)·4π) + 1, so the wave repeats every 0.5 of input. For
        // example, t = 0.5 gives 1 − 1/32 = 0.96875, while 0 and 1 are returned unchanged.
        return if (input == 0f || input == 1f) input else ((2.0.pow((-10 * input).toDouble()) * sin((input - factor / 4.0) * 2.0 * Math.PI / factor) + 1f).toFloat())
    }
}
