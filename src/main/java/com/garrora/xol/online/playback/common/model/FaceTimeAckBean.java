/*
 * Serializable acknowledgement record for a face-time exchange, carrying institution, room and
 * user ids, string type, action and action type, and a nested device state of mic, camera and app
 * mode strings.
 */
package com.garrora.xol.online.playback.common.model;

import java.io.Serializable;

public class FaceTimeAckBean implements Serializable {
    /**
     * 机构id
     */
    public String institutionId;
    /**
     * roomId
     */
    public String roomId;
    /**
     * 用户id
     */
    public String userId;
    public String type;
    public String action;

    /**
     * 业务操作类型
     */
    public String actionType;

    /**
     * Null until assigned.
     */
    public DeviceBean device;

    public static class DeviceBean {

        public String mic;
        public String camera;
        public String appMode;

    }
}
