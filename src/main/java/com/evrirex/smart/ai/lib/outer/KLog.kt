/*
 * Wraps android.util.Log behind one switch: every logging method returns early when the flag is
 * off. The one-argument forms log under the fixed TAG.
 */
package com.evrirex.smart.ai.lib.outer

import android.util.Log

/**
 * <pre>
 *     desc : 自定义Log
 * </pre>
 *
 */
object KLog {

    /**
     * Starts as true, so every level prints until setDebugEnable(false) is called. The flag is
     * shared by all callers in the process.
     */
    private var isDebug: Boolean = true
    private const val TAG = "TtSy"

    @JvmStatic
    public fun setDebugEnable(isDebug: Boolean) {
        this.isDebug = isDebug
    }

    @JvmStatic
    public fun d(tag: String, objects: String) {
        if (!isDebug) return
        Log.d(tag, objects)
    }

    @JvmStatic
    public fun d(objects: String) = d(TAG, objects)

    @JvmStatic
    public fun i(tag: String, objects: String) {
        if (!isDebug) return
        Log.i(tag, objects)
    }

    @JvmStatic
    public fun i(objects: String) = i(TAG, objects)

    public fun e(tag: String?, objects: String) {
        if (!isDebug) return
        Log.e(tag, objects)
    }

    @JvmStatic
    public fun e(objects: String) = e(TAG, objects)

    @JvmStatic
    public fun w(tag: String, objects: String) {
        if (!isDebug) return
        Log.w(tag, objects)
    }

    @JvmStatic
    public fun w(objects: String) = w(TAG, objects)

}
