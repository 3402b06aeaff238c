/*
 * Holds the stage codes that tag each Aliyun log upload, one string constant per kind of log. The
 * codes run as decimal strings from 1 to 14, plus 999 for error data on the eagle channel, so
 * callers must compare them as strings, not as numbers.
 */
package com.garrora.xes.app.web.utils

/**
 * @Description  阿里云日志数据上报阶段常量
 */
object AliYunLogType {
    /**
     * 阿里云日志(交互日志)
     */
    val INTERACTION = "1"

    /**
     * 阿里云日志(连接日志)
     */
    val CONNECTION = "2"

    /**
     * Network log code, between connection and device in the sequence.
     */
    val NETWORK = "3"

    /**
     * 阿里云日志(设备日志)
     * */
    val DEVICE = "4"

    /**
     * 阿里云日志(版本升级)
     */
    val APP_UPGRADE = "5"

    /**
     * 阿里云日志(H5离线包)
     */
    val H5_OFFLINE = "6"

    /**
     * 阿里云日志(关机+开机)
     */
    val POWER_OFF = "7"

    /**
     * 阿里云日志(xpad时间线)
     * */
    val XPAD_TIME_LINE = "8"

    /**
     * 阿里云日志(H5离线包下载详细信息)
     * */
    val H5_OFFLINE_2 = "9"

    /**
     * 阿里云日志(日志回捞)
     */
    val LOG_RETRIEVAL = "10"

    /**
     * 阿里云日志(流量日志)
     */
    val FLOW_STATISTICS = "11"

    /**
     * 阿里云日志(H5离线包详情)
     */
    val H5_OFFLINE_3 = "12"

    /**
     * 阿里云日志，电量检测
     */
    val BATTERY = "13"

    /**
     * 阿里云日志(升级链接)
     */
    val APP_UPGRADE_LINK = "14"

    /**
     * 异常错误数据，通道eagle
     * */
    val APP_EAGLE = "999"
}
