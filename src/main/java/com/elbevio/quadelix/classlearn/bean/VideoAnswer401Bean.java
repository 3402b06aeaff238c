package com.elbevio.quadelix.classlearn.bean;

import java.io.Serializable;

/**
 * 401 视频作答完成上报的请求体
 */
public class VideoAnswer401Bean implements Serializable {
    private String taskId;
    private String classId;
    private String uid;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
