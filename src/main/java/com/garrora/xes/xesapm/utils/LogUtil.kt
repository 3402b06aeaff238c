package com.garrora.xes.xesapm.utils

import android.util.Log
import com.garrora.xes.xesapm.ApmInstance

/**
 * The SDK's logcat output, tag "TalApm" unless given; debug and info lines only while the
 * configuration is in debugging mode.
 */
object LogUtil {
    private const val TAG = "TalApm"

    private fun debugging(): Boolean = ApmInstance.getConfiguration().debugging

    @JvmStatic
    fun d(msg: String) = d(TAG, msg)

    @JvmStatic
    fun d(tag: String, msg: String) {
        if (debugging()) Log.d(tag, msg)
    }

    @JvmStatic
    fun i(msg: String) = i(TAG, msg)

    @JvmStatic
    fun i(tag: String, msg: String) {
        if (debugging()) Log.i(tag, msg)
    }

    @JvmStatic
    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }

    @JvmStatic
    fun e(msg: String) = e(TAG, msg)

    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
