/*
 * Turns thread stack traces into text for crash and stall reports. getOtherThreadStackInfo takes
 * one snapshot of every live thread and renders at most two of them through stacksToStr. The
 * message getters each pick one representative frame through the private
 * getStackIdentificationStr. That picker prefers the first frame whose class starts with
 * packageName, so packageName must be set beforehand for app frames to win; while it is null, the
 * first frame outside platform packages is used instead. Crash callers get a non-null fallback
 * string, while stall callers get null when nothing matches.
 */
package com.garrora.xes.xesapm.utils

import android.os.Looper
import android.text.TextUtils
import com.garrora.xes.xesapm.analytics.anr.BlockStackAnalysisBean
import org.json.JSONException
import org.json.JSONObject

object ThreadStackInfoUtil {

    /** 单条日志信息 多个线程相加*/
    private const val threadMaxSize = 2

    /**主包包名*/
    var packageName: String? = null

    /**获得异常或卡顿时其他线程堆栈信息
     *  @param excludeT: 排除的线程
     *  @return 其他线程信息
     *  key: 线程名称
     *  value: 线程堆栈
     */
    fun getOtherThreadStackInfo(excludeT: Thread?) : HashMap<String, String> {
        val mainLooper = Looper.getMainLooper()
        val mainThread: Thread = mainLooper.thread
        val hashMap = HashMap<String, String>()
        // One snapshot of every live thread's stack; entries come out in map iteration order, so
        // which other thread fills the remaining slot is not fixed.
        val allStackTraces = Thread.getAllStackTraces()
        if (allStackTraces.isNullOrEmpty()) {
            return hashMap
        }
        try {
            // The main thread is recorded before the loop whenever it is present and not excluded,
            // so it takes one of the limited slots ahead of any other thread.
            if (excludeT != mainThread && allStackTraces.containsKey(mainThread)) {
                JSONObject()
                val mainStacks = allStackTraces[mainThread]!!
                val threadName = mainThread.name
                val stacksToStr = stacksToStr(mainStacks)
                hashMap[threadName] = stacksToStr
            }
            for (key in allStackTraces.keys) {
                if (key == null || (excludeT != null && excludeT == key) || key == mainThread) {
                    continue
                }
                val vue = allStackTraces[key]
                if (vue == null || vue.isEmpty()) {
                    continue
                }
                val stacksToStr = stacksToStr(vue)
                // Keyed by thread name, so two threads sharing a name overwrite each other and the
                // size does not grow.
                hashMap[key.name] = stacksToStr

                val size = hashMap.size

                if (size >= threadMaxSize) {
                    return hashMap
                }
            }
            return hashMap
        } catch (e: JSONException) {
            e.printStackTrace()
            return hashMap
        }
    }

    /**
     * 将所有的线程堆栈信息转为string
     * @param threadStack 线程堆栈
     * @return 转换String
     */
    fun stacksToStr(threadStack: Array<StackTraceElement?>?): String {
        // Null or empty input yields an empty string.
        if (threadStack != null && threadStack.isNotEmpty()) {
            val sb = StringBuilder()
            var stackSize = 0
            for (i in threadStack.indices) {
                if (null != threadStack[i]) {
                    val stackStr = threadStack[i].toString()
                    if (!TextUtils.isEmpty(stackStr)) {
                        // Each non-null frame with non-empty text becomes one "at ..." line, and
                        // lines are joined by '\n'. The loop stops once 60 frames are written, so
                        // 100 frames give 60 lines with no trailing newline.
                        sb.append("at $stackStr")
                        ++stackSize
                        // 最多保留 60 帧
                        if (stackSize != 60 && i != threadStack.size - 1) {
                            sb.append('\n')
                        } else {
                            break
                        }
                    }
                }
            }
            return sb.toString()
        } else {
            return ""
        }
    }

