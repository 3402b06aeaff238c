/*
 * Callback with no arguments, invoked when a long press is reported.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.view

interface LongClickListener {
    fun onLongClick()
}
