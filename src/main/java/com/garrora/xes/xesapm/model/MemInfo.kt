package com.garrora.xes.xesapm.model

/**
 * One reading of the process's memory, in KB, as MemoryCollectUtil takes it.
 */
class MemInfo {
    /** Java heap in use plus native heap in use */
    var allocatedKb: Long = 0
    var javaHeapKb: Long = 0
    var nativeHeapKb: Long = 0
    /** proportional set size of the whole process */
    var totalPssKb: Long = 0
}
