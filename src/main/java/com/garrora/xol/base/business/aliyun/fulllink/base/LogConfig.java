/*
 * Constants and lookups for where full-link logs go: the endpoint, a project chosen by build
 * environment, the business line and log version written into each record, and the store names.
 * getLogStoreName maps a BusinessType code, and for two of the codes the second log type, to the
 * store whose producer client FullLinkLogManager creates and caches.
 */
package com.garrora.xol.base.business.aliyun.fulllink.base;

import com.garrora.xol.base.business.OnlineInit;
import com.garrora.xol.base.business.http.Constant;

/**
 * @Description:
 *  阿里云全链路日志的 配置常量
 */
public class LogConfig {

    public static String PROJECT_TEST = "xeszx-py-online-test";
    public static String PROJECT_ONLINE = "xeszx-py-online";

    //业务线编号
    public static String BUSINESS_LINE = "1";

    public static String END_POINT = "https://cn-beijing.log.aliyuncs.com";

    /**
     * Any environment other than RELEASE selects the test project.
     */
    public static String getProjectName() {
        return OnlineInit.mEnv == Constant.Env.RELEASE ? PROJECT_ONLINE : PROJECT_TEST;
    }

    /**
     * Sent as log_ver in every record.
     */
    public static String LOG_VERSION = "1.0.1";

    public static String LOGSTORE_ONLINE_COMMON = "online_common_log";
    public static String LOGSTORE_ONLINE_COMMON_CYCLE = "online_common_cycle_log";
    public static String LOGSTORE_ONLINE_LIVE_BASE = "live_log";
    public static String LOGSTORE_ONLINE_INTERACTION = "interaction_log";
    public static String LOGSTORE_ONLINE_WHITEBOARD = "whiteboard_log";
    public static String LOGSTORE_ONLINE_XBASE = "xbase_log";
    public static String LOGSTORE_ONLINE_PLAYBACK = "playback_log";
    public static String LOGSTORE_ONLINE_API = "api_log";
    public static String LOGSTORE_ONLINE_COURSEWARE = "courseware_log";
    public static String LOGSTORE_ONLINE_POMELO_COMMON = "pomelo_common_log";
    public static String LOGSTORE_ONLINE_POMELO = "pomelo_log";

    public static String LOGSTORE_ONLINE_MARS = "mars_log";
    public static String LOGSTORE_ONLINE_PEIQI = "video_point_log";

    /**
     * Fallback store for business type codes that have no case in getLogStoreName, such as 9 or
     * 10.
     */
    public static String LOGSTORE_DEBUG = "microend_online_log";

    /**
     * 根据业务类型，获取日志 Store Name（日志仓库名称）
     * COMMON 与 POMELO 类型，有可能 上传到 2个 不同 Store 看 secondLogType 来判断
     * 例如 @BusinessType.COMMON 业务类型下
     * secondLogType == 1 进行
     *      上传到 LOGSTORE_ONLINE_COMMON     这个 Store
     * secondLogType == 2 或者其他
     *      上传到         LOGSTORE_ONLINE_COMMON_CYCLE   这个 Store
     *
     */
    public static String getLogStoreName(int businessType, String firstLogType, String secondLogType) {
        // firstLogType is accepted but does not affect the choice. Only the exact string "1"
        // selects the first store for COMMON and POMELO, while null, "2" or any other value
        // selects the second. So COMMON with "1" gives online_common_log and COMMON with null
        // gives online_common_cycle_log.
        String storeInner;
        switch (businessType){
            case BusinessType.COMMON:
                if("1".equals(secondLogType)){
                    storeInner = LOGSTORE_ONLINE_COMMON;
                }else {
                    storeInner = LOGSTORE_ONLINE_COMMON_CYCLE;
                }
                break;
            case BusinessType.LIVE:
                storeInner = LOGSTORE_ONLINE_LIVE_BASE;
                break;
            case BusinessType.INTERACTION:
                storeInner = LOGSTORE_ONLINE_INTERACTION;
                break;
            case BusinessType.GRAFFITI:
                storeInner = LOGSTORE_ONLINE_WHITEBOARD;
                break;
            case BusinessType.XBASE:
                storeInner = LOGSTORE_ONLINE_XBASE;
                break;
            case BusinessType.PLAYBACK:
                storeInner = LOGSTORE_ONLINE_PLAYBACK;
                break;
            case BusinessType.API:
                storeInner = LOGSTORE_ONLINE_API;
                break;
            case BusinessType.COURSEWARE:
                storeInner = LOGSTORE_ONLINE_COURSEWARE;
                break;
            case BusinessType.POMELO:
                // Same rule as COMMON: "1" picks the common pomelo store and anything else the
                // plain one.
                if("1".equals(secondLogType)){
                    storeInner = LOGSTORE_ONLINE_POMELO_COMMON;
                }else {
                    storeInner = LOGSTORE_ONLINE_POMELO;
                }
                break;
            case BusinessType.MARS:
                storeInner = LOGSTORE_ONLINE_MARS;
                break;
            case BusinessType.PEIQI:
                storeInner = LOGSTORE_ONLINE_PEIQI;
                break;
            default:
                storeInner = LOGSTORE_DEBUG;
                break;
        }
        return storeInner;
    }
}
