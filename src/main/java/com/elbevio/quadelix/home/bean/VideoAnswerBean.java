/*
 * Holds the ids for a video answer record (task, student, video info, video order, paper and
 * class) plus a finished flag. Every string getter turns null into an empty string, so readers
 * never see null, while setters store null as given. The fields carry no @SerializedName, so with
 * Gson's default naming the Java field names are the JSON keys, and renaming a field changes its
 * key.
 */
package com.elbevio.quadelix.home.bean;

import java.io.Serializable;

public class VideoAnswerBean implements Serializable {

    /**
     * taskId :
     * studentId :
     * videoInfoId :
     * videoOrder :
     * finished : true
     * paperId :
     * classId :
     */

    private String taskId;
    private String studentId;
    private String videoInfoId;
    private String videoOrder;
    private boolean finished;
    private String paperId;
    private String classId;

    public String getTaskId() {
        return taskId == null ? "" : taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getStudentId() {
        return studentId == null ? "" : studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getVideoInfoId() {
        return videoInfoId == null ? "" : videoInfoId;
    }

    public void setVideoInfoId(String videoInfoId) {
        this.videoInfoId = videoInfoId;
    }

    public String getVideoOrder() {
        return videoOrder == null ? "" : videoOrder;
    }

    public void setVideoOrder(String videoOrder) {
        this.videoOrder = videoOrder;
    }

    /**
     * False until set, since the primitive field starts false in a new instance.
     */
    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public String getPaperId() {
        return paperId == null ? "" : paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getClassId() {
        return classId == null ? "" : classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }
}