    // 获取exception  信息
    fun getCrashMessage(e: Throwable?): String? {
        // A null throwable yields an empty string. A non-empty message wins; otherwise a frame is
        // picked from the throwable's own stack, with the crash fallback.
        if (e == null) return ""
        val message = e.message
        val crashAnrMessage = if (TextUtils.isEmpty(message)) {
            getStackIdentificationStr(e.stackTrace, true)
        } else {
            message
        }
        return crashAnrMessage
    }

    /**
     * 获取卡顿信息以标识卡顿信息的栈帧
     *
     * @return 卡顿信息以标识卡顿信息的栈帧
     */
    fun getBlockMessage(blockStackAnalysisData: MutableList<BlockStackAnalysisBean>) : String? {
        // Stacks of all beans are joined in list order and searched as one array; no match returns
        // null rather than a fallback frame.
        if (blockStackAnalysisData.isEmpty()) return null
        val allStackTraces: MutableList<StackTraceElement?> = ArrayList()
        for (bean in blockStackAnalysisData) {
            allStackTraces.addAll(bean.stackArray)
        }
        return getStackIdentificationStr(allStackTraces.toTypedArray(), false)

    }

    /**
     * 获取NativeCrash信息以标识NativeCrash信息的栈帧
     *
     * @return NativeCrash信息以标识NativeCrash信息的栈帧
     */
    fun getNativeCrashMessage(stackArray: Array<StackTraceElement?>?): String? {
        // A null or empty array returns null here, whereas getCrashMessage with an empty stack
        // gets an empty string.
        return if (!stackArray.isNullOrEmpty()) getStackIdentificationStr(
            stackArray,
            true
        ) else null
    }

    /**
     * 获取ANR卡顿异常信息以标识栈帧
     *
     * @param stackArray 堆栈数组
     * @return 异常信息以标识栈帧
     */
    private fun getStackIdentificationStr(stackArray: Array<StackTraceElement?>?,isCrash: Boolean): String? {
        if (stackArray != null && stackArray.isNotEmpty()) {
            var identificationStr: String? = null
            try {
                var firstAppStack: String? = null
                var firstApmStack: String? = null
                for (frame in stackArray) {
                    // A null frame throws here; the catch below leaves identificationStr null, so
                    // the fallback at the end applies.
                    val className = frame!!.className

                    if (TextUtils.isEmpty(className)) continue
                    if (TextUtils.isEmpty(frame.fileName)) continue
                    // Frames without a file name and frames from platform packages are skipped.
                    // For example, [java.lang.Thread.run, com.demo.Lib.f, <packageName>.Main.g]
                    // returns the last frame, or com.demo.Lib.f when packageName is null.
                    if (className.startsWith("java") || className.startsWith("android") ||
                        className.startsWith("androidx") || className.startsWith("com.android")
                    ) {
                        continue
                    }
                    if (firstApmStack.isNullOrEmpty() &&
                        (className.contains("xesapm") || className.startsWith("xcrash"))
                    ) {
                        firstApmStack = frame.toString()
                    }
                    //找一下app的解答
                    if (null != packageName && packageName!!.isNotEmpty()
                        && className.startsWith(packageName!!)
                    ) {
                        // An app frame ends the search at once, ahead of any earlier candidate
                        // frames.
                        return frame.toString()
                    }
                    // Set only on the first non-platform frame in the array.
                    if (firstAppStack == null) firstAppStack = frame.toString()
                }

                if (null != firstAppStack && firstAppStack.isNotEmpty()) {
                    identificationStr = firstAppStack
                } else if (firstApmStack != null && firstApmStack.isNotEmpty()) {
                    identificationStr = firstApmStack
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // With no frame chosen, crash callers get the text of stackArray[0], even if it is a
            // platform frame, and stall callers get null.
            return if (identificationStr == null) {
                if (isCrash) stackArray[0].toString() else null
            } else identificationStr
        } else {
            // Null or empty input gives an empty string for crashes and null for stalls.
            return if (isCrash) {
                ""
            } else null
        }
    }
}
