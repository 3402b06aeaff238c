/*
 * Integer codes for the business category a full-link log belongs to, which
 * LogConfig.getLogStoreName maps to log stores. With SOURCE retention the annotation only marks
 * int parameters such as FullLinkLogger.setBusinessType.
 */
package com.garrora.aliyun.fulllink.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface BusinessType {
    /**
     * 直播
     */
    int LIVE = 1;
    /**
     * 通用
     */
    int COMMON = 0;
    /**
     * 小黑板 whiteboard
     */
    int INTERACTION = 2;
    /**
     * 涂鸦
     */
    int GRAFFITI = 3;

    /**
     * X-BASE
     */
    int XBASE = 4;
    /**
     * 回放
     */
    int PLAYBACK = 5;

    /**
     * api
     */
    int API = 6;


    /**
     * 课件
     */
    int COURSEWARE = 7;

    /**
     * pomelo
     */
    int POMELO = 8;

    /**
     * 圆角矩形百科
     */
    int MARS = 11;

    int OFFLINE_CLASSROOM=12;

    int PEIQI=19;
}
