// Stand-in for the thread-hook performance library (com.online.performance.ThreadHookUtil), which
// no registry serves. It counts threads without a native hook: the live threads of the process.
package com.online.performance;

public class ThreadHookUtil {

    /**
     * The number of live threads of the process.
     */
    public static int getThreadCount() {
        return Thread.getAllStackTraces().size();
    }
}
