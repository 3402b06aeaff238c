/*
 * Sends one entry to both the local debug log and the remote log manager, tagged with a type and a
 * class name.
 */
package com.garrora.vod_play.base.util;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;

public class ClassLogUtil {

    /**
     * 日志记录
     */
    public static void log(String type,String className,Object obj) {
        // A null obj is written as the text "null", so the local log line is never dropped for a
        // null payload.
        LogUtil.d(type, className + "---" + (obj == null ? "null" : obj.toString()));
        AliyunLogManager.logger().addMainModule(type).addSubModule(className).addObjContent(obj).log();
    }
}
