/*
 * Integer codes for the full-link log business type. Each log writes its code into the "bt" field.
 * LogConfig uses the code to pick a store, and FullLinkLogManager keeps a separate log id counter
 * for each code. The annotation is kept in source only.
 */
package com.garrora.xol.base.business.aliyun.fulllink.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @Description:
 * 全链路日志的业务类型 （对应日志 bt 参数）
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BusinessType {

    /**
     * 日志常量，不区分模块的日志。
     */
    int COMMON = 0;

    /**
     * 日志常量，直播模块。
     */
    int LIVE = 1;

    /**
     * 日志常量，互动模块。
     */
    int INTERACTION = 2;

    /**
     * 日志常量，涂鸦模块。
     */
    int GRAFFITI = 3;

    /**
     * 日志常量，XBase模块。
     */
    int XBASE = 4;

    /**
     * 日志常量，回放模块。
     */
    int PLAYBACK = 5;

    /**
     * 日志常量，网络请求发送接收。
     */
    int API = 6;

    /**
     * 日志常量，课件模块。
     */
    int COURSEWARE = 7;

    /**
     * 日志常量，pomelo模块
     */
    int POMELO = 8;

    /**
     * 日志常量，MARS模块
     */
    int MARS = 11;


    int PEIQI = 19;

}
