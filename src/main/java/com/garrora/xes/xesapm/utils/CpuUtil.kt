package com.garrora.xes.xesapm.utils

import android.os.Process
import android.os.SystemClock

/**
 * The process's CPU use: each cpuTime() gives the share of one CPU's time the process used since the
 * previous call (since the process started, on the first call), in percent.
 */
class CpuUtil private constructor() {
    class CpuModelBean(val cpuRate: Float)

    private var lastCpuMs = 0L
    private var lastWallMs = 0L

    @Synchronized
    fun cpuTime(): CpuModelBean {
        val cpuMs = Process.getElapsedCpuTime()
        val wallMs = SystemClock.elapsedRealtime()
        val sinceWall = if (lastWallMs == 0L) wallMs - Process.getStartElapsedRealtime() else wallMs - lastWallMs
        val rate = if (sinceWall > 0) (cpuMs - lastCpuMs) * 100f / sinceWall else 0f
        lastCpuMs = cpuMs
        lastWallMs = wallMs
        return CpuModelBean(rate)
    }

    companion object {
        private val instance = CpuUtil()

        @JvmStatic
        fun getInstance(): CpuUtil = instance
    }
}
