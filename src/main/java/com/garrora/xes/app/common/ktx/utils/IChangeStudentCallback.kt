/*
 * Listener told of a student switch's success or failure, exposing the current activity.
 */
package com.garrora.xes.app.common.ktx.utils

import android.app.Activity

interface IChangeStudentCallback {

    val curActivity: Activity?

    // 切换成功
    fun onChangeSuccess()

    // 切换失败
    fun onChangeError()
}
