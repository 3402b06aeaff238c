/*
 * Request-completion callback carrying a first-request flag and a success flag.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.constant

/**
 * 请求返回
 */
interface OnRequestResultListener {
    fun onCallback(isFirst : Boolean, isSuccess: Boolean)
}
