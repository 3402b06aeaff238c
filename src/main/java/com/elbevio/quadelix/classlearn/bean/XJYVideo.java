package com.elbevio.quadelix.classlearn.bean;

import java.io.Serializable;

/**
 * 回放视频地址与标题
 */
public class XJYVideo implements Serializable {
    private String url;
    private String title;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
