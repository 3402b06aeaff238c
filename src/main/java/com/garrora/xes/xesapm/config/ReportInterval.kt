package com.garrora.xes.xesapm.config

/**
 * Delay before the next report, by the priority that is waiting; MAX_LIMIT is the longest time
 * records may wait before everything pending is sent.
 */
enum class ReportInterval(val value: Long) {
    P0(0L),
    P1(10_000L),
    P2(30_000L),
    DEFAULT(60_000L),
    MAX_LIMIT(5 * 60_000L)
}
