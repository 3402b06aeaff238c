/*
 * Describes one screen-share command as a serializable bag of fields: the action string, the
 * stream, the room, the teacher, a mic flag and the teacher's terminal. Instances are filled
 * through setters after the no-arg constructor. cloneNew copies every field into a new instance
 * through the private all-field constructor. isSharing reports whether the action equals
 * ACTION_START, and RtcScreenSharing switches on the same Action constants.
 */
package com.garrora.xol.newclass.newclassroom.courseware.rtcscreenshare;

import android.text.TextUtils;

import java.io.Serializable;

public class RtcScreenShareAction implements Serializable {

    private long time;
    private long liveId;
    private String role;
    private String teacherId;
    private String screenType;
    /**
     * One of the Action constants; null or any other value makes isSharing false and is ignored by
     * RtcScreenSharing.command.
     */
    private String action;
    private String streamId;
    private String teacherName;
    private String roomId;
    /**
     * Drives audio playback of the stream unless teacherTerminal is "lecturer-web", in which case
     * audio is turned on regardless.
     */
    private boolean openMic;
    private String teacherTerminal;

    public String getTeacherTerminal() {
        return teacherTerminal;
    }

    public void setTeacherTerminal(String teacherTerminal) {
        this.teacherTerminal = teacherTerminal;
    }

    /**
     * Leaves every field at its default: 0, null and false, so a fresh instance is not sharing.
     */
    public RtcScreenShareAction() {
    }

    /**
     * Reached only from cloneNew, so it must take the fields in the same order that cloneNew
     * passes them.
     */
    private RtcScreenShareAction(long time, long liveId, String role, String teacherId, String screenType, String action, String streamId, String teacherName, String roomId, boolean openMic, String teacherTerminal) {
        this.time = time;
        this.liveId = liveId;
        this.role = role;
        this.teacherId = teacherId;
        this.screenType = screenType;
        this.action = action;
        this.streamId = streamId;
        this.teacherName = teacherName;
        this.roomId = roomId;
        this.openMic = openMic;
        this.teacherTerminal = teacherTerminal;
    }

    /**
     * Makes a field-by-field copy. The String fields share the same immutable instances, so
     * changing the copy through its setters leaves the original untouched.
     */
    public RtcScreenShareAction cloneNew() {
        return new RtcScreenShareAction(this.time, this.liveId, this.role, this.teacherId, this.screenType, this.action, this.streamId, this.teacherName, this.roomId, this.openMic, this.teacherTerminal);
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getLiveId() {
        return liveId;
    }

    public String getRole() {
        return role;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public String getScreenType() {
        return screenType;
    }

    public String getAction() {
        return action;
    }

    public String getStreamId() {
        return streamId;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public boolean isOpenMic() {
        return openMic;
    }

    public void setOpenMic(boolean openMic) {
        this.openMic = openMic;
    }

    @Override
    public String toString() {
        return "RtcScreenShareAction{" +
                "time=" + time +
                ", liveId=" + liveId +
                ", role='" + role + '\'' +
                ", teacherId='" + teacherId + '\'' +
                ", screenType='" + screenType + '\'' +
                ", action='" + action + '\'' +
                ", streamId='" + streamId + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", roomId='" + roomId + '\'' +
                ", openMic=" + openMic +
                '}';
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getRoomId() {
        return roomId;
    }

    /**
     * TextUtils.equals tolerates null, so a null action gives false. For example, "action_stop"
     * gives false and "action_start" gives true.
     */
    public boolean isSharing() {
        return TextUtils.equals(Action.ACTION_START, getAction());
    }

    /**
     * Used as a holder of string constants; the values must stay compile-time constants because
     * RtcScreenSharing uses them as switch case labels.
     */
    public @interface Action {
        String ACTION_START = "action_start";
        String ACTION_STOP = "action_stop";
        String ACTION_CHANGE_AUDIO_STATUS = "action_change_audio_state";
    }

}
