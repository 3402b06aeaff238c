package com.garrora.app.seaside.net.request.practice;

import com.garrora.app.seaside.net.request.BaseRequest;

public class GetPracticeDetailRequest extends BaseRequest {

    private String queId;
    private String paperId;
    private int from;
    private String taskId;

    public String getQueId() {
        return queId;
    }

    public void setQueId(String queId) {
        this.queId = queId;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
