/*
 * Writes course-readiness messages to the online log under one fixed topic.
 */
package com.garrora.xol.newclass.business.courseready;

import com.garrora.xol.base.business.log.OnlineLog;

public class CourseReadyLog {

    private static final String TOPIC = "CourseReadyLog";

    public static void alilog(String method, String msg) {
        OnlineLog.logI(TOPIC, method, msg);
    }

}
