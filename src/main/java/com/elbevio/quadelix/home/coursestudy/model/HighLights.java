package com.elbevio.quadelix.home.coursestudy.model;

import java.io.Serializable;

/**
 * 视频亮点：part 为亮点 id，beginTime 为开始秒数（字符串）
 */
public class HighLights implements Serializable {
    private String part;
    private String title;
    private String thumbUrl;
    private String beginTime;

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }
}
