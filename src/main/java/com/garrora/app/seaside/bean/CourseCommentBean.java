package com.garrora.app.seaside.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One user's comment on a course.
 */
public class CourseCommentBean {

    @SerializedName("user_name")
    private String userName;
    private String thumb;
    private String time;
    private String residecity;
    private String content;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getResidecity() {
        return residecity;
    }

    public void setResidecity(String residecity) {
        this.residecity = residecity;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
