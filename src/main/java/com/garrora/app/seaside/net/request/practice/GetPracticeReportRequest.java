package com.garrora.app.seaside.net.request.practice;

import com.garrora.app.seaside.net.request.BaseRequest;
import com.google.gson.annotations.SerializedName;

public class GetPracticeReportRequest extends BaseRequest {

    @SerializedName("group_id")
    private String groupId;
    @SerializedName("course_id")
    private long courseId;
    @SerializedName("chapter_id")
    private long chapterId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }
}
