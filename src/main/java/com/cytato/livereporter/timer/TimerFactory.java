/*
 * Creates a ReportTimer bound to the given listener, visible to callers only as ITimer.
 */
package com.cytato.livereporter.timer;

import com.cytato.livereporter.IBaseLogReportListener;

public class TimerFactory {

    public static <T extends IBaseLogReportListener> ITimer createTimer(T listener){
        return new ReportTimer<>(listener);
    }
}
