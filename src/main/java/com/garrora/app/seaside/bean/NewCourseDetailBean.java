package com.garrora.app.seaside.bean;

import java.util.List;

/**
 * One section of a course's description: a title and its lines.
 */
public class NewCourseDetailBean {

    private String title;
    private List<String> content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getContent() {
        return content;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }
}
