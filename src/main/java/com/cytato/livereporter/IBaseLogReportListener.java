/*
 * Callback contract for report timers: two optional no-op hooks for ping loss data, plus a
 * required log tag.
 */
package com.cytato.livereporter;

import com.stealthcopter.networktools.ping.PingStats;

public interface IBaseLogReportListener {
    /**
     * 上报数据
     * @param stats
     */
    default void reportLossSocialWeb(PingStats stats,String message){}

    /**
     * 定时ping接口是否有丢包
     * @param pingStats
     */
    default void throwUpPingDataSocialWeb(PingStats pingStats){};

    /**
     * 获取日志标签
     * @return
     */
    String getLoggerTag();

}
