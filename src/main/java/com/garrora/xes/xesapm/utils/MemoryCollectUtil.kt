package com.garrora.xes.xesapm.utils

import android.content.Context
import android.os.Debug
import com.garrora.xes.xesapm.model.MemInfo

/**
 * Reads the memory the process uses right now, on the calling thread.
 */
object MemoryCollectUtil {
    @JvmStatic
    fun getMemInfoSync(context: Context?): MemInfo {
        val runtime = Runtime.getRuntime()
        val info = MemInfo()
        info.javaHeapKb = (runtime.totalMemory() - runtime.freeMemory()) / 1024
        info.nativeHeapKb = Debug.getNativeHeapAllocatedSize() / 1024
        info.allocatedKb = info.javaHeapKb + info.nativeHeapKb
        val debugInfo = Debug.MemoryInfo()
        Debug.getMemoryInfo(debugInfo)
        info.totalPssKb = debugInfo.totalPss.toLong()
        return info
    }
}
