package com.elbevio.quadelix.viewtools.bean;

/**
 * <p>
 * 神策事件常量
 * </p>
 */

public class SensorsEventViewtoolsConstant {

    /**
     * 分享成功
     */
    public static final String SENSORS_RED_PACKET_SUCESS = "红包分享成功弹窗";
    /**
     * 分享失败
     */
    public static final String SENSORS_RED_PACKET_FAILED = "红包分享失败弹窗";

    /**
     * 收到红包弹窗
     */
    public static final String SENSORS_GET_POP = "收到红包弹窗";

    /**
     * 勋章升级弹窗
     */
    public static final String SENSORS_ACHIEVEMENT_UP = "勋章升级弹窗";

}
