/*
 * Serializable face-time status record with institution, room and teacher ids, type and action
 * strings, an integer mode, a list of student ids, the mic and camera state, and an offline-origin
 * flag.
 */
package com.garrora.xol.online.playback.common.model;

import java.io.Serializable;
import java.util.List;

public class FaceTimeStatusBean implements Serializable {
    public String institutionId;
    /**
     * 频道号 roomId
     */
    public String roomId;
    /**
     * 老师userId
     */
    public String teacherId;


    /**
     * 操作类型
     */
    public String type;
    public String action;

    public int mode;

    public List<String> stuList;

    public DeviceInfo device;

    /**
     * Boxed, but starts as false rather than null when the object is built through its
     * constructor.
     */
    public Boolean fromOffline = false;


    public static class DeviceInfo {

        public String mic;
        public String camera;
    }
}
