package com.garrora.xes.xesapm.config

/**
 * How many records of a priority make a report worth sending (minValue) and how many one report
 * takes at most (maxValue); on wifi larger batches are sent.
 */
sealed class ReportNumber(val minValue: Int, val maxValue: Int) {
    class P0(wifi: Boolean) : ReportNumber(1, if (wifi) 20 else 10)
    class P1(wifi: Boolean) : ReportNumber(if (wifi) 5 else 10, if (wifi) 50 else 20)
    class P2(wifi: Boolean) : ReportNumber(if (wifi) 10 else 20, if (wifi) 100 else 50)
    class PX(wifi: Boolean) : ReportNumber(1, if (wifi) 100 else 50)
}
