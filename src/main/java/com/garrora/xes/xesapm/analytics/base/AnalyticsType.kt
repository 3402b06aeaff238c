package com.garrora.xes.xesapm.analytics.base

/**
 * One bit per kind of collection; a mask of several kinds is the or of their values.
 */
enum class AnalyticsType(val value: Long) {
    NULL(0L),
    CRASH(1L),
    ANR(1L shl 1),
    NETWORK_PROP(1L shl 2),
    NETWORK_RATE(1L shl 3),
    MEMORY(1L shl 4),
    CPU(1L shl 5),
    BATTERY(1L shl 6),
    ACTION(1L shl 7),
    PAGE(1L shl 8),
    STARTUP(1L shl 9),
    ALL((1L shl 10) - 1)
}
