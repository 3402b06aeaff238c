package com.elbevio.sdk.rabbitplayer.utils

/**
 * Logcat output of the player under one tag. Lines below the level given to init are dropped;
 * the lambda forms build their text only when the line is written.
 */
object Log {
    private const val TAG = "RabbitPlayer"

    @Volatile
    private var level: LogLevel = LogLevel.VERBOSE

    @JvmStatic
    fun init(level: LogLevel) {
        this.level = level
    }

    fun isEnabled(lineLevel: LogLevel): Boolean = lineLevel.ordinal >= level.ordinal && level != LogLevel.NONE

    @JvmStatic
    fun d(msg: String) {
        if (isEnabled(LogLevel.DEBUG)) android.util.Log.d(TAG, msg)
    }

    @JvmStatic
    fun i(msg: String) {
        if (isEnabled(LogLevel.INFO)) android.util.Log.i(TAG, msg)
    }

    @JvmStatic
    fun i(tag: String, msg: String) {
        if (isEnabled(LogLevel.INFO)) android.util.Log.i(TAG, "$tag: $msg")
    }

    inline fun i(tag: String, msg: () -> String) {
        if (isEnabled(LogLevel.INFO)) i(tag, msg())
    }

    @JvmStatic
    fun w(msg: String) {
        if (isEnabled(LogLevel.WARN)) android.util.Log.w(TAG, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        if (isEnabled(LogLevel.ERROR)) android.util.Log.e(TAG, msg)
    }

    @JvmStatic
    fun e(tag: String, msg: String) {
        if (isEnabled(LogLevel.ERROR)) android.util.Log.e(TAG, "$tag: $msg")
    }

    inline fun d(msg: () -> String) {
        if (isEnabled(LogLevel.DEBUG)) d(msg())
    }

    inline fun i(msg: () -> String) {
        if (isEnabled(LogLevel.INFO)) i(msg())
    }

    inline fun w(msg: () -> String) {
        if (isEnabled(LogLevel.WARN)) w(msg())
    }

    inline fun e(msg: () -> String) {
        if (isEnabled(LogLevel.ERROR)) e(msg())
    }

    @JvmStatic
    fun getStackTraceString(tr: Throwable?): String = android.util.Log.getStackTraceString(tr)
}
