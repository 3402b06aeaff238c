/*
 * Static settings for the log uploader: the service endpoint, the project chosen by the debug
 * flag, and the mapping from business type and second log type to a log store. FullLinkLogManager
 * reads these when building a producer config and when filling the bl and log_ver fields.
 */
package com.garrora.aliyun.fulllink.base;

public class LogConfig {
    public static String BUSINESS_LINE = "1";

    public static String END_POINT = "https://cn-beijing.log.aliyuncs.com";

    public static String LOG_VERSION = "1";

    //项目名称
    public static String PROJECT_TEST = "xeszx-py-online-test";
    public static String PROJECT_ONLINE = "xeszx-py-online";

    /**
     * Debug setups write to the test project and all others to the online project; the flag comes
     * from the init model's isDebug.
     */
    public static String getProjectName(boolean isDebug) {
        if (!isDebug) {
            return PROJECT_ONLINE;
        } else {
            return PROJECT_TEST;
        }
    }

    /**
     * Only businessType and secondLogType affect the result; firstLogType is accepted but not
     * read. For example, COMMON with second type "1" gives online_common_log, COMMON with any
     * other value (including null) gives online_common_cycle_log, and an unlisted type such as 9
     * falls to the default store.
     */
    public static String getLogStoreName(int businessType, String firstLogType, String secondLogType) {
        String logStoreName;
        switch (businessType) {
            case BusinessType.LIVE:
                logStoreName = LOGSTORE_ONLINE_LIVE_BASE;
                break;
            case BusinessType.COMMON:
                if ("1".equals(secondLogType)) {
                    logStoreName = LOGSTORE_ONLINE_COMMON;
                } else {
                    logStoreName = LOGSTORE_ONLINE_COMMON_CYCLE;
                }
                break;
            case BusinessType.INTERACTION:
                logStoreName = LOGSTORE_ONLINE_INTERACTION;
                break;
            case BusinessType.XBASE:
                logStoreName = LOGSTORE_ONLINE_XBASE;
                break;
            case BusinessType.POMELO:
                if ("1".equals(secondLogType)) {
                    logStoreName = LOGSTORE_ONLINE_POMELO_COMMON;
                } else {
                    logStoreName = LOGSTORE_ONLINE_POMELO;
                }
                break;
            case BusinessType.PLAYBACK:
                logStoreName = LOGSTORE_ONLINE_PLAYBACK;
                break;
            case BusinessType.API:
                logStoreName = LOGSTORE_ONLINE_API;
                break;
            case BusinessType.COURSEWARE:
                logStoreName = LOGSTORE_ONLINE_COURSEWARE;
                break;
            case BusinessType.MARS:
                logStoreName = LOGSTORE_ONLINE_MARS;
                break;
            case BusinessType.OFFLINE_CLASSROOM:
                logStoreName = OFFLINE_CLASSROOM_LOG;
                break;
            case BusinessType.GRAFFITI:
                logStoreName = LOGSTORE_ONLINE_WHITEBOARD;
                break;
            case BusinessType.PEIQI:
                logStoreName = LOGSTORE_ONLINE_PEIQI;
                break;
            default:
                logStoreName = LOGSTORE_DEBUG;
                break;
        }
        return logStoreName;
    }


    /**
     * Store names are public and mutable, so reassigning one changes where clients created
     * afterwards send. Configs already built keep the name they were given.
     */
    public static String LOGSTORE_DEBUG = "microend_online_log";
    public static String LOGSTORE_ONLINE_XBASE = "xbase_log";
    public static String LOGSTORE_ONLINE_INTERACTION = "interaction_log";
    public static String LOGSTORE_ONLINE_COMMON = "online_common_log";
    public static String LOGSTORE_ONLINE_COMMON_CYCLE = "online_common_cycle_log";
    public static String LOGSTORE_ONLINE_LIVE_BASE = "live_log";
    public static String LOGSTORE_ONLINE_PLAYBACK = "playback_log";
    public static String LOGSTORE_ONLINE_API = "api_log";
    public static String LOGSTORE_ONLINE_COURSEWARE = "courseware_log";
    public static String LOGSTORE_ONLINE_POMELO = "pomelo_log";
    public static String LOGSTORE_ONLINE_POMELO_COMMON = "pomelo_common_log";
    public static String LOGSTORE_ONLINE_MARS = "mars_log";
    public static String LOGSTORE_ONLINE_PEIQI= "video_point_log";
    public static String OFFLINE_CLASSROOM_LOG= "offline_classroom_log";
    public static String LOGSTORE_ONLINE_WHITEBOARD = "whiteboard_log";
}
