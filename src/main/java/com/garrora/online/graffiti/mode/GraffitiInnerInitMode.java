/*
 * Mutable holder for a label text, three whiteboard user ids and a manager id, accessed through
 * plain getters and setters. The four string fields start as empty strings, but graffitiManagerId
 * starts as null, so a read of the manager id before it is set must handle null.
 */
package com.garrora.online.graffiti.mode;

public class GraffitiInnerInitMode {

    /**
     * Starts empty, so getSendLabelContent returns "" until it is set.
     */
    private String sendLabelContent = "";

    private String sendGraffitiUid = "";

    private String lectureGraffitiUid = "";

    private String tutorGraffitiUid = "";

    /**
     * 白板的管理员
     */
    private String graffitiManagerId;

    public String getSendLabelContent() {
        return sendLabelContent;
    }

    public void setSendLabelContent(String sendLabelContent) {
        this.sendLabelContent = sendLabelContent;
    }

    public String getGraffitiManagerId() {
        return graffitiManagerId;
    }

    public void setGraffitiManagerId(String graffitiManagerId) {
        this.graffitiManagerId = graffitiManagerId;
    }

    public String getSendGraffitiUid() {
        return sendGraffitiUid;
    }

    public void setSendGraffitiUid(String sendGraffitiUid) {
        this.sendGraffitiUid = sendGraffitiUid;
    }

    public String getLectureGraffitiUid() {
        return lectureGraffitiUid;
    }

    public void setLectureGraffitiUid(String lectureGraffitiUid) {
        this.lectureGraffitiUid = lectureGraffitiUid;
    }

    public String getTutorGraffitiUid() {
        return tutorGraffitiUid;
    }

    public void setTutorGraffitiUid(String tutorGraffitiUid) {
        this.tutorGraffitiUid = tutorGraffitiUid;
    }

    /**
     * Prints every field; the manager id shows as null until it is set.
     */
    @Override
    public String toString() {
        return "GraffitiInnerInitMode{" +
                "sendLabelContent='" + sendLabelContent + '\'' +
                ", sendGraffitiUid='" + sendGraffitiUid + '\'' +
                ", lectureGraffitiUid='" + lectureGraffitiUid + '\'' +
                ", tutorGraffitiUid='" + tutorGraffitiUid + '\'' +
                ", graffitiManagerId='" + graffitiManagerId + '\'' +
                '}';
    }
}
