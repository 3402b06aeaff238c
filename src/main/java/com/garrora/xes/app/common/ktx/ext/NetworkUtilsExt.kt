/*
 * Runs one of two callbacks depending on NetworkUtil's availability check and returns that same
 * result.
 */
package com.garrora.xes.app.common.ktx.ext

import android.content.Context

import com.garrora.xes.app.common.utils.NetworkUtil

/**
 * 描述：网络判断（可根据业务情况封装更高复用的方法）
 *return true,网络通畅
 */
fun Any.isNetAvailableExt(
    context: Context,
    success: () -> Unit = {},
    fail: () -> Unit = {},
): Boolean {
    // Both callbacks default to no-ops, so a caller may use only the Boolean.
    val isAvailable = NetworkUtil.isNetAvailable(context)
    if (isAvailable) {
        success.invoke()
    } else {
        fail.invoke()
    }
    return isAvailable
}
