package com.elbevio.quadelix.home.coursestudy.model;

import java.io.Serializable;

/**
 * 去上课：is_support 为 "1" 时可进入直播课，否则弹出 title/message；cla_id、cuc_id 由调用方填入
 */
public class StudyGoToClassList implements Serializable {
    private String is_support;
    private String title;
    private String message;
    public String cla_id;
    public String cuc_id;

    public String getIs_support() {
        return is_support;
    }

    public void setIs_support(String is_support) {
        this.is_support = is_support;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
