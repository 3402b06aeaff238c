package com.garrora.xol.newclass.business.classroom.submodules.lecturelive.model;

/**
 * The teacher's stream as the recovery message tells it: who pushes it (role), its priority,
 * its status and the message type it came in.
 */
public class LiveStreamInfoModel {

    public int priority;
    public String role;
    public String status;
    public String type;

    @Override
    public String toString() {
        return "LiveStreamInfoModel{priority=" + priority + ", role='" + role + "', status='" + status
                + "', type='" + type + "'}";
    }
}
