package com.garrora.xes.xesapm.analytics.anr

/**
 * One sample of the main thread's stack taken while it was blocked.
 */
class BlockStackAnalysisBean(val stackArray: List<StackTraceElement?>, val time: Long)
