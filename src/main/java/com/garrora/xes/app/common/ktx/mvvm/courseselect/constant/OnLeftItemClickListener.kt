/*
 * Callback whose canClick result tells the caller whether a click is allowed.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.constant

/**
 * 返回逻辑
 */
interface OnLeftItemClickListener {
    fun canClick(): Boolean
}
