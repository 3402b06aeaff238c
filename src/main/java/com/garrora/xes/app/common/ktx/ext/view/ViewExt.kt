package com.garrora.xes.app.common.ktx.ext.view

import android.view.View

/**
 * View visibility and click helpers.
 */

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Sets a click listener that drops clicks coming less than interval ms after the last accepted
 * one, so a double tap runs the action once.
 */
fun View.onNoDoubleClick(interval: Long = 500L, action: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { v ->
        val now = System.currentTimeMillis()
        if (lastClickTime == 0L || now - lastClickTime >= interval) {
            lastClickTime = now
            action(v)
        }
    }
}
